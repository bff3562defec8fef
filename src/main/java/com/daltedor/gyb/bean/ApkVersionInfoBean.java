package com.daltedor.gyb.bean;

/**
 * The latest app version, as version/latestVersion answers it.
 */
public class ApkVersionInfoBean {
    public int versionCode;
    public String versionName;
    /** Download address of the APK. */
    public String url;
    public String description;
}
