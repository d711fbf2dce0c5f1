/*
 * Gson model of one place search result. It holds a name, a community number, two integer
 * coordinates and two decimal coordinates, plus an identifier string built from the decimal pair.
 */
package com.selvivex.hagelapp.data.model.remote;

import com.google.gson.annotations.SerializedName;

public class SearchPlace {
    @SerializedName("gemeindenr")
    private int communityNumber;
    /**
     * geoLat and geoLon carry no SerializedName, so Gson matches them by their field names. They
     * are separate from the int latitude and longitude fields.
     */
    private double geoLat;
    private double geoLon;
    @SerializedName("breitengrad")
    private int latitude;
    @SerializedName("laengengrad")
    private int longitude;
    @SerializedName("ortsname")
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

    public String getPossibleId() {
        // Joins the two doubles with a colon using Double.toString, so 47.5 and 8.25 give
        // "47.5:8.25", and unset fields give "0.0:0.0".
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
