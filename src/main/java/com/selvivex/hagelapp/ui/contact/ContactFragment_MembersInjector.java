/*
 * Fills a ContactFragment's injected fields for Dagger. The view model, leak watcher and snackbar
 * delegate go through the base fragment's injector, and the tracker is written straight into the
 * public field. Each injectMembers call pulls one value from every provider.
 */
package com.selvivex.hagelapp.ui.contact;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.base.BaseFragment_MembersInjector;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
    private final Provider<RefWatcher> refWatcherProvider;
    private final Provider<SnackbarDelegate> snackbarDelegateProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<ContactMvvm.ViewModel> viewModelProvider;

    /**
     * The parameter order (view model, ref watcher, snackbar delegate, tracker) differs from the
     * field order, and create passes the same order through.
     */
    public ContactFragment_MembersInjector(Provider<ContactMvvm.ViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<SnackbarDelegate> snackbarDelegateProvider, Provider<Tracker> trackerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<ContactFragment> create(Provider<ContactMvvm.ViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<SnackbarDelegate> snackbarDelegateProvider, Provider<Tracker> trackerProvider) {
        return new ContactFragment_MembersInjector(viewModelProvider, refWatcherProvider, snackbarDelegateProvider, trackerProvider);
    }

    /**
     * Static so it can set the field without an injector instance; it assigns whatever it is
     * given, including null.
     */
    public static void injectTracker(ContactFragment contactFragment, Tracker tracker) {
        contactFragment.tracker = tracker;
    }

    /**
     * Base class fields are filled first and the tracker last, with each provider queried once per
     * call.
     */
    public void injectMembers(ContactFragment contactFragment) {
        BaseFragment_MembersInjector.injectViewModel(contactFragment, this.viewModelProvider.get());
        BaseFragment_MembersInjector.injectRefWatcher(contactFragment, this.refWatcherProvider.get());
        BaseFragment_MembersInjector.injectSnackbarDelegate(contactFragment, this.snackbarDelegateProvider.get());
        injectTracker(contactFragment, this.trackerProvider.get());
    }
}
