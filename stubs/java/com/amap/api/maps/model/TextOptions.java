// Stand-in for the AMap SDK: plain builder of a map text label.
package com.amap.api.maps.model;

import android.graphics.Typeface;

/**
 * Only position and text can be read back; the SDK's options also expose colours, size, rotation,
 * alignment, z-index and typeface.
 */
public final class TextOptions {

    private LatLng position;
    private String text;
    private int fontColor;
    private int backgroundColor;
    private int fontSize;
    private float rotate;
    private int alignX;
    private int alignY;
    private float zIndex;
    private Typeface typeface;

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions fontColor(int color) {
        this.fontColor = color;
        return this;
    }

    public TextOptions backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public TextOptions fontSize(int size) {
        this.fontSize = size;
        return this;
    }

    public TextOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    public TextOptions align(int alignX, int alignY) {
        this.alignX = alignX;
        this.alignY = alignY;
        return this;
    }

    public TextOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TextOptions typeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

}
