package com.daltedor.gyb.share.model;

/**
 * What a share sends: its title, text, link and image address.
 */
public class ShareModel {
    public String title;
    public String content;
    public String url;
    public String image;
}
