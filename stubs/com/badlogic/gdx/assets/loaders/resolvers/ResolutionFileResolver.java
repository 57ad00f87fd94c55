// Stand-in for libGDX's ResolutionFileResolver (not the real engine).
package com.badlogic.gdx.assets.loaders.resolvers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

public class ResolutionFileResolver implements FileHandleResolver {
    private final FileHandleResolver base;
    private final ResolutionFileResolver.Resolution[] resolutions;

    public ResolutionFileResolver(FileHandleResolver base, ResolutionFileResolver.Resolution... resolutions) {
        this.base = base;
        this.resolutions = resolutions;
    }

    /** The largest resolution whose landscape size fits the screen, else the smallest. */
    public static ResolutionFileResolver.Resolution choose(ResolutionFileResolver.Resolution... resolutions) {
        // Only a landscape fit is tested, and with none fitting the smallest is taken; libGDX's
        // choose also handles portrait screens and falls back to the first resolution.
        int width = Gdx.graphics.getWidth(), height = Gdx.graphics.getHeight();
        ResolutionFileResolver.Resolution best = null;
        for (ResolutionFileResolver.Resolution res : resolutions) {
            if (res.portraitHeight <= width && res.portraitWidth <= height && (best == null || res.portraitWidth * res.portraitHeight > best.portraitWidth * best.portraitHeight))
                best = res;
        }
        if (best == null) {
            for (ResolutionFileResolver.Resolution res : resolutions) {
                if (best == null || res.portraitWidth * res.portraitHeight < best.portraitWidth * best.portraitHeight)
                    best = res;
            }
        }
        return best;
    }

    @Override
    public FileHandle resolve(String path) {
        String folder = choose(resolutions).folder;
        int slash = path.lastIndexOf('/');
        String sized = slash < 0 ? folder + "/" + path
                : path.substring(0, slash + 1) + folder + path.substring(slash);
        FileHandle file = base.resolve(sized);
        return file.exists() ? file : base.resolve(path);
    }

    public static class Resolution {
        /** Portrait width (the landscape height). */
        public final int portraitWidth;
        /** Portrait height (the landscape width). */
        public final int portraitHeight;
        /** Folder name. */
        public final String folder;

        public Resolution(int portraitWidth, int portraitHeight, String folder) {
            this.portraitWidth = portraitWidth;
            this.portraitHeight = portraitHeight;
            this.folder = folder;
        }
    }
}
