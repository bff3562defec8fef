package com.daltedor.gyb.bean;

/**
 * One home pop-up, carried by the "posList" Message.
 */
public class HomePopsBean {
}
