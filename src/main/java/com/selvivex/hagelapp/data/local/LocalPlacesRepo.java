/*
 * Declares the storage contract for the app's places: their ordered list, the selected place,
 * renaming, deleting, moving and upserting, plus an Observable of selected-place ids and an
 * Observable of the place list for callers that react to changes.
 */
package com.selvivex.hagelapp.data.local;

import com.selvivex.hagelapp.data.model.local.LocalPlace;

import java.util.List;

import io.reactivex.Observable;

public interface LocalPlacesRepo {
    Observable<String> getSelectedPlaceChangedSubject();

    LocalPlace getSelectedPlace();

    void setSelectedPlace(LocalPlace localPlace);

    void setSelectedPlace(String id);

    void changePlaceName(LocalPlace localPlace, String newName);

    void deletePlace(LocalPlace localPlace);

    boolean doesPlaceExist(String id);

    List<LocalPlace> getAllPlaces();

    LocalPlace getPlace(String id);

    Observable<List<LocalPlace>> getAllPlacesObservable();

    int getSelectedPlacePosition();

    void movePlace(int from, int to);

    void saveOrUpdatePlace(LocalPlace localPlace);
}
