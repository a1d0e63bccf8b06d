/*
 * Pairs a LatLng coordinate from the AMap SDK with a name and an integer position.
 */
package com.norritix.tourism.entity;

import com.amap.api.maps.model.LatLng;

/** A named map point. */
public class Map11MarkBean {
    /**
     * Stored by reference, so getLatlng returns the same LatLng object that was passed to
     * setLatlng.
     */
    private LatLng latlng;
    private String name;
    private int position;

    public LatLng getLatlng() {
        return latlng;
    }

    public void setLatlng(LatLng latlng) {
        this.latlng = latlng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
