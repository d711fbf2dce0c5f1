/*
 * A view model whose attach, detach and save calls do nothing, while BaseObservable still supplies
 * the property-change callbacks; its empty constructor lets Dagger inject it.
 */
package com.selvivex.hagelapp.ui.base.viewmodel;

import android.os.Bundle;

import androidx.databinding.BaseObservable;

import com.selvivex.hagelapp.ui.base.view.MvvmView;

import javax.inject.Inject;

public final class NoOpViewModel extends BaseObservable implements MvvmViewModel<MvvmView> {

    @Inject
    public NoOpViewModel() {
    }

    @Override
    public void attachView(MvvmView mvvmView, Bundle savedInstance) {
    }

    @Override
    public void detachView() {
    }

    @Override
    public void saveInstanceState(Bundle outState) {
    }
}
