package com.daltedor.gyb.view.component.bottomDialog;

/**
 * Told which choice of a BottomDialog was tapped.
 */
public interface OnItemClickListener {
    void click(Item item);
}
