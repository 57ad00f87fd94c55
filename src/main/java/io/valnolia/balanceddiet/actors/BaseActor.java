package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.math.ao;

public class BaseActor extends b_2 {

    public float getLeft() {
        return j() - s();
    }

    public float getBottom() {
        return k() - t();
    }

    /**
     * Uses strict comparisons, so a point exactly on an edge does not overlap. Each margin widens
     * the box on its own side.
     */
    public boolean overlaps(ao p, float left, float right, float top, float bottom) {
        return p.d > getLeft() - left && p.d < o() + right &&
                p.e > getBottom() - bottom && p.e < n() + top;
    }

    public boolean overlaps(ao p) {
        return overlaps(p, 0f, 0f, 0f, 0f);
    }

    // Top edge
    @Override
    public float n() {
        return k() - t() + m();
    }

    // Right edge
    @Override
    public float o() {
        return j() - s() + l();
    }
}
