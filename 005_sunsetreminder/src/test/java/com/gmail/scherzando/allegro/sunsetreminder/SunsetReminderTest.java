/*
 * Checks the Sunset Reminder config file and its evening messages for holders of sunsetreminder.
 * Missing keys get their defaults written while present values are kept. Each evening gives the
 * reminder and then the bedtime message, and returning from the nether at night repeats bedtime. A
 * player without the permission gets nothing.
 */
package com.gmail.scherzando.allegro.sunsetreminder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandIn;

class SunsetReminderTest {
    static final String REMIND = "[dee] After a while, it's time to go to bed.\n";
    static final String BEDTIME = "[dee] Bedtime.\n";
    static final String EVENING = "time world 11700\ntick\ntick 100\ntime world 12516\ntick 5";

    @TempDir
    File server;

    private String play(String... commands) throws Exception {
        return StandIn.play(server, String.join("\n", commands), "target/classes");
    }

    @Test
    void settingsAreWrittenWhereMissingAndReadAsTheyStand() throws Exception {
        Path config = server.toPath().resolve("plugins/SunsetReminder/config.yml");
        // An empty script is enough for the plugin to write the default file.
        play();
        assertEquals("TicksBeforeBedtime: 900\nRemindMessage: After a while, it's time to go to bed.\nBedtimeMessage: Bedtime.\n",
                new String(Files.readAllBytes(config), StandardCharsets.UTF_8));
        Files.write(config, "TicksBeforeBedtime: 100\nRemindMessage: Soon.\n".getBytes(StandardCharsets.UTF_8));
        // The empty inventory line comes before the 20 ticks that bring "Soon.", so with 100 ticks
        // the reminder has not yet come at the first tick after 12400.
        assertEquals("dee:\n[dee] Soon.\n", play("join dee sunsetreminder", "time world 12400", "tick", "show dee", "tick 20"));
        assertEquals("TicksBeforeBedtime: 100\nRemindMessage: Soon.\nBedtimeMessage: Bedtime.\n",
                new String(Files.readAllBytes(config), StandardCharsets.UTF_8));
    }

    @Test
    void eachEveningTellsOfBedtimeOnceAndThenThatItIsBedtime() throws Exception {
        // Between the evenings the time is set to 23999 and ticked twice: 24000 wraps to 0, then
        // 1, which starts a new evening, so both messages come again.
        assertEquals(REMIND + BEDTIME + REMIND + BEDTIME,
                play("join dee sunsetreminder", EVENING, "time world 23999", "tick 2", EVENING));
    }

    @Test
    void comingBackFromTheNetherAtNightIsBedtimeAgain() throws Exception {
        assertEquals(BEDTIME + BEDTIME, play("join dee sunsetreminder", "time world 13000", "tick",
                "tp dee world_nether 0 64 0", "tick", "tp dee world 0 64 0", "tick"));
    }

    @Test
    void noMessageWithoutThePermission() throws Exception {
        assertEquals("", play("join dee", EVENING));
    }
}
