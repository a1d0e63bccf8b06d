/*
 * Holds one list row as an image URL string and a title string, each with a getter and a setter.
 */
package com.norritix.tourism.entity;

/** One row of the simple image and title lists. */
public class ListAdapterBean {
    private String imageUrlRec;
    private String tetil;
    /**
     * Has a getter but no setter, so it stays 0 unless something outside these methods fills it.
     */
    private int type;

    public String getImageUrlRec() {
        return imageUrlRec;
    }

    public void setImageUrlRec(String imageUrlRec) {
        this.imageUrlRec = imageUrlRec;
    }

    public String getTetil() {
        return tetil;
    }

    public void setTetil(String tetil) {
        this.tetil = tetil;
    }

    public int getType() {
        return type;
    }
}
