// Stand-in for libGDX's Interpolation (not the real engine).
package com.badlogic.gdx.math;

public abstract class Interpolation {
    public static final Interpolation linear = of(t -> t);
    /** pow2 (in and out) */
    public static final Interpolation pow2 = of(t -> t <= 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t));
    public static final Interpolation pow2Out = of(t -> 1 - (1 - t) * (1 - t));
    /** sine (in and out) */
    public static final Interpolation sine = of(t -> (1 - (float) Math.cos(t * Math.PI)) / 2);
    public static final Interpolation pow2In = of(t -> t * t);

    protected Interpolation() { }

    /** Eases a 0..1 fraction; 0 gives 0 and 1 gives 1. */
    public abstract float apply(float t);

    private interface Easing {
        float ease(float t);
    }

    private static Interpolation of(Interpolation.Easing easing) {
        return new Interpolation() {
            @Override
            public float apply(float t) { return easing.ease(t); }
        };
    }
}
