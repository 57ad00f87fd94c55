// Stand-in for libGDX's Gdx: the static holder of the running backend's parts (not the real engine).
package com.badlogic.gdx;

public class Gdx {
    public static Application a;
    public static Graphics b;
    public static Audio c;
    public static Input d;
    public static Files e;
    public static GL20 g;
}
