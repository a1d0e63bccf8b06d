/*
 * Holds one nearby place for a list row: every field has a setter, and logo, name, address and
 * distance also have getters.
 */
package com.norritix.tourism.entity;

/** One row of the nearby list. */
public class NearByFragmentBean {
    private String logo;
    private int type;
    private String name;
    private String address;
    /**
     * Kept as a String rather than a number, so it is shown as given and needs parsing before it
     * can be compared or sorted numerically.
     */
    private String distance;
    private String id;
    /**
     * lat and lon are Strings as well, so any numeric use of them must parse them first.
     */
    private String lat;
    private String lon;
    private String phone;

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }
}
