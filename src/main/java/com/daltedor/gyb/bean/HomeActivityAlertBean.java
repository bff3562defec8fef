package com.daltedor.gyb.bean;

/**
 * The activity running now, as activity/alert answers it.
 */
public class HomeActivityAlertBean {
    public long activityId;
    public String title;
}
