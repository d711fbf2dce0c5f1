package com.selvivex.hagelapp.data.local;

import android.content.Context;

import b8.a_2;

import j7.b_2;

public final class PreferencesRepoImpl_Factory implements b_2 {
    private final a_2 contextProvider;

    public PreferencesRepoImpl_Factory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesRepoImpl_Factory create(a_2 contextProvider) {
        return new PreferencesRepoImpl_Factory(contextProvider);
    }

    @Override
    public PreferencesRepoImpl get() {
        // Each get() builds a new PreferencesRepoImpl from whatever Context the provider returns;
        // no instance is cached here.
        return newInstance((Context) this.contextProvider.get());
    }

    public static PreferencesRepoImpl newInstance(Context context) {
        return new PreferencesRepoImpl(context);
    }
}
