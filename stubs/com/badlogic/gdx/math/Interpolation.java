// Stand-in for libGDX's Interpolation under its readable name (not the real engine).
package com.badlogic.gdx.math;

public abstract class Interpolation extends d {
}
