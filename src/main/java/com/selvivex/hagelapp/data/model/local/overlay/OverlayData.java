/*
 * Mutable holder for one map overlay image: its BitmapDescriptor, an optional URL, a time label, a
 * kind and a loaded flag. Three constructors fill different subsets of these fields.
 */
package com.selvivex.hagelapp.data.model.local.overlay;

import com.google.android.gms.maps.model.BitmapDescriptor;

public class OverlayData {
    private BitmapDescriptor image;
    private String imageUrl;
    private boolean loaded;
    private String time;
    /**
     * Holds TYPE_ANALYSIS (0) or TYPE_PREDICTION (1). A constructor that does not set it leaves it
     * at 0, which reads as TYPE_ANALYSIS.
     */
    private int type;
    public static final int TYPE_PREDICTION = 1;
    public static final int TYPE_ANALYSIS = 0;

    /**
     * imageUrl is not set here and stays null until setImageUrl is called.
     */
    public OverlayData(BitmapDescriptor image, String time, int type, boolean loaded) {
        this.image = image;
        this.time = time;
        this.type = type;
        this.loaded = loaded;
    }

    public BitmapDescriptor getImage() {
        return this.image;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getTime() {
        return this.time;
    }

    public int getType() {
        return this.type;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void setImage(BitmapDescriptor image) {
        this.image = image;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * image and time stay null, and type stays 0.
     */
    public OverlayData(boolean loaded) {
        this.loaded = loaded;
    }

    public OverlayData() {
    }
}
