/*
 * Turns a parsed WebViewEvent into a Tracker.Event.WebViewEvent holding the same name and the same
 * properties array reference.
 */
package com.selvivex.hagelapp.data.model.remote;

import com.selvivex.hagelapp.manager.Tracker;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewEventKt {
    public static final Tracker.Event.WebViewEvent toEvent(WebViewEvent webViewEvent) {
        Intrinsics.checkNotNullParameter(webViewEvent, "<this>");
        return new Tracker.Event.WebViewEvent(webViewEvent.getName(), webViewEvent.getPropertiesList());
    }
}
