package com.daltedor.gyb.bean;

/**
 * One banner page; videourl is the address of the image it shows.
 */
public class Mybean {
    private String videourl;

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
