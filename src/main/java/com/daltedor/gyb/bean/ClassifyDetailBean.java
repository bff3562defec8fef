package com.daltedor.gyb.bean;

import java.io.Serializable;

/**
 * One user row of a search answer.
 */
public class ClassifyDetailBean implements Serializable {
    public long userId;
    public String nickName;
    /** The paging cursor after this row. */
    public Integer borderId;
    /** Whether the logged-in user follows this user. */
    public boolean isConcern;
}
