// Stand-in for libGDX's Stage under its readable name (not the real engine).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.f.a.h;
import com.badlogic.gdx.utils.c.d;

public class Stage extends h {
    public Stage(d viewport) {
        super(viewport);
    }
}
