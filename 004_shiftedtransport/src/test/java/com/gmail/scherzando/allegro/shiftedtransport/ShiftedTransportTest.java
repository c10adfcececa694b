/*
 * Checks shift-clicks between a player and an opened container for holders of shiftedtransport.
 * Shift-left on an empty slot moves everything that fits to the other side, and shift-right moves
 * the larger half of each stack. A click on an occupied slot, a plain click, a missing permission
 * or a closed container moves nothing.
 */
package com.gmail.scherzando.allegro.shiftedtransport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandIn;

class ShiftedTransportTest {
    static final String CHEST = "join cid shiftedtransport\nblock world 0 64 0 CHEST\nput world 0 64 0 0 DIAMONDx5\n"
            + "put world 0 64 0 1 EGG\nopen cid world 0 64 0";
    static final String STORAGE = "give cid 0 WHEAT\ngive cid 9 DIAMONDx5\ngive cid 10 EGG";
    static final String UNMOVED = "cid: 0=WHEAT 9=DIAMONDx5 10=EGG\ncid open: 0=DIAMONDx5 1=EGG\n";

    @TempDir
    File server;

    private String play(String... commands) throws Exception {
        // Every script ends by showing the player's inventory and the open one, so each expected
        // string holds both lines.
        return StandIn.play(server, String.join("\n", commands) + "\nshow cid\nshow cid open", "target/classes");
    }

    @Test
    void shiftLeftOnTheChestMovesItAllToThePlayerAsFarAsItFits() throws Exception {
        assertEquals("cid: 0=DIAMONDx5 1=EGG\ncid open:\n", play(CHEST, "click cid SHIFT_LEFT top 5"));
        // Slot 0 holds 60 diamonds and slots 1 to 35 are full of sugar, so only 4 of the chest's 5
        // diamonds fit. One diamond stays in the chest and the egg has no room; the split drops
        // the player's line.
        StringBuilder full = new StringBuilder(CHEST + "\ngive cid 0 DIAMONDx60");
        for (int i = 1; i < 36; i++) {
            full.append("\ngive cid ").append(i).append(" SUGARx64");
        }
        assertEquals("cid open: 0=DIAMOND 1=EGG\n", play(full + "\nclick cid SHIFT_LEFT top 5").split("\n", 2)[1]);
    }

    @Test
    void shiftLeftOnThePlayerMovesTheMainStorageToTheChestAsFarAsItFits() throws Exception {
        // Slots 9 and 10 move and merge into the chest's stacks, 5+5 diamonds and 1+1 eggs, while
        // the wheat in slot 0 stays.
        assertEquals("cid: 0=WHEAT\ncid open: 0=DIAMONDx10 1=EGGx2\n", play(CHEST, STORAGE, "click cid SHIFT_LEFT bottom 20"));
        String hopper = "join cid shiftedtransport\nblock world 0 64 0 HOPPER\nopen cid world 0 64 0";
        for (int i = 0; i < 4; i++) {
            hopper += "\nput world 0 64 0 " + i + " SUGARx64";
        }
        assertEquals("cid: 0=WHEAT 1=EGG\ncid open: 0=SUGARx64 1=SUGARx64 2=SUGARx64 3=SUGARx64 4=DIAMONDx5\n",
                play(hopper, STORAGE, "click cid SHIFT_LEFT bottom 20"));
    }

    @Test
    void shiftRightOnTheChestMovesTheLargerHalfOfEachStack() throws Exception {
        // The 5 diamonds split as 3 to the player and 2 kept; the single egg moves whole.
        assertEquals("cid: 0=DIAMONDx3 1=EGG\ncid open: 0=DIAMONDx2\n", play(CHEST, "click cid SHIFT_RIGHT top 5"));
    }

    @Test
    void shiftRightOnThePlayerMovesHalfOfTheMainStorage() throws Exception {
        assertEquals("cid: 0=WHEAT 9=DIAMONDx2\ncid open: 0=DIAMONDx8 1=EGGx2\n", play(CHEST, STORAGE, "click cid SHIFT_RIGHT bottom 20"));
    }

    @Test
    void nothingMovesOnAFullSlotAPlainClickWithoutPermissionOrWithoutAContainer() throws Exception {
        for (String click : new String[] {"SHIFT_LEFT top 0", "SHIFT_RIGHT bottom 9", "LEFT top 5", "RIGHT bottom 20"}) {
            assertEquals(UNMOVED, play(CHEST, STORAGE, "click cid " + click));
        }
        assertEquals(UNMOVED, play(CHEST.replace(" shiftedtransport", ""), STORAGE, "click cid SHIFT_LEFT top 5"));
        assertEquals("cid: 0=WHEAT 9=DIAMONDx5 10=EGG\ncid open:\n",
                play(CHEST, STORAGE, "close cid", "click cid SHIFT_LEFT bottom 20", "click cid SHIFT_RIGHT bottom 20"));
    }
}
