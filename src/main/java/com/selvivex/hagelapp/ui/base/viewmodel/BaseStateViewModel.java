package com.selvivex.hagelapp.ui.base.viewmodel;

import android.os.Bundle;

import androidx.annotation.CallSuper;

import com.selvivex.hagelapp.ui.base.view.MvvmView;

import org.parceler.Parcels;

/**
 * A view model whose state is injected (BaseStateViewModel_MembersInjector) and kept across
 * re-creation in the saved instance state, wrapped by Parceler.
 */
public abstract class BaseStateViewModel<T extends MvvmView, S> extends BaseViewModel<T> {
    private static final String KEY_STATE = "state";

    protected S state;

    public S getState() {
        return state;
    }

    @Override
    @CallSuper
    public void saveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_STATE, Parcels.wrap(state));
    }

    @Override
    @CallSuper
    public void restoreInstanceState(Bundle restoreState) {
        state = Parcels.unwrap(restoreState.getParcelable(KEY_STATE));
    }
}
