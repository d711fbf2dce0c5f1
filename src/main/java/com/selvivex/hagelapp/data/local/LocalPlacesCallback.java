package com.selvivex.hagelapp.data.local;

import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.local.LocalPlaces;

import io.realm.Realm;

// Realm transaction shared by two call sites; kind selects which one runs.
public final class LocalPlacesCallback implements Realm.Transaction {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final LocalPlaces localPlaces;

    /**
     * The types of target and argument must match kind, or the casts in execute throw
     * ClassCastException.
     */
    public LocalPlacesCallback(Object target, Object argument, LocalPlaces localPlaces, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.localPlaces = localPlaces;
    }

    @Override
    public final void execute(Realm realm) {
        int kind = this.kind;
        LocalPlaces localPlaces = this.localPlaces;
        Object argument = this.argument;
        Object target = this.target;
        // Only kind 0 takes the save path; every other value, not just 1, falls through to the
        // select path.
        switch (kind) {
            case 0:
                LocalPlacesRepoImpl.savePlaceInRealm((Realm) target, (LocalPlace) argument, localPlaces, realm);
                return;
            default:
                ((LocalPlacesRepoImpl) target).selectPlaceByIdInRealm((String) argument, localPlaces, realm);
                return;
        }
    }
}
