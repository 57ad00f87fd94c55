/*
 * Builds fruit asset names from an index, e.g. 3 gives "fruit3"; Locale.US keeps the digits ASCII.
 */
package io.valnolia.balanceddiet.util;

import java.util.Locale;

public class FruitNames {
    public static String fruitName(int id) {
        return String.format(Locale.US, "fruit%d", id);
    }
}
