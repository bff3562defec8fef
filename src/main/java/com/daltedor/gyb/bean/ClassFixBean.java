package com.daltedor.gyb.bean;

/**
 * A tab title.
 */
public class ClassFixBean {
    public String value;
}
