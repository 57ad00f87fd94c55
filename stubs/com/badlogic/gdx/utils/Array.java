// Stand-in for libGDX's Array (not the real engine).
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Array<T> implements Iterable<T> {
    public int size;
    private final ArrayList<T> items;

    public Array(int capacity) { items = new ArrayList<>(capacity); }

    /** Insert at index. */
    public void insert(int index, T value) {
        items.add(index, value);
        size = items.size();
    }

    public T get(int index) { return items.get(index); }

    public void add(T value) { insert(items.size(), value); }

    /** Removes the entry that is this very object. */
    public boolean removeValue(T value) {
        int index = indexOf(value);
        if (index >= 0) {
            items.remove(index);
            size = items.size();
        }
        return index >= 0;
    }

    public boolean contains(T value) { return indexOf(value) >= 0; }

    private int indexOf(T value) {
        for (int i = 0; i < items.size(); i++)
            if (items.get(i) == value)
                return i;
        return -1;
    }

    public void clear() {
        items.clear();
        size = 0;
    }

    /** A copy of the entries, safe to iterate while this array changes. */
    public List<T> snapshot() { return new ArrayList<>(items); }

    @Override
    public Iterator<T> iterator() { return items.iterator(); }
}
