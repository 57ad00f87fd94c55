package com.google.android.gms.e;

/**
 * One round over a shared state: reads input and writes output, or neither.
 */
interface gn {
    void a(byte[] input, byte[] output);
}
