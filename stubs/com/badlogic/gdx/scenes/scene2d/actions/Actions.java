// Stand-in for libGDX's Actions under its readable name (not the real engine).
package com.badlogic.gdx.scenes.scene2d.actions;

public class Actions extends com.badlogic.gdx.f.a.a.a {
    private Actions() {
    }
}
