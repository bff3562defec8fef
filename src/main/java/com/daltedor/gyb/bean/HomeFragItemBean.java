package com.daltedor.gyb.bean;

/**
 * One course on the home tab (a banner page or a tile).
 */
public class HomeFragItemBean {
    public long id;
    public long courseId;
    public String poster;
    public String title;
    public int studentNumber;
}
