/*
 * State view model that gathers Rx subscriptions in one CompositeDisposable and clears it on
 * detach, so subscriptions made while attached end with the view.
 */
package com.selvivex.hagelapp.ui.base.viewmodel;

import androidx.annotation.CallSuper;

import com.selvivex.hagelapp.ui.base.view.MvvmView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class RxBaseStateViewModel<T extends MvvmView, S> extends BaseStateViewModel<T, S> {

    protected final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    @CallSuper
    public void detachView() {
        super.detachView();
        disposable.clear();
    }
}
