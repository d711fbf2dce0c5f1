/*
 * Mutable holder for overlay data, with one list of image entries for prognose, one for analyse
 * and an image type string. Each field stays null until its setter runs, and lists are stored as
 * passed, not copied.
 */
package com.selvivex.hagelapp.data.model.remote.overlayresponse;

import java.util.List;

public class OverlayResponse
{
    private List<OverlayImageData> prognose;
    private List<OverlayImageData> analyse;
    private String imagetype;

    public List<OverlayImageData> getPrognose()
    {
        return prognose;
    }

    public void setPrognose(List<OverlayImageData> vorhersage)
    {
        this.prognose = vorhersage;
    }

    public List<OverlayImageData> getAnalyse()
    {
        return analyse;
    }

    public void setAnalyse(List<OverlayImageData> analyse)
    {
        this.analyse = analyse;
    }

    public String getImagetype()
    {
        return imagetype;
    }

    public void setImagetype(String imagetype)
    {
        this.imagetype = imagetype;
    }
}
