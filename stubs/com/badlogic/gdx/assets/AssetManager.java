// Stand-in for libGDX's AssetManager: loads queued assets from their files (not the real engine).
package com.badlogic.gdx.assets;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.I18NBundle;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class AssetManager {
    private final FileHandleResolver resolver;
    private final Map<String, Class<?>> queued = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new HashMap<>();

    public AssetManager(FileHandleResolver resolver) {
        this.resolver = resolver;
    }

    /** Queues a texture load; the filters are not acted on. */
    public void load(String path, Class<?> type, TextureLoader.TextureParameter parameter) {
        load(path, type);
    }

    /** Queues a load. */
    public void load(String path, Class<?> type) {
        // Asking again for a loaded or queued path does nothing here; libGDX counts references and
        // throws when the type differs.
        if (!loaded.containsKey(path))
            queued.putIfAbsent(path, type);
    }

    /** Loads the next queued asset; true when nothing is left queued. */
    public boolean update() {
        // Each call loads exactly one asset synchronously; libGDX loads in the background and may
        // need several calls per asset.
        Iterator<Map.Entry<String, Class<?>>> it = queued.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry<String, Class<?>> next = it.next();
            it.remove();
            loaded.put(next.getKey(), loadNow(next.getKey(), next.getValue()));
        }
        return queued.isEmpty();
    }

    /** Finishes loading that asset now, if it is queued. */
    public void finishLoadingAsset(String path) {
        Class<?> type = queued.remove(path);
        if (type != null)
            loaded.put(path, loadNow(path, type));
    }

    public Object get(String path) {
        Object asset = loaded.get(path);
        if (asset == null)
            throw new RuntimeException("Asset not loaded: " + path);
        return asset;
    }

    public <T> T get(String path, Class<T> type) {
        return type.cast(get(path));
    }

    /** Unloads the asset, or removes it from the queue. */
    public void unload(String path) {
        // The asset is dropped at once and not disposed, and dispose below disposes nothing
        // either; libGDX counts references and disposes what it unloads.
        loaded.remove(path);
        queued.remove(path);
    }

    /** Disposes all. */
    public void dispose() {
        loaded.clear();
        queued.clear();
    }

    public boolean isLoaded(String path) {
        return loaded.containsKey(path);
    }

    private Object loadNow(String path, Class<?> type) {
        FileHandle file = resolver.resolve(type == I18NBundle.class ? path + ".properties" : path);
        if (!file.exists())
            throw new RuntimeException("File not found: " + file.path());
        if (type == Texture.class)
            return loadTexture(file);
        if (type == TextureAtlas.class)
            return new TextureAtlas(file);
        if (type == BitmapFont.class)
            return loadFont(file);
        if (type == com.badlogic.gdx.audio.Sound.class)
            return new com.badlogic.gdx.audio.Sound(file);
        if (type == I18NBundle.class)
            return new I18NBundle(file);
        throw new RuntimeException("No loader for " + type.getName() + ": " + path);
    }

    /** A texture sized from the PNG's IHDR header. */
    public static Texture loadTexture(FileHandle file) {
        byte[] b = readBytes(file);
        if (b.length < 24 || (b[0] & 0xff) != 0x89 || b[1] != 'P' || b[2] != 'N' || b[3] != 'G')
            throw new RuntimeException("Not a PNG: " + file.path());
        return new Texture(readInt(b, 16), readInt(b, 20));
    }

    private static int readInt(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }

    /**
     * Only lineHeight is read and the page files checked; no glyphs or page textures are loaded,
     * unlike libGDX.
     */
    private static BitmapFont loadFont(FileHandle file) {
        BitmapFont font = new BitmapFont();
        for (String line : readString(file).split("\\R")) {
            line = line.trim();
            if (line.startsWith("common ")) {
                String height = field(line, "lineHeight");
                if (height != null)
                    font.lineHeight = Float.parseFloat(height);
            } else if (line.startsWith("page ")) {
                String page = field(line, "file");
                if (page == null || !file.sibling(page).exists())
                    throw new RuntimeException("Font page not found: " + page + " for " + file.path());
            }
        }
        return font;
    }

    /** The value of key=value (quotes removed) in a BMFont line, or null. */
    private static String field(String line, String key) {
        for (String part : line.split(" +")) {
            if (part.startsWith(key + "="))
                return part.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    public static String readString(FileHandle file) {
        return new String(readBytes(file), StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(FileHandle file) {
        try (InputStream in = file.read()) {
            return in.readAllBytes();
        } catch (IOException ex) {
            throw new RuntimeException("Cannot read " + file.path(), ex);
        }
    }
}
