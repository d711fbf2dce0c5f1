/*
 * Adds a CompositeDisposable to BaseViewModel and clears it after detaching; clear, unlike
 * dispose, keeps it usable so a reattached view can add new subscriptions.
 */
package com.selvivex.hagelapp.ui.base.viewmodel;

import androidx.annotation.CallSuper;

import com.selvivex.hagelapp.ui.base.view.MvvmView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class RxBaseViewModel<T extends MvvmView> extends BaseViewModel<T> {

    protected final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    @CallSuper
    public void detachView() {
        super.detachView();
        disposable.clear();
    }
}
