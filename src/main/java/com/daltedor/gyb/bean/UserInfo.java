package com.daltedor.gyb.bean;

/**
 * The logged-in user as SharePreferenceManager keeps it. userId 0 means nobody is logged in.
 */
public class UserInfo {
    public long userId;
    public String token;
    public String nickName;
}
