package com.daltedor.gyb.view.component.bannerview.holder;

/**
 * Gives the banner a new holder for each page it shows.
 */
public interface CBViewHolderCreator<T> {
    T createHolder();
}
