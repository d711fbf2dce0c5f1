package com.selvivex.hagelapp.data.local;

import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.local.LocalPlaces;
import com.selvivex.hagelapp.injection.scope.PerApplication;
import com.selvivex.hagelapp.util.RealmResultsObservable;

import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.subjects.c_2;
import io.realm.RealmQuery;
import io.realm.e_2;
import io.realm.internal.OsList;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.TableQuery;
import io.realm.n0_2;
import io.realm.u_2;
import io.realm.v0_2;
import io.realm.z_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import provider.RealmProvider;
import rx.EventStream;
import text.StringConcat;

/**
 * One instance per application scope, so every subscriber shares the same
 * selectedPlaceChangedSubject.
 */
@PerApplication
public class LocalPlacesRepoImpl implements LocalPlacesRepo {

    private final RealmProvider realmProvider;
    private final c_2 selectedPlaceChangedSubject = new c_2();

    public LocalPlacesRepoImpl(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    /**
     * Returns the single LocalPlaces holder, so callers never get null. The try block calls close
     * on its realm before the method returns.
     */
    private LocalPlaces getLocalPlaces() {
        try (z_2 realm = (z_2) realmProvider.get()) {
            realm.c();
            LocalPlaces localPlaces = (LocalPlaces) new RealmQuery<>(realm).b();
            // Only the first call on an empty database creates and commits the holder; later calls
            // find the committed one.
            if (localPlaces == null) {
                localPlaces = new LocalPlaces();
                realm.c();
                realm.e.beginTransaction();
                localPlaces = (LocalPlaces) realm.j0(localPlaces);
                realm.c();
                realm.e.commitTransaction();
            }
            return localPlaces;
        }
    }

    @Override
    public EventStream getSelectedPlaceChangedSubject() {
        return selectedPlaceChangedSubject;
    }

    @Override
    public LocalPlace getSelectedPlace() {
        try (z_2 realm = (z_2) realmProvider.get()) {
            // Returns null when nothing is selected.
            if (getLocalPlaces().realmGet$selectedPlace() == null) {
                return null;
            }
            LocalPlace selectedPlace = getLocalPlaces().realmGet$selectedPlace();
            z_2.M(selectedPlace);
            HashMap map = new HashMap<>();
            realm.c();
            // Detached copy of the managed selected place
            return (LocalPlace) realm.c.j.c(selectedPlace, map);
        }
    }

    @Override
    public void setSelectedPlace(LocalPlace localPlace) {
        // Invalid places are ignored and no change event is emitted.
        if (!localPlace.isValid()) {
            return;
        }
        try (z_2 realm = (z_2) realmProvider.get()) {
            LocalPlaces localPlaces = getLocalPlaces();
            // The write is skipped when the place is already selected, but the id is emitted
            // either way. Subscribers see an event on every call with a valid place.
            if (localPlaces.realmGet$selectedPlace() == null || !localPlaces.realmGet$selectedPlace().equals(localPlace)) {
                realm.k0(bgRealm -> selectPlaceInRealm(realm, localPlace, localPlaces, bgRealm));
            }
            selectedPlaceChangedSubject.c(localPlace.realmGet$id());
        }
    }

    @Override
    public void setSelectedPlace(String realmId) {
        try (z_2 realm = (z_2) realmProvider.get()) {
            LocalPlaces localPlaces = getLocalPlaces();
            // If no stored place has realmId, selectPlaceByIdInRealm leaves the selection
            // unchanged. realmId is still emitted below.
            if (localPlaces.realmGet$selectedPlace() == null || !localPlaces.realmGet$selectedPlace().realmGet$id().equals(realmId)) {
                realm.k0(bgRealm -> selectPlaceByIdInRealm(realmId, localPlaces, bgRealm));
            }
            selectedPlaceChangedSubject.c(realmId);
        }
    }

    @Override
    public void changePlaceName(LocalPlace shortPredictionPlace, String name) {
        try (z_2 realm = (z_2) realmProvider.get()) {
            realm.k0(bgRealm -> renamePlaceInRealm(shortPredictionPlace, name, bgRealm));
            // Only a rename of the selected place is announced, so views showing the selection can
            // refresh its name.
            if (shortPredictionPlace.equals(getLocalPlaces().realmGet$selectedPlace())) {
                selectedPlaceChangedSubject.c(shortPredictionPlace.realmGet$id());
            }
        }
    }

    @Override
    public void deletePlace(LocalPlace shortPredictionPlace) {
        // An unmanaged place has nothing stored to delete, so the call returns without writing.
        if (!shortPredictionPlace.isManaged()) {
            return;
        }
        try (z_2 realm = (z_2) realmProvider.get()) {
            String refreshWithOtherPlace = null;
            // The selection is read before the delete, as a detached copy, so its id is still
            // available once the stored place is gone. The event carries the id of the removed
            // place.
            final LocalPlace currentSelected = this.getSelectedPlace();
            if (currentSelected != null && shortPredictionPlace.equals(currentSelected)) {
                refreshWithOtherPlace = currentSelected.realmGet$id();
            }
            realm.k0(bgRealm -> deletePlaceInRealm(shortPredictionPlace, bgRealm));

            if (refreshWithOtherPlace != null) {
                selectedPlaceChangedSubject.c(refreshWithOtherPlace);
            }
        }
    }

    @Override
    public boolean doesPlaceExist(String id) {
        // A null id never matches, since it is only the argument to equals.
        for (LocalPlace place : (Iterable<LocalPlace>) getLocalPlaces().realmGet$localPlacesList()) {
            if (place.realmGet$id().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<LocalPlace> getAllPlaces() {
        try (z_2 realm = (z_2) realmProvider.get()) {
            // Returns null when the holder has no list.
            return (getLocalPlaces().realmGet$localPlacesList()) == null ? null :
                    realm.S(getLocalPlaces().realmGet$localPlacesList());
        }
    }

    @Override
    public LocalPlace getPlace(String placeId) {
        RealmQuery query = getLocalPlaces().realmGet$localPlacesList().j();
        query.a(placeId);
        return (LocalPlace) query.b();
    }

    @Override
    public EventStream getAllPlacesObservable() {
        RealmQuery query = getLocalPlaces().realmGet$localPlacesList().j();
        // Runs the query and loads its results before observing them
        e_2 queryRealm = query.a;
        queryRealm.c();
        queryRealm.a();
        OsSharedRealm sharedRealm = queryRealm.e;
        TableQuery tableQuery = query.b;
        tableQuery.c();
        long nativeResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tableQuery.b);
        OsResults osResults = new OsResults(sharedRealm, tableQuery.a, nativeResults);
        v0_2 results;
        if (query.d != null) {
            results = new v0_2(queryRealm, osResults, u_2.a(queryRealm, osResults, null, query.d));
        } else {
            results = new v0_2(queryRealm, osResults, u_2.a(queryRealm, osResults, query.c, null));
        }
        results.a.c();
        results.b.e();
        EventStream resultsObservable = RealmResultsObservable.from(results);
        // Each emission is the results object itself; toPlaceList only casts it to List.
        return new p_2(resultsObservable, value -> toPlaceList((v0_2) value), 1);
    }

    @Override
    public int getSelectedPlacePosition() {
        // Falls back to 0 when nothing is selected or the selection is not found in the list.
        LocalPlace selectedPlace = getSelectedPlace();
        List<LocalPlace> places = getAllPlaces();
        for (int i = 0; i < places.size(); i++) {
            if (places.get(i).equals(selectedPlace)) return i;
        }
        return 0;
    }

    @Override
    public void movePlace(int fromPosition, int toPosition) {
        try (z_2 realm = (z_2) realmProvider.get()) {
            final LocalPlaces localPlaces = getLocalPlaces();
            realm.k0(r -> movePlaceInRealm(localPlaces, fromPosition, toPosition, r));
        }
    }

    @Override
    public void saveOrUpdatePlace(LocalPlace place) {
        if (place.isValid()) {
            try (z_2 realm = (z_2) realmProvider.get()) {
                final LocalPlaces localPlaces = getLocalPlaces();
                realm.k0(bgRealm -> savePlaceInRealm(realm, place, localPlaces, bgRealm));
            }
        }
    }

    /**
     * Both positions must be in [0, size). Example: [A, B, C] with 0 to 2 removes A, giving [B,
     * C], then inserts it at 2, giving [B, C, A].
     */
    private static void movePlaceInRealm(LocalPlaces localPlaces, int fromPosition, int toPosition, z_2 realm) {
        n0_2 localPlacesList = localPlaces.realmGet$localPlacesList();
        if (localPlacesList.i()) {
            localPlacesList.g();
            ((OsList) localPlacesList.b.b).J(fromPosition, toPosition);
        } else {
            ArrayList backingList = localPlacesList.d;
            int size = backingList.size();

            // Both indices are checked before anything is removed, so a bad index leaves the list
            // as it was.
            if (fromPosition < 0 || size <= fromPosition) {
                throw new IndexOutOfBoundsException(StringConcat.concat(
                        "Invalid index ", fromPosition, ", size is ", size));
            }
            if (toPosition < 0 || size <= toPosition) {
                throw new IndexOutOfBoundsException(StringConcat.concat(
                        "Invalid index ", toPosition, ", size is ", size));
            }

            // toPosition indexes the list after the removal, which is one shorter. With size 3, a
            // toPosition of 2 appends at the end.
            Object temp = backingList.remove(fromPosition);
            backingList.add(toPosition, temp);
        }
        realm.n0(localPlaces);
    }

    private static List toPlaceList(v0_2 serviceList) {
        return serviceList;
    }

    private static void savePlaceInRealm(z_2 r, LocalPlace place, LocalPlaces localPlaces, z_2 bgRealm) {
        LocalPlace refreshedPlace = (LocalPlace) r.j0(place);

        final n0_2 placeNList = localPlaces.realmGet$localPlacesList();
        // The contains check keeps a place that is saved again from appearing twice in the list.
        if (!placeNList.contains(refreshedPlace)) {
            placeNList.add(refreshedPlace);
        }
        bgRealm.j0(localPlaces);
    }

    private static void deletePlaceInRealm(LocalPlace shortPredictionPlace, z_2 bgRealm) {
        // Child objects are removed before the place itself, because the getters of a deleted
        // object can no longer be used to reach them. Each null check skips a part this place
        // lacks.
        if(shortPredictionPlace.getShortPrediction() != null)
            shortPredictionPlace.getShortPrediction().deleteFromRealm();

        if(shortPredictionPlace.getFullPrediction() != null) {
            if(shortPredictionPlace.getFullPrediction().realmGet$prediction10TList() != null)
                shortPredictionPlace.getFullPrediction().realmGet$prediction10TList().h();
            if(shortPredictionPlace.getFullPrediction().realmGet$prediction48HList() != null)
                shortPredictionPlace.getFullPrediction().realmGet$prediction48HList().h();
            if(shortPredictionPlace.getFullPrediction().realmGet$sunMoonPrediction() != null)
                shortPredictionPlace.getFullPrediction().realmGet$sunMoonPrediction().deleteFromRealm();

            shortPredictionPlace.getFullPrediction().deleteFromRealm();
        }

        shortPredictionPlace.deleteFromRealm();
    }

    private static void renamePlaceInRealm(LocalPlace shortPredictionPlace, String newName, z_2 bgRealm) {
        shortPredictionPlace.setName(newName);
    }

    private void selectPlaceInRealm(z_2 r, LocalPlace localPlace, LocalPlaces localPlaces, z_2 bgRealm) {
        LocalPlace refreshedPlace = (LocalPlace) r.j0(localPlace);
        localPlaces.realmSet$selectedPlace(refreshedPlace);
        bgRealm.n0(localPlaces);
        selectedPlaceChangedSubject.c(refreshedPlace.realmGet$id());
    }

    private void selectPlaceByIdInRealm(String id, LocalPlaces localPlaces, z_2 bgRealm) {
        // Reads through a fresh getLocalPlaces call rather than the localPlaces argument. When
        // nothing matches, the selection stays as it was.
        RealmQuery query = getLocalPlaces().realmGet$localPlacesList().j();
        query.a(id);
        LocalPlace place = (LocalPlace) query.b();
        if (place == null) {
            return;
        }
        localPlaces.realmSet$selectedPlace(place);
        bgRealm.n0(localPlaces);
    }
}
