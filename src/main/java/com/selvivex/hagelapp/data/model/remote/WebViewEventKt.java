package com.selvivex.hagelapp.data.model.remote;

import com.selvivex.hagelapp.manager.Tracker;

import j8.k_2;

public final class WebViewEventKt {
    /**
     * Passes the name and the same properties array reference to the tracker event.
     */
    public static final Tracker.Event.WebViewEvent toEvent(WebViewEvent webViewEvent) {
        k_2.j(webViewEvent, "<this>");
        return new Tracker.Event.WebViewEvent(webViewEvent.getName(), webViewEvent.getPropertiesList());
    }
}
