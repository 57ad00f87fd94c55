/*
 * Picks one of six fixed landscape resolutions to suit the screen and builds an AssetManager that
 * resolves files through that resolution. The chosen resolution is shared static state.
 * createAssetManager chooses it lazily if it is unset, and the size getters and scale read it
 * afterwards.
 */
package io.valnolia.balanceddiet.util;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;

public class Viewports {
    public static ResolutionFileResolver.Resolution resolution;

    /**
     * Resolution takes portrait width then portrait height, so each entry passes the landscape
     * height first, then the landscape width; the third argument is the folder name.
     */
    public static final ResolutionFileResolver.Resolution size400x225 = new ResolutionFileResolver.Resolution(225, 400, "400x225");
    public static final ResolutionFileResolver.Resolution size800x450 = new ResolutionFileResolver.Resolution(450, 800, "800x450");
    public static final ResolutionFileResolver.Resolution size960x540 = new ResolutionFileResolver.Resolution(540, 960, "960x540");
    public static final ResolutionFileResolver.Resolution size1280x720 = new ResolutionFileResolver.Resolution(720, 1280, "1280x720");
    public static final ResolutionFileResolver.Resolution size1920x1080 = new ResolutionFileResolver.Resolution(1080, 1920, "1920x1080");
    public static final ResolutionFileResolver.Resolution size2560x1440 = new ResolutionFileResolver.Resolution(1440, 2560, "2560x1440");

    // Scales a size given for the 800x450 layout to the chosen resolution
    public static float scale(float size) {
        // With 1280x720 chosen, getHeight is 720, so a size of 10 becomes 720 * 10 / 450 = 16.
        return (Viewports.getHeight() * size) / Viewports.size800x450.portraitWidth;
    }

    /**
     * Each call replaces whatever resolution was chosen before.
     */
    public static void initSizes() {
        // choose picks among these six by the current screen size.
        resolution = ResolutionFileResolver.choose(size400x225, size800x450, size960x540, size1280x720, size1920x1080, size2560x1440);
    }

    public static AssetManager createAssetManager() {
        if (resolution == null) {
            initSizes();
        }

        return new AssetManager(new ResolutionFileResolver(new InternalFileHandleResolver(), resolution));
    }

    /**
     * Like scale and getHeight, this needs initSizes or createAssetManager to run first, or
     * resolution is null.
     */
    public static int getWidth() {
        // Width reads portraitHeight because the constructor arguments are swapped above, e.g.
        // 1280 for size1280x720.
        return Viewports.resolution.portraitHeight;
    }

    public static int getHeight() {
        return Viewports.resolution.portraitWidth;
    }
}
