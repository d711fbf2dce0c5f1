/*
 * Maps the preferences and local places repository interfaces to their implementation classes. The
 * abstract methods have no bodies; only their parameter types, which name the implementation, and
 * their return types, which name the interface, carry meaning.
 */
package com.selvivex.hagelapp.injection.module;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.LocalPlacesRepoImpl;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepoImpl;

public abstract class DataModule {

    public abstract PreferencesRepo bindPrefsRepo(PreferencesRepoImpl preferencesRepo);

    public abstract LocalPlacesRepo bindPlacesRepo(LocalPlacesRepoImpl localPlacesRepo);

}
