// Stand-in for libGDX's BodyDef (not the real engine).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.ao;

public class a_2 {
    public b a = b.StaticBody;
    public final ao b_3 = new ao(0, 0);
}
