/*
 * Checks, through reflection, that a round over a gl state treats each of the 32 bit positions of
 * its int fields as its own lane. checkRound fills every int field from a seeded Random and runs
 * the round twice on fresh states to compare the results. It then flips one bit position in every
 * word and requires that only that position changes in the output. run copies an int array into a
 * new state's fields, applies the round and reads the fields back in the same order, so the arrays
 * from different runs line up field by field.
 */
package com.google.android.gms.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class BitsliceTest {

    /** Runs a round on random words: deterministic, changes them, and each bit lane stays apart. */
    public static void checkRound(Supplier<Object> newState, Consumer<Object> round) throws Exception {
        // Only int fields are taken, and their order here is the index shared by in, out and every
        // call to run.
        Field[] fields = Arrays.stream(newState.get().getClass().getDeclaredFields())
                .filter(f -> f.getType() == int.class).toArray(Field[]::new);
        // The fixed seed 14 gives the same input words on every run, so a failure reproduces.
        Random random = new Random(14);
        int[] in = new int[fields.length];
        for (int i = 0; i < in.length; i++)
            in[i] = random.nextInt();
        int[] out = run(newState, round, fields, in);
        // Two runs on separate fresh states must agree, so the round may depend only on the field
        // values set here.
        assertArrayEquals(out, run(newState, round, fields, in));
        // A round that left the words unchanged would pass the lane checks below, so a change is
        // required first.
        assertFalse(Arrays.equals(in, out));
        // The lowest lane, a middle one and the highest, bit 31, which is the sign bit of an int.
        for (int k : new int[]{0, 13, 31}) {
            int[] flipped = in.clone();
            for (int i = 0; i < flipped.length; i++)
                flipped[i] ^= 1 << k;
            int[] out2 = run(newState, round, fields, flipped);
            boolean laneChanged = false;
            for (int i = 0; i < out.length; i++) {
                // Any difference outside bit k means lane k leaked into another lane; the message
                // names the lane and the field.
                assertEquals("lane " + k + ", " + fields[i].getName(), 0, (out[i] ^ out2[i]) & ~(1 << k));
                laneChanged |= out[i] != out2[i];
            }
            // Flipping every input of a lane must change that lane somewhere, or the round would
            // ignore it.
            assertTrue(laneChanged);
        }
    }

    private static int[] run(Supplier<Object> newState, Consumer<Object> round, Field[] fields, int[] in)
            throws Exception {
        Object state = newState.get();
        for (int i = 0; i < fields.length; i++) {
            fields[i].setAccessible(true);
            fields[i].setInt(state, in[i]);
        }
        round.accept(state);
        int[] out = new int[fields.length];
        for (int i = 0; i < fields.length; i++)
            out[i] = fields[i].getInt(state);
        return out;
    }

    @Test
    public void gqRunsLaneByLane() throws Exception {
        // gq is built over the state and called through gn with null for both arrays, so
        // everything it does must show in the state's fields.
        checkRound(gl::new, state -> ((gn) new gq((gl) state)).a(null, null));
    }
}
