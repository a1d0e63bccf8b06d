/*
 * Holds one home recommendation item as a mutable bean: callers fill each field through its setter
 * and read it back through the matching getter, with no checks or conversions in between.
 */
package com.norritix.tourism.entity;

/** One item of the home page recommendation row. */
public class HomeFragmentSelectBean {
    private String image;
    private String name;
    private String lavel;
    private String id;
    /**
     * Stays 0 until setType is called, because an int field cannot be null; unlike the String
     * fields, an unset value looks the same as an explicit 0.
     */
    private int type;
    private String fileurl;
    private String introduction;

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLavel(String lavel) {
        this.lavel = lavel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getLavel() {
        return lavel;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getFileurl() {
        return fileurl;
    }

    public String getIntroduction() {
        return introduction;
    }
}
