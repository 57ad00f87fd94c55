// Stand-in for libGDX's ApplicationAdapter (not the real engine).
package com.badlogic.gdx;

public class c_2 {
    /** create */
    public void a() {
    }

    /** resize */
    public void a(int width, int height) {
    }

    /** render */
    public void b() {
    }

    /** pause */
    public void c() {
    }

    /** resume */
    public void d() {
    }

    /** dispose */
    public void e() {
    }
}
