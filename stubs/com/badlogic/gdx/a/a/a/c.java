// Stand-in for libGDX's ResolutionFileResolver.Resolution (not the real engine).
package com.badlogic.gdx.a.a.a;

public class c {
    /** Portrait width (the landscape height). */
    public final int a;
    /** Portrait height (the landscape width). */
    public final int b;
    /** Folder name. */
    public final String c;

    public c(int portraitWidth, int portraitHeight, String folder) {
        a = portraitWidth;
        b = portraitHeight;
        c = folder;
    }
}
