/*
 * Specializes the shared WebMvvm contract for the activity-hosted web screen and adds no members.
 * The ViewModel only redeclares the Observable callback methods with @Override, and the View is
 * empty.
 */
package com.selvivex.hagelapp.ui.webview;

import androidx.databinding.Observable;

public interface WebActivityMvvm extends WebMvvm {

    interface ViewModel extends WebMvvm.ViewModel {
        @Override
        void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);

        @Override
        void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);
    }

    interface View extends WebMvvm.View {

    }
}
