package com.daltedor.gyb.bean;

/**
 * One work of the PK contest. In the contest list each work also carries the contest's title,
 * content and starttime and whether the user has uploaded; in the user's own list content is null
 * and title is the work's.
 */
public class PkDescriptionListBean {
    public long id;
    public String title;
    public String content;
    public long starttime;
    public boolean hasUploaded;
    public boolean isSelect;
    public String image;
    public String nickName;
    public int votes;
}
