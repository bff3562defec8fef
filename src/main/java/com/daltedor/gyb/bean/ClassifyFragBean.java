package com.daltedor.gyb.bean;

import java.util.List;

/**
 * The home tab's content: the banner and one list of courses per category.
 */
public class ClassifyFragBean {
    public List<HomeFragItemBean> bannerList;
    public List<HomeFragItemBean> arts;
    public List<HomeFragItemBean> music;
    public List<HomeFragItemBean> dance;
    public List<HomeFragItemBean> sculpture;
}
