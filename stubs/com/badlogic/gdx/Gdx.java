// Stand-in for libGDX's Gdx: the static holder of the running backend's parts (not the real engine).
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Audio audio;
    public static Input input;
    public static Files files;
    public static GL20 gl;
}
