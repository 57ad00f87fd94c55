// Stand-in for libGDX's I18NBundle (not the real engine).
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.Properties;

public class I18NBundle {
    private final Properties strings = new Properties();

    /**
     * Reads this one file only, with no locale lookup or parent bundles, unlike libGDX's
     * createBundle.
     */
    public I18NBundle(FileHandle propertiesFile) {
        if (!propertiesFile.exists()) throw new RuntimeException("Bundle not found: " + propertiesFile);
        try (Reader in = new InputStreamReader(propertiesFile.read(), StandardCharsets.UTF_8)) {
            strings.load(in);
        } catch (IOException e) {
            throw new RuntimeException("Cannot read bundle " + propertiesFile, e);
        }
    }

    public String format(String key, Object... args) {
        String pattern = strings.getProperty(key);
        if (pattern == null) throw new MissingResourceException("No key " + key, "l", key);
        return MessageFormat.format(pattern, args);
    }
}
