package com.daltedor.gyb.bean;

import java.util.List;

/**
 * One page of a search answer.
 */
public class HomeSearchAllBean {
    public List<ClassifyDetailBean> list;
    /** The cursor for the next page; null when there is none. */
    public Integer borderId;
}
