// Stand-in for libGDX's Gdx under its short name (not the real engine).
package com.badlogic.gdx;

public class i extends Gdx {
}
