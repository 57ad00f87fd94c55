// Stand-in for libGDX's ResolutionFileResolver (not the real engine).
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

public class b implements FileHandleResolver {
    private final FileHandleResolver base;
    private final c[] resolutions;

    public b(FileHandleResolver base, c... resolutions) {
        this.base = base;
        this.resolutions = resolutions;
    }

    /** The largest resolution whose landscape size fits the screen, else the smallest. */
    public static c a(c... resolutions) {
        int width = Gdx.b.a(), height = Gdx.b.b();
        c best = null;
        for (c res : resolutions) {
            if (res.b <= width && res.a <= height && (best == null || res.a * res.b > best.a * best.b))
                best = res;
        }
        if (best == null) {
            for (c res : resolutions) {
                if (best == null || res.a * res.b < best.a * best.b)
                    best = res;
            }
        }
        return best;
    }

    @Override
    public FileHandle resolve(String path) {
        String folder = a(resolutions).c;
        int slash = path.lastIndexOf('/');
        String sized = slash < 0 ? folder + "/" + path
                : path.substring(0, slash + 1) + folder + path.substring(slash);
        FileHandle file = base.resolve(sized);
        return file.exists() ? file : base.resolve(path);
    }
}
