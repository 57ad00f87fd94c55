// Stand-in for libGDX's Timer.Task under its short name (not the real engine).
package com.badlogic.gdx.utils;

public abstract class bu extends Timer.Task {
}
