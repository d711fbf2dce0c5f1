/*
 * Contract for a data-binding observable view model: attach a view with an optional saved bundle,
 * detach it, and write state into a bundle for later restore.
 */
package com.selvivex.hagelapp.ui.base.viewmodel;

import android.os.Bundle;

import androidx.databinding.Observable;

import com.selvivex.hagelapp.ui.base.view.MvvmView;

public interface MvvmViewModel<V extends MvvmView> extends Observable {

    @Override
    void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);

    void attachView(V mvvmView, Bundle savedInstance);
    void detachView();

    @Override
    void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);

    void saveInstanceState(Bundle outState);
}
