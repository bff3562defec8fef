package com.daltedor.gyb.view.component.bannerview.listener;

/**
 * A tap on a banner page, with the page's position in the list given to setPages.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
