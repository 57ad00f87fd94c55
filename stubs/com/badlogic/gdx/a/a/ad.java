// Stand-in for libGDX's TextureLoader.TextureParameter (not the real engine).
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.graphics.u;

public class ad {
    /** Min filter. */
    public u f;
    /** Mag filter. */
    public u g;
}
