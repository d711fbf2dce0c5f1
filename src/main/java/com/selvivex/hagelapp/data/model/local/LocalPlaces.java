package com.selvivex.hagelapp.data.model.local;

import io.realm.internal.a0_2;
import io.realm.n0_2;
import io.realm.r0_2;

public class LocalPlaces extends r0_2 {
    private int id;
    public n0_2 localPlacesList;
    public LocalPlace selectedPlace;

    /**
     * After construction id is 0 and the list is empty but non-null. selectedPlace stays null
     * until it is set.
     */
    public LocalPlaces() {
        if (this instanceof a0_2) {
            ((a0_2) this).b();
        }
        realmSet$id(0);
        realmSet$localPlacesList(new n0_2());
    }

    public int realmGet$id() {
        return this.id;
    }

    public n0_2 realmGet$localPlacesList() {
        return this.localPlacesList;
    }

    public LocalPlace realmGet$selectedPlace() {
        return this.selectedPlace;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$localPlacesList(n0_2 localPlacesList) {
        this.localPlacesList = localPlacesList;
    }

    public void realmSet$selectedPlace(LocalPlace localPlace) {
        this.selectedPlace = localPlace;
    }
}
