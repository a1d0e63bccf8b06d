// Stand-in for the AMap SDK: a marker kept in memory with its options and visibility.
package com.amap.api.maps.model;

public final class Marker {

    private final MarkerOptions options;
    private boolean visible = true;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }
}
