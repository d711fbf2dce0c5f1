/*
 * Groups a fixed-size array of overlay entries with the time the holder was made.
 */
package com.selvivex.hagelapp.data.model.local.overlay;

import java.util.Date;

public class OverlayHolder {
    private Date lastUpdated;
    private OverlayData[] overlayData;

    public OverlayHolder(int count) {
        // All count slots start null, and a negative count throws NegativeArraySizeException.
        this.overlayData = new OverlayData[count];
        this.lastUpdated = new Date();
    }

    public Date getLastUpdated() {
        return this.lastUpdated;
    }

    /**
     * Returns the array itself, so writes to its slots change this holder.
     */
    public OverlayData[] getOverlayData() {
        return this.overlayData;
    }

    public void setLastUpdated(Date date) {
        this.lastUpdated = date;
    }

    public void setOverlayData(OverlayData[] overlayData) {
        this.overlayData = overlayData;
    }
}
