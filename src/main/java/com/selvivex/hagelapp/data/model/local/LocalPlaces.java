/*
 * Realm model for a saved list of places plus the currently selected one. Each public field has a
 * realmGet$/realmSet$ pair, and the constructor fills in defaults through the setters.
 */
package com.selvivex.hagelapp.data.model.local;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class LocalPlaces extends RealmObject {
    @PrimaryKey
    private int id;
    public RealmList<LocalPlace> localPlacesList;
    public LocalPlace selectedPlace;

    public LocalPlaces() {
        // Only a RealmObjectProxy instance gets realm$injectObjectContext, and that call runs
        // before any realmSet$ call below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every instance made here starts with primary key 0, an empty list and a null
        // selectedPlace, so two instances built this way share the same key value.
        realmSet$id(0);
        realmSet$localPlacesList(new RealmList<>());
    }

    public int realmGet$id() {
        return this.id;
    }

    public RealmList<LocalPlace> realmGet$localPlacesList() {
        return this.localPlacesList;
    }

    public LocalPlace realmGet$selectedPlace() {
        return this.selectedPlace;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$localPlacesList(RealmList<LocalPlace> localPlacesList) {
        this.localPlacesList = localPlacesList;
    }

    public void realmSet$selectedPlace(LocalPlace localPlace) {
        this.selectedPlace = localPlace;
    }
}
