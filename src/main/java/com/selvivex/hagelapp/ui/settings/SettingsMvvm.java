/*
 * Declares the contract between the settings screen and its view model. The View side takes the
 * two callbacks the view model triggers: logout and consent editing. The ViewModel side exposes
 * bound values such as the version string and login state, plus one click handler per settings
 * entry.
 */
package com.selvivex.hagelapp.ui.settings;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

public interface SettingsMvvm {

	interface View extends MvvmView {
		void onLogout();

		void showConsentDialog();
	}

	interface ViewModel extends MvvmViewModel<View> {
		String getVersionString();

		ObservableBoolean isLoggedIn();

		@Override
		void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);

		@Override
		void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);
		
		/**
		 * Handlers spell out android.view.View because the nested View interface hides that short
		 * name inside SettingsMvvm.
		 */
		void onTutorialClick(android.view.View view);

		void onDataPrivacySettingsClick(android.view.View view);

		void onWebClick(android.view.View view);

		void onFBClick(android.view.View view);

		void onLoginClick(android.view.View view);

		void onLogoutClick(android.view.View view);

		void onMyPlacesClick(android.view.View view);

		boolean getAreDeveloperSettingsEnabled();

		void onLicensesClick(android.view.View view);

		void onShowPredictionExplanationVideo(android.view.View view);

		void onWebviewTestingClick(android.view.View view);
	}
}
