// Stand-in for the AMap SDK: a text label kept in memory with its options and visibility.
package com.amap.api.maps.model;

public final class Text {

    private final TextOptions options;
    private boolean visible = true;

    public Text(TextOptions options) {
        this.options = options;
    }

    public TextOptions getOptions() {
        return options;
    }

    public String getText() {
        return options.getText();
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
}
