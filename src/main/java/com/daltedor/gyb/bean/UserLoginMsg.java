package com.daltedor.gyb.bean;

/**
 * EventBus event posted when the login state changes.
 */
public class UserLoginMsg {
    public boolean isUserLogin;
    /** Set when the user has just registered. */
    public boolean isRegister;
}
