// Stand-in for libGDX's Group under its readable name (not the real engine).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.f.a.e;

public class Group extends e {
}
