package com.selvivex.hagelapp.data.model.remote;

import e6.b_2;

import j8.k_2;

public final class WebViewEvent {
    @b_2("event_name")
    private final String name;

    @b_2("properties")
    private final Property[] propertiesList;

    /**
     * Both arguments go through k_2.j. The array is stored as given, so later changes to it show
     * in getPropertiesList.
     */
    public WebViewEvent(String name, Property[] propertiesList) {
        k_2.j(name, "name");
        k_2.j(propertiesList, "propertiesList");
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
