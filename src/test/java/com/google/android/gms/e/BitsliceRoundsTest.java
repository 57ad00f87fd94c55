/*
 * Applies the crypto package's checkRound to two rounds of this package, gt and gu, each over this
 * package's own gl state and called through gn with null arrays.
 */
package com.google.android.gms.e;

import static com.google.android.gms.crypto.BitsliceTest.checkRound;

import org.junit.Test;

public class BitsliceRoundsTest {

    @Test
    public void gtRunsLaneByLane() throws Exception {
        checkRound(gl::new, state -> ((gn) new gt((gl) state)).a(null, null));
    }

    @Test
    public void guRunsLaneByLane() throws Exception {
        checkRound(gl::new, state -> ((gn) new gu((gl) state)).a(null, null));
    }
}
