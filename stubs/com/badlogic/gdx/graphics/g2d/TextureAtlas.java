// Stand-in for libGDX's TextureAtlas: regions read from the atlas text (not the real engine).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.List;

public class TextureAtlas {
    private final List<TextureAtlas.AtlasRegion> regions = new ArrayList<>();

    /** Reads the atlas; each page's texture is sized from its PNG next to the atlas file. */
    public TextureAtlas(FileHandle atlasFile) {
        Texture page = null;
        String name = null;
        int[] xy = null, size = null;
        String[] lines = (AssetManager.readString(atlasFile) + "\n").split("\\R", -1);
        for (String line : lines) {
            boolean indented = line.startsWith(" ") || line.startsWith("\t");
            if (!indented && name != null) {
                if (xy == null || size == null)
                    throw new RuntimeException("Bad region " + name + " in " + atlasFile.path());
                regions.add(new TextureAtlas.AtlasRegion(name, page, xy[0], xy[1], size[0], size[1]));
                name = null;
            }
            String text = line.trim();
            int colon = text.indexOf(':');
            if (text.isEmpty()) {
                page = null;
            } else if (page == null) {
                page = AssetManager.loadTexture(atlasFile.sibling(text));
            } else if (!indented && colon < 0) {
                name = text;
                xy = size = null;
            } else if (name != null && colon >= 0) {
                String key = text.substring(0, colon).trim();
                if (key.equals("xy"))
                    xy = ints(text.substring(colon + 1));
                else if (key.equals("size"))
                    size = ints(text.substring(colon + 1));
            }
        }
    }

    private static int[] ints(String values) {
        String[] parts = values.split(",");
        return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    /** The region of that name, or null. */
    public TextureAtlas.AtlasRegion findRegion(String name) {
        for (TextureAtlas.AtlasRegion region : regions) {
            if (region.name.equals(name))
                return region;
        }
        return null;
    }

    public static class AtlasRegion extends TextureRegion {
        public final String name;

        public AtlasRegion(String name, Texture texture, int x, int y, int width, int height) {
            super(texture, x, y, width, height);
            this.name = name;
        }
    }
}
