/*
 * An immutable record of one menu item's id, title and icon. BottomDialog builds it and hands it
 * to the listener on a tap. icon is null when the menu item has none.
 */
package com.daltedor.gyb.view.component.bottomDialog;

import android.graphics.drawable.Drawable;

/**
 * One choice of a BottomDialog, read from a menu item.
 */
public class Item {
    private final int id;
    private final CharSequence title;
    private final Drawable icon;

    public Item(int id, CharSequence title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public CharSequence getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
