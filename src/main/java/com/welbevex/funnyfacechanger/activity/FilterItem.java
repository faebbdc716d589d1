/*
 * Immutable value holding one int resource id, set once by the constructor and read back through
 * its getter.
 */
package com.welbevex.funnyfacechanger.activity;

/**
 * One sticker of a category list: just the id of its drawable.
 */
public class FilterItem {
    private final int imageResource;

    public FilterItem(int imageResource) {
        this.imageResource = imageResource;
    }

    public int getImageResource() {
        return imageResource;
    }
}
