/*
 * Builds PreferencesRepoImpl objects for Dagger, taking the Context from an injected Provider. get
 * asks the provider again on every call and returns a new repository each time, while newInstance
 * builds one directly from a given Context.
 */
package com.selvivex.hagelapp.data.local;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesRepoImpl_Factory implements Factory<PreferencesRepoImpl> {
    private final Provider<Context> contextProvider;

    public PreferencesRepoImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesRepoImpl_Factory create(Provider<Context> contextProvider) {
        return new PreferencesRepoImpl_Factory(contextProvider);
    }

    @Override
    public PreferencesRepoImpl get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static PreferencesRepoImpl newInstance(Context context) {
        return new PreferencesRepoImpl(context);
    }
}
