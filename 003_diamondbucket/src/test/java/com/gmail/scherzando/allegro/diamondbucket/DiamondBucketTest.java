/*
 * Runs Diamond Bucket scripts and compares the printed output: crafting under diamondbucket.use,
 * filling and emptying, fish caught in water, drinking milk, a cake, lava burnt as fuel, a
 * dispenser, and the recipe's removal on stop. The glow enchantment marks a Diamond Bucket, and
 * each case checks whether it survives a change of contents.
 */
package com.gmail.scherzando.allegro.diamondbucket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandIn;

class DiamondBucketTest {
    static final String GLOW = "+diamondbucket:diamondbucketglow";
    /**
     * DB is the crafted form, an empty bucket with both the glow and the aqua name. Filled buckets
     * in the expected output keep only the glow, and the name returns once the bucket is empty
     * again.
     */
    static final String DB = "BUCKET" + GLOW + "/&bDiamond_Bucket";
    static final String ANN = "join ann diamondbucket.use";

    @TempDir
    File server;

    private String play(String... commands) throws Exception {
        return StandIn.play(server, String.join("\n", commands), "target/classes");
    }

    @Test
    void craftingTheDiamondBucketNeedsThePermission() throws Exception {
        assertEquals("crafted ann " + DB + "\n", play(ANN, "craft ann BUCKET DIAMOND DIAMOND DIAMOND"));
        assertEquals("craft cancelled\n", play("join ann", "craft ann BUCKET DIAMOND DIAMOND DIAMOND"));
    }

    @Test
    void aFilledDiamondBucketGlowsAndEmptiesBackIntoADiamondBucket() throws Exception {
        assertEquals("ann: 0=WATER_BUCKET" + GLOW + "\nann: 0=" + DB + "\n",
                play(ANN, "give ann 0 " + DB, "tick", "fill ann WATER", "show ann", "empty ann", "tick", "show ann"));
        // A plain bucket fills plain even with the permission, and a Diamond Bucket fills plain
        // for a player without it.
        assertEquals("ann: 0=WATER_BUCKET\n", play(ANN, "give ann 0 BUCKET", "tick", "fill ann WATER", "show ann"));
        assertEquals("ann: 0=WATER_BUCKET\n", play("join ann", "give ann 0 " + DB, "tick", "fill ann WATER", "show ann"));
    }

    @Test
    void fishCaughtWithAGlowingWaterBucketStayInAGlowingBucket() throws Exception {
        for (String fish : new String[] {"COD", "PUFFERFISH", "SALMON", "TROPICAL_FISH"}) {
            assertEquals("ann: 0=" + fish + "_BUCKET" + GLOW + "\n",
                    play(ANN, "give ann 0 WATER_BUCKET" + GLOW, "tick", "catch ann " + fish, "tick", "show ann"));
        }
        assertEquals("ann: 0=WATER_BUCKET" + GLOW + "\n",
                play(ANN, "give ann 0 WATER_BUCKET" + GLOW, "tick", "catch ann COW", "tick", "show ann"));
    }

    @Test
    void drinkingGlowingMilkHealsAndGivesTheDiamondBucketBack() throws Exception {
        // Glowing milk prints a heal effect line and hands back a named Diamond Bucket; plain milk
        // gives neither.
        assertEquals("effect ann HEAL 1 20\nann: 0=" + DB + "\n",
                play(ANN, "give ann 0 MILK_BUCKET" + GLOW, "tick", "drink ann", "tick", "show ann"));
        assertEquals("ann: 0=BUCKET\n", play(ANN, "give ann 0 MILK_BUCKET", "tick", "drink ann", "tick", "show ann"));
    }

    @Test
    void aCakeGivesBackTheDiamondBucketsOfItsMilk() throws Exception {
        String milk = "MILK_BUCKET" + GLOW;
        // The ingredients take grid slots 0 to 8 in the order given, and crafting takes one item
        // from each. So SUGARx2 in slot 3 leaves SUGAR and WHEATx3 in slot 6 leaves WHEATx2, while
        // the three glowing milks come back as Diamond Buckets.
        assertEquals("crafted ann CAKE\nann open: 0=" + DB + " 1=" + DB + " 2=" + DB + " 3=SUGAR 6=WHEATx2\n",
                play(ANN, "craft ann " + milk + " " + milk + " " + milk + " SUGARx2 SUGAR EGG WHEATx3 WHEAT WHEAT", "tick",
                        "show ann open"));
        assertEquals("crafted ann CAKE\nann open: 0=BUCKET 1=BUCKET 2=BUCKET\n",
                play(ANN, "craft ann MILK_BUCKET MILK_BUCKET MILK_BUCKET SUGAR SUGAR EGG WHEAT WHEAT WHEAT", "tick",
                        "show ann open"));
    }

    @Test
    void burntGlowingLavaLeavesADiamondBucketAsFuel() throws Exception {
        for (String furnace : new String[] {"FURNACE", "SMOKER", "BLAST_FURNACE"}) {
            // The lava sits in slot 1. After burning, a Diamond Bucket stays there and the hopper
            // below stays empty, for every furnace kind.
            assertEquals("world 0 64 0: 1=" + DB + "\nworld 0 63 0:\n",
                    play("block world 0 64 0 " + furnace, "block world 0 63 0 HOPPER", "put world 0 64 0 1 LAVA_BUCKET" + GLOW,
                            "burn world 0 64 0", "tick", "show world 0 64 0", "show world 0 63 0"));
        }
        assertEquals("world 0 64 0: 1=" + DB + "\n",
                play("block world 0 64 0 FURNACE", "put world 0 64 0 1 LAVA_BUCKET" + GLOW, "burn world 0 64 0", "tick",
                        "show world 0 64 0"));
    }

    @Test
    void aDispenserKeepsTheGlowWhenItPoursAndTakesUpWater() throws Exception {
        // Facing east, the first dispense pours the water and leaves a named Diamond Bucket; the
        // second takes water up again, giving a glowing water bucket.
        assertEquals("world 0 64 0: 0=" + DB + "\nworld 0 64 0: 0=WATER_BUCKET" + GLOW + "\n",
                play("block world 0 64 0 DISPENSER EAST", "put world 0 64 0 0 WATER_BUCKET" + GLOW, "dispense world 0 64 0",
                        "tick", "show world 0 64 0", "dispense world 0 64 0", "tick 2", "show world 0 64 0"));
    }

    @Test
    void disablingRemovesTheRecipe() throws Exception {
        assertTrue(play("recipes").contains("recipe " + DB + "\n"));
        assertFalse(play("stop", "recipes").contains("Diamond"));
    }
}
