/*
 * Holds the attached view, restores saved state when attached with a bundle, and clears the view
 * on detach; subclasses call checkViewAttached before using the view.
 */
package com.selvivex.hagelapp.ui.base.viewmodel;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.BaseObservable;

import com.selvivex.hagelapp.ui.base.MvvmViewNotAttachedException;
import com.selvivex.hagelapp.ui.base.view.MvvmView;

public abstract class BaseViewModel<T extends MvvmView> extends BaseObservable implements MvvmViewModel<T> {

    private T mMvvmView;

    public final void checkViewAttached() {
        if (!isViewAttached()) throw new MvvmViewNotAttachedException();
    }

    @Override
    public void attachView(T mvvmView, Bundle savedInstance) {
        mMvvmView = mvvmView;
        // A null bundle means a fresh start, so restoreInstanceState runs only when there is saved
        // state.
        if (savedInstance != null)
            restoreInstanceState(savedInstance);
    }

    /**
     * Overrides must call super so the view reference is dropped and isViewAttached turns false.
     */
    @CallSuper
    @Override
    public void detachView() {
        mMvvmView = null;
    }

    @Override
    public void saveInstanceState(Bundle outState) {

    }
    public void restoreInstanceState(Bundle restoreState) {

    }

    public final T getMvvmView() {
        return mMvvmView;
    }

    public final boolean isViewAttached() {
        return mMvvmView != null;
    }
}
