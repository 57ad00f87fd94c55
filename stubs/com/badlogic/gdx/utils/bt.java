// Stand-in for libGDX's Timer under its short name (not the real engine).
package com.badlogic.gdx.utils;

public class bt extends Timer {
    private bt() { }
}
