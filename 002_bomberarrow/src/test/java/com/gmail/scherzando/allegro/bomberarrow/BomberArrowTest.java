/*
 * Plays Bomber Arrow scripts and compares the printed output. Crafting needs bomberarrow.use.
 * Arming is announced when a permitted player holds a bow with the named arrow in the off hand.
 * Only an armed player's arrow explodes, and only on its first hit. Stopping the plugin takes its
 * recipe away.
 */
package com.gmail.scherzando.allegro.bomberarrow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandIn;

class BomberArrowTest {
    /**
     * In the item notation the red code is written &c and spaces are written _, matching the
     * §cBomber Arrow name the recipe gives.
     */
    static final String ARMED = "join bob bomberarrow.use\ngive bob off ARROW/&cBomber_Arrow\ngive bob 0 BOW\ntick";
    static final String SET = "[bob] §cBomber Arrow is set\n";

    @TempDir
    File server;

    private String play(String... commands) throws Exception {
        return StandIn.play(server, String.join("\n", commands), "target/classes");
    }

    @Test
    void craftingTheBomberArrowNeedsThePermission() throws Exception {
        assertEquals("crafted bob ARROW/&cBomber_Arrow\nbob: 0=ARROW/&cBomber_Arrow\n",
                play("join bob bomberarrow.use", "craft bob ARROW TNT", "show bob"));
        assertEquals("craft cancelled\nbob:\n", play("join bob", "craft bob ARROW TNT", "show bob"));
        assertEquals("no recipe\n", play("join bob bomberarrow.use", "craft bob ARROW"));
    }

    @Test
    void armingIsToldOnceEachTimeTheBowIsTakenUp() throws Exception {
        // Two messages are expected: none more during tick 3 while the bow stays in slot 0, and
        // one again after the slot is emptied and the bow given back.
        assertEquals(SET + SET, play(ARMED, "tick 3", "give bob 0 -", "tick", "give bob 0 BOW", "tick 2"));
        assertEquals("", play("join bob", "give bob off ARROW/&cBomber_Arrow", "give bob 0 BOW", "tick 2"));
    }

    @Test
    void onlyArrowsOfAnArmedPlayerExplodeOnce() throws Exception {
        assertEquals(SET + "explosion world 3.0 64.0 5.0 4.0 true\n",
                play(ARMED, "shoot bob ARROW", "hit 3 64 5", "hit 3 63 5"));
        // Neither carl's arrow nor bob's trident may explode.
        assertEquals(SET, play(ARMED, "join carl", "tp carl world 10 64 10", "shoot carl ARROW", "hit 3 64 5",
                "shoot bob TRIDENT", "hit 3 64 5"));
    }

    @Test
    void disablingRemovesTheRecipe() throws Exception {
        assertTrue(play("recipes").contains("recipe ARROW/&cBomber_Arrow\n"));
        assertFalse(play("stop", "recipes").contains("Bomber"));
    }
}
