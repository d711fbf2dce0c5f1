package com.selvivex.hagelapp.data.model.remote;

import e6.b_2;

public class SearchPlace {
    @b_2("gemeindenr")
    private int communityNumber;
    private double geoLat;
    private double geoLon;
    @b_2("breitengrad")
    private int latitude;
    @b_2("laengengrad")
    private int longitude;
    @b_2("ortsname")
    private String placeName;

    public int getCommunityNumber() {
        return this.communityNumber;
    }

    public double getGeoLat() {
        return this.geoLat;
    }

    public double getGeoLon() {
        return this.geoLon;
    }

    public int getLatitude() {
        return this.latitude;
    }

    public int getLongitude() {
        return this.longitude;
    }

    public String getPlaceName() {
        return this.placeName;
    }

    /**
     * The id uses the double geoLat and geoLon, not the int latitude and longitude. For example,
     * 47.0 and 15.5 give "47.0:15.5", and unset values give "0.0:0.0".
     */
    public String getPossibleId() {
        return getGeoLat() + ":" + getGeoLon();
    }

    public void setCommunityNumber(int communityNumber) {
        this.communityNumber = communityNumber;
    }

    public void setGeoLat(double geoLat) {
        this.geoLat = geoLat;
    }

    public void setGeoLon(double geoLon) {
        this.geoLon = geoLon;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }
}
