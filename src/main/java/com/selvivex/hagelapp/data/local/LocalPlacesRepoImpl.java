/*
 * Stores places in Realm under one root LocalPlaces object that holds the ordered place list and
 * the selected place. Most public methods open a Realm from the provider in try-with-resources,
 * fetch the root through getLocalPlaces, and apply writes inside executeTransaction through the
 * private and static helpers at the bottom. Changing the selection, renaming the selected place
 * and deleting the selected place each push a place id into a PublishSubject. getSelectedPlace and
 * getAllPlaces return detached copies, while getPlace and getAllPlacesObservable hand out
 * Realm-backed objects.
 */
package com.selvivex.hagelapp.data.local;

import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.local.LocalPlaces;
import com.selvivex.hagelapp.injection.scope.PerApplication;
import com.selvivex.hagelapp.util.RealmResultsObservable;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Provider;

@PerApplication
public class LocalPlacesRepoImpl implements LocalPlacesRepo {

    private final Provider<Realm> realmProvider;
    /**
     * A PublishSubject does not replay, so a subscriber only sees ids emitted after it subscribes.
     */
    private final PublishSubject<String> selectedPlaceChangedSubject = PublishSubject.create();

    public LocalPlacesRepoImpl(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    /**
     * Lazily creates the single root object the first time it is needed, so the other methods can
     * read its list and selection without checking for a missing root.
     */
    private LocalPlaces getLocalPlaces() {
        try (Realm realm = realmProvider.get()) {
            LocalPlaces localPlaces = realm.where(LocalPlaces.class).findFirst();
            if (localPlaces == null) {
                localPlaces = new LocalPlaces();
                realm.beginTransaction();
                // The managed copy replaces the new local object, so callers receive the stored
                // root and not the unsaved one.
                localPlaces = realm.copyToRealmOrUpdate(localPlaces);
                realm.commitTransaction();
            }
            return localPlaces;
        }
    }

    @Override
    public Observable<String> getSelectedPlaceChangedSubject() {
        return selectedPlaceChangedSubject;
    }

    @Override
    public LocalPlace getSelectedPlace() {
        try (Realm realm = realmProvider.get()) {
            // With nothing selected, the method returns null instead of a copy.
            if (getLocalPlaces().realmGet$selectedPlace() == null) {
                return null;
            }
            LocalPlace selectedPlace = getLocalPlaces().realmGet$selectedPlace();
            // Detached copy of the managed selected place
            return realm.copyFromRealm(selectedPlace);
        }
    }

    @Override
    public void setSelectedPlace(LocalPlace localPlace) {
        // A place that is no longer valid is ignored, and no change event is sent.
        if (!localPlace.isValid()) {
            return;
        }
        try (Realm realm = realmProvider.get()) {
            LocalPlaces localPlaces = getLocalPlaces();
            // The write happens only when the selection actually differs, but the id is emitted in
            // both cases, so subscribers refresh even when the same place is selected again.
            if (localPlaces.realmGet$selectedPlace() == null || !localPlaces.realmGet$selectedPlace().equals(localPlace)) {
                // executeTransaction hands its own Realm to the lambda, so realm and bgRealm refer
                // to the same instance inside selectPlaceInRealm.
                realm.executeTransaction(bgRealm -> selectPlaceInRealm(realm, localPlace, localPlaces, bgRealm));
            }
            selectedPlaceChangedSubject.onNext(localPlace.realmGet$id());
        }
    }

    @Override
    public void setSelectedPlace(String realmId) {
        try (Realm realm = realmProvider.get()) {
            LocalPlaces localPlaces = getLocalPlaces();
            // Matching is by id here, unlike the object comparison in the other overload.
            if (localPlaces.realmGet$selectedPlace() == null || !localPlaces.realmGet$selectedPlace().realmGet$id().equals(realmId)) {
                realm.executeTransaction(bgRealm -> selectPlaceByIdInRealm(realmId, localPlaces, bgRealm));
            }
            // The requested id is emitted even when no stored place has it, because
            // selectPlaceByIdInRealm then returns without changing anything.
            selectedPlaceChangedSubject.onNext(realmId);
        }
    }

    @Override
    public void changePlaceName(LocalPlace shortPredictionPlace, String name) {
        try (Realm realm = realmProvider.get()) {
            // Only a rename of the currently selected place produces an event; renaming any other
            // place stays silent.
            realm.executeTransaction(bgRealm -> renamePlaceInRealm(shortPredictionPlace, name, bgRealm));
            if (shortPredictionPlace.equals(getLocalPlaces().realmGet$selectedPlace())) {
                selectedPlaceChangedSubject.onNext(shortPredictionPlace.realmGet$id());
            }
        }
    }

    @Override
    public void deletePlace(LocalPlace shortPredictionPlace) {
        // Only Realm-managed places can be deleted, so detached copies are ignored.
        if (!shortPredictionPlace.isManaged()) {
            return;
        }
        try (Realm realm = realmProvider.get()) {
            String refreshWithOtherPlace = null;
            // The id is captured before the transaction so that an event can still carry it after
            // the place is gone; the root's selection is not reassigned here.
            final LocalPlace currentSelected = this.getSelectedPlace();
            if (currentSelected != null && shortPredictionPlace.equals(currentSelected)) {
                refreshWithOtherPlace = currentSelected.realmGet$id();
            }
            realm.executeTransaction(bgRealm -> deletePlaceInRealm(shortPredictionPlace, bgRealm));

            if (refreshWithOtherPlace != null) {
                selectedPlaceChangedSubject.onNext(refreshWithOtherPlace);
            }
        }
    }

    @Override
    public boolean doesPlaceExist(String id) {
        try (Realm realm = realmProvider.get()) {
            // Linear scan by id; an empty list gives false.
            for (LocalPlace place : getLocalPlaces().realmGet$localPlacesList()) {
                if (place.realmGet$id().equals(id)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public List<LocalPlace> getAllPlaces() {
        try (Realm realm = realmProvider.get()) {
            // A null list gives null; otherwise the caller gets detached copies in stored order.
            return (getLocalPlaces().realmGet$localPlacesList()) == null ? null :
                    realm.copyFromRealm(getLocalPlaces().realmGet$localPlacesList());
        }
    }

    @Override
    public LocalPlace getPlace(String placeId) {
        try (Realm realm = realmProvider.get()) {
            // Unlike the other reads, the result is the managed object found in the list, or null
            // when no place has that id.
            RealmQuery query = getLocalPlaces().realmGet$localPlacesList().where();
            query.equalTo("id", placeId);
            return (LocalPlace) query.findFirst();
        }
    }

    @Override
    public Observable<List<LocalPlace>> getAllPlacesObservable() {
        // defer opens a fresh Realm for each subscription, and doFinally closes it when that
        // subscription completes, errors or is disposed.
        return Observable.defer(() -> {
            Realm realm = realmProvider.get();
            RealmQuery<LocalPlace> query = getLocalPlaces().realmGet$localPlacesList().where();
            // Runs the query and loads its results before observing them
            RealmResults<LocalPlace> results = query.findAll();
            Observable<RealmResults<LocalPlace>> resultsObservable = RealmResultsObservable.from(results);
            return resultsObservable.map(value -> toPlaceList(value)).doFinally(realm::close);
        });
    }

    @Override
    public int getSelectedPlacePosition() {
        // Returns the index of the selected place in getAllPlaces, or 0 when nothing is selected
        // or no entry matches; for example, with places [A, B, C] and B selected, the result is 1.
        LocalPlace selectedPlace = getSelectedPlace();
        List<LocalPlace> places = getAllPlaces();
        for (int i = 0; i < places.size(); i++) {
            if (places.get(i).equals(selectedPlace)) return i;
        }
        return 0;
    }

    @Override
    public void movePlace(int fromPosition, int toPosition) {
        try (Realm realm = realmProvider.get()) {
            final LocalPlaces localPlaces = getLocalPlaces();
            realm.executeTransaction(r -> movePlaceInRealm(localPlaces, fromPosition, toPosition, r));
        }
    }

    @Override
    public void saveOrUpdatePlace(LocalPlace place) {
        if (place.isValid()) {
            try (Realm realm = realmProvider.get()) {
                final LocalPlaces localPlaces = getLocalPlaces();
                realm.executeTransaction(bgRealm -> savePlaceInRealm(realm, place, localPlaces, bgRealm));
            }
        }
    }

    /**
     * A managed list moves in place, while an unmanaged list is bounds-checked and then has its
     * entry removed and reinserted; for example, moving from 0 to 2 in [A, B, C, D] gives [B, C,
     * A, D].
     */
    private static void movePlaceInRealm(LocalPlaces localPlaces, int fromPosition, int toPosition, Realm realm) {
        RealmList<LocalPlace> localPlacesList = localPlaces.realmGet$localPlacesList();
        if (localPlacesList.isManaged()) {
            localPlacesList.move(fromPosition, toPosition);
        } else {
            List<LocalPlace> backingList = localPlacesList;
            int size = backingList.size();

            if (fromPosition < 0 || size <= fromPosition) {
                throw new IndexOutOfBoundsException(
                        "Invalid index " + fromPosition + ", size is " + size);
            }
            if (toPosition < 0 || size <= toPosition) {
                throw new IndexOutOfBoundsException(
                        "Invalid index " + toPosition + ", size is " + size);
            }

            LocalPlace temp = backingList.remove(fromPosition);
            backingList.add(toPosition, temp);
        }
        // Writes the root back so that the reordered list is stored.
        realm.insertOrUpdate(localPlaces);
    }

    /**
     * RealmResults already implements List, so the live results are returned without copying.
     */
    private static List<LocalPlace> toPlaceList(RealmResults<LocalPlace> serviceList) {
        return serviceList;
    }

    /**
     * Upserts the place and then appends its managed copy only when the list does not already hold
     * it, so saving the same place twice never duplicates it in the list.
     */
    static void savePlaceInRealm(Realm r, LocalPlace place, LocalPlaces localPlaces, Realm bgRealm) {
        LocalPlace refreshedPlace = r.copyToRealmOrUpdate(place);

        final RealmList<LocalPlace> placeNList = localPlaces.realmGet$localPlacesList();
        if (!placeNList.contains(refreshedPlace)) {
            placeNList.add(refreshedPlace);
        }
        bgRealm.copyToRealmOrUpdate(localPlaces);
    }

    /**
     * Must run inside a write transaction, and it deletes children before parents. The short
     * prediction, the 10T and 48H lists and the sun/moon data go first, then the full prediction,
     * and the place last, because the getters used here are read from the place before it is
     * removed.
     */
    static void deletePlaceInRealm(LocalPlace shortPredictionPlace, Realm bgRealm) {
        if(shortPredictionPlace.getShortPrediction() != null)
            shortPredictionPlace.getShortPrediction().deleteFromRealm();

        if(shortPredictionPlace.getFullPrediction() != null) {
            if(shortPredictionPlace.getFullPrediction().realmGet$prediction10TList() != null)
                shortPredictionPlace.getFullPrediction().realmGet$prediction10TList().deleteAllFromRealm();
            if(shortPredictionPlace.getFullPrediction().realmGet$prediction48HList() != null)
                shortPredictionPlace.getFullPrediction().realmGet$prediction48HList().deleteAllFromRealm();
            if(shortPredictionPlace.getFullPrediction().realmGet$sunMoonPrediction() != null)
                shortPredictionPlace.getFullPrediction().realmGet$sunMoonPrediction().deleteFromRealm();

            shortPredictionPlace.getFullPrediction().deleteFromRealm();
        }

        shortPredictionPlace.deleteFromRealm();
    }

    /**
     * The caller's transaction is what allows a managed place to be changed.
     */
    private static void renamePlaceInRealm(LocalPlace shortPredictionPlace, String newName, Realm bgRealm) {
        shortPredictionPlace.setName(newName);
    }

    private void selectPlaceInRealm(Realm r, LocalPlace localPlace, LocalPlaces localPlaces, Realm bgRealm) {
        LocalPlace refreshedPlace = r.copyToRealmOrUpdate(localPlace);
        localPlaces.realmSet$selectedPlace(refreshedPlace);
        bgRealm.insertOrUpdate(localPlaces);
    }

    void selectPlaceByIdInRealm(String id, LocalPlaces localPlaces, Realm bgRealm) {
        // Looks the id up in the stored list; an unknown id leaves the selection unchanged.
        RealmQuery query = getLocalPlaces().realmGet$localPlacesList().where();
        query.equalTo("id", id);
        LocalPlace place = (LocalPlace) query.findFirst();
        if (place == null) {
            return;
        }
        localPlaces.realmSet$selectedPlace(place);
        bgRealm.insertOrUpdate(localPlaces);
    }
}
