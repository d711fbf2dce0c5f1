/*
 * Builds ContactViewModel instances for Dagger from seven providers. get pulls one value from each
 * provider and passes them to newInstance, so each get call constructs a new view model. The
 * static create and newInstance methods let a caller build the factory or a view model without
 * going through get.
 */
package com.selvivex.hagelapp.ui.contact;

import android.content.Context;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.manager.LocationsManager;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<ErrorManager> errorManagerProvider;
    private final Provider<HagelApi> hagelApiProvider;
    private final Provider<LocationsManager> locationsManagerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<PreferencesRepo> preferencesRepoProvider;
    private final Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissionsProvider;

    /**
     * The parameter order follows the ContactViewModel constructor, not the field order, and
     * create and newInstance use this same order.
     */
    public ContactViewModel_Factory(Provider<Context> contextProvider, Provider<Navigator> navigatorProvider, Provider<HagelApi> hagelApiProvider, Provider<PreferencesRepo> preferencesRepoProvider, Provider<LocationsManager> locationsManagerProvider, Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissionsProvider, Provider<ErrorManager> errorManagerProvider) {
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.hagelApiProvider = hagelApiProvider;
        this.preferencesRepoProvider = preferencesRepoProvider;
        this.locationsManagerProvider = locationsManagerProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
        this.errorManagerProvider = errorManagerProvider;
    }

    public static ContactViewModel_Factory create(Provider<Context> contextProvider, Provider<Navigator> navigatorProvider, Provider<HagelApi> hagelApiProvider, Provider<PreferencesRepo> preferencesRepoProvider, Provider<LocationsManager> locationsManagerProvider, Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissionsProvider, Provider<ErrorManager> errorManagerProvider) {
        return new ContactViewModel_Factory(contextProvider, navigatorProvider, hagelApiProvider, preferencesRepoProvider, locationsManagerProvider, rxPermissionsProvider, errorManagerProvider);
    }

    /**
     * The argument order must match ContactViewModel's constructor exactly, because several of the
     * parameters differ only by type.
     */
    public static ContactViewModel newInstance(Context context, Navigator navigator, HagelApi hagelApi, PreferencesRepo preferencesRepo, LocationsManager locationsManager, com.tbruyelle.rxpermissions2.RxPermissions rxPermissions, ErrorManager errorManager) {
        return new ContactViewModel(context, navigator, hagelApi, preferencesRepo, locationsManager, rxPermissions, errorManager);
    }

    @Override
    public ContactViewModel get() {
        // Nothing is cached in this class: every call queries all seven providers again and
        // returns a different ContactViewModel.
        return newInstance(this.contextProvider.get(), this.navigatorProvider.get(), this.hagelApiProvider.get(), this.preferencesRepoProvider.get(), this.locationsManagerProvider.get(), this.rxPermissionsProvider.get(), this.errorManagerProvider.get());
    }
}
