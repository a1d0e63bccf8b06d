package com.norritix.tourism.entity;

/** One item of the home page recommendation row. */
public class HomeFragmentSelectBean {
    private String image;
    private String name;
    private String lavel;
    private String id;
    private int type;
    private String str2;
    private String str3;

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

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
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

    public String getStr2() {
        return str2;
    }

    public String getStr3() {
        return str3;
    }
}
