// Stand-in for libGDX's Interpolation (not the real engine).
package com.badlogic.gdx.math;

public abstract class d {
    /** linear */
    public static final d h = of(t -> t);
    /** pow2 (in and out) */
    public static final d H = of(t -> t <= 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t));
    /** pow2Out */
    public static final d J = of(t -> 1 - (1 - t) * (1 - t));
    /** sine (in and out) */
    public static final d K = of(t -> (1 - (float) Math.cos(t * Math.PI)) / 2);
    /** pow2In */
    public static final d L = of(t -> t * t);

    protected d() { }

    /** Eases a 0..1 fraction; 0 gives 0 and 1 gives 1. */
    public abstract float apply(float t);

    private interface Easing {
        float ease(float t);
    }

    private static d of(Easing easing) {
        return new d() {
            @Override
            public float apply(float t) { return easing.ease(t); }
        };
    }
}
