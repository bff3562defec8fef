/*
 * Holds a screen's width and height as two public ints.
 */
package com.daltedor.gyb.bean;

public class ScreenSize {
    public int screenWidth;
    public int screenHeight;
}
