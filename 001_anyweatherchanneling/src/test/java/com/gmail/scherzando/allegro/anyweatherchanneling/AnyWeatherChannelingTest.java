/*
 * Checks that a player with the anyweatherchanneling permission who throws a trident enchanted
 * with channeling gets exactly one lightning strike where it lands. Removing the permission, the
 * enchantment or the trident gives no strike at all.
 */
package com.gmail.scherzando.allegro.anyweatherchanneling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandIn;

class AnyWeatherChannelingTest {
    @TempDir
    File server;

    /**
     * Builds one script: the join line, the item put in slot 0, a tick, a shot of the given
     * projectile, then two hits one block apart; because the output must equal one line exactly,
     * the second hit must add no strike.
     */
    private String play(String join, String item, String projectile) throws Exception {
        return StandIn.play(server,
                join + "\ngive alice 0 " + item + "\ntick\nshoot alice " + projectile + "\nhit 3 64 5\nhit 3 63 5\n",
                "target/classes");
    }

    @Test
    void channelingTridentStrikesLightningOnceWhereItLands() throws Exception {
        assertEquals("lightning world 3.0 64.0 5.0\n",
                play("join alice anyweatherchanneling", "TRIDENT+channeling", "TRIDENT"));
    }

    @Test
    void noLightningWithoutChannelingPermissionOrTrident() throws Exception {
        assertFalse(play("join alice anyweatherchanneling", "TRIDENT", "TRIDENT").contains("lightning"));
        assertFalse(play("join alice", "TRIDENT+channeling", "TRIDENT").contains("lightning"));
        assertFalse(play("join alice anyweatherchanneling", "TRIDENT+channeling", "ARROW").contains("lightning"));
    }
}
