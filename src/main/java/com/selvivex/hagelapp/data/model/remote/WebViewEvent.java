package com.selvivex.hagelapp.data.model.remote;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewEvent {
    @SerializedName("event_name")
    private final String name;

    @SerializedName("properties")
    private final Property[] propertiesList;

    /**
     * Both arguments go through Intrinsics.checkNotNullParameter. The array is stored as given, so later changes to it show
     * in getPropertiesList.
     */
    public WebViewEvent(String name, Property[] propertiesList) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(propertiesList, "propertiesList");
        this.name = name;
        this.propertiesList = propertiesList;
    }

    public final String getName() {
        return this.name;
    }

    public final Property[] getPropertiesList() {
        return this.propertiesList;
    }
}
