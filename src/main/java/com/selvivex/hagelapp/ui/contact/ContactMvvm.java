/*
 * Defines the contract between the contact screen and its view model. The View only receives image
 * urls, while the ViewModel exposes observable state, click handlers for each contact channel, and
 * a refresh entry point.
 */
package com.selvivex.hagelapp.ui.contact;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvivex.hagelapp.data.model.remote.Contact;
import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

public interface ContactMvvm {

    public interface View extends MvvmView {
        /**
         * ContactFragment reads the urls by position, filling at most three cards, and skips empty
         * strings.
         */
        void setContactImages(String[] urls);
    }

    public interface ViewModel extends MvvmViewModel<View> {
        @Override
        void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback);

        ObservableField<Contact[]> getContacts();

        ObservableBoolean isGpsEnabled();

        ObservableBoolean isLoggedIn();

        ObservableBoolean isRefreshing();

        void onCallClick(String str);

        void onMailClick(String str);

        void onMessageClick(String str);

        void onMobileCallClick(String str);

        /**
         * ContactFragment calls this on every resume.
         */
        void onRefresh();

        void onTopbarClick(android.view.View view);

        @Override
        void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback);
    }
}
