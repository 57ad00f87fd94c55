// Stand-in for libGDX's Animation.PlayMode (not the real engine).
package com.badlogic.gdx.graphics.g2d;

public enum c {
    NORMAL, LOOP
}
