package com.selvivex.hagelapp.data.model.remote.overlayresponse;

/**
 * One overlay frame of an OverlayResponse: the label time of the frame and the absolute URL of its
 * image. Gson fills both from the keys "time" and "url".
 */
public class OverlayImageData
{
    private String time;
    private String url;

    public String getTime()
    {
        return time;
    }

    public String getUrl()
    {
        return url;
    }
}
