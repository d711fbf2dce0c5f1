/*
 * Shows the settings screen as a fragment bound to FragmentSettingsBinding and driven by a
 * SettingsMvvm.ViewModel, and answers that view model's callbacks through SettingsMvvm.View.
 * Injection runs in onCreateView before the layout is bound. onViewCreated then installs the
 * binding's toolbar as the host activity's action bar. Whether the up arrow shows, and whether
 * logout closes the screen, both depend on the parent fragment manager's back stack holding at
 * least one entry.
 */
package com.selvivex.hagelapp.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.databinding.FragmentSettingsBinding;
import com.selvivex.hagelapp.manager.GDPRManager;
import com.selvivex.hagelapp.ui.base.BaseFragment;
import com.selvivex.hagelapp.ui.main.MainMvvm;
import com.selvivex.hagelapp.util.Utils;

import java.util.ArrayList;

public final class SettingsFragment extends BaseFragment<FragmentSettingsBinding, SettingsMvvm.ViewModel>
		implements SettingsMvvm.View {

	/**
	 * The back stack is read again on every call, so the result matches the state at that moment.
	 */
	private boolean getCanNavigateBack() {
		// back stack of the parent fragment manager
		int backstack = getParentFragmentManager().getBackStackEntryCount();
		return backstack > 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Injection runs before binding, so whatever the component supplies is already set when
		// setAndBindContentView runs.
		fragmentComponent().inject(this);
		return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_settings);
	}

	@Override public void onLogout() {
		// Pops only when an entry exists, so logging out from a settings screen shown at the root
		// leaves it in place.
		if (getCanNavigateBack()) {
			getParentFragmentManager().popBackStack();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		final FragmentActivity activity = requireActivity();
		// This is null when the host activity is not a MainMvvm.View, and then the toolbar is left
		// untouched.
		final MainMvvm.View mainView = Utils.castContextFromActivity(activity, MainMvvm.View.class);
		if (mainView != null) {
			final FragmentSettingsBinding binding = this.binding;

			// The toolbar must become the action bar before getSupportActionBar is read, so the up
			// flag below applies to this toolbar.
			mainView.setSupportActionBar(binding.toolbar);

			final ActionBar mainViewSupportActionBar = mainView.getSupportActionBar();
			if (mainViewSupportActionBar != null) {
				mainViewSupportActionBar.setDisplayHomeAsUpEnabled(getCanNavigateBack());
			}

			// The back stack is read only at view creation. With one entry the arrow pops it; with
			// zero the icon is removed, so there is nothing to tap.
			if (getCanNavigateBack()) {
				binding.toolbar.setNavigationOnClickListener((View v) ->
						getParentFragmentManager().popBackStack());
			} else {
				binding.toolbar.setNavigationIcon(null);
			}
		}
	}

	@Override
	public void showConsentDialog() {
		final GDPRManager gdprManager = HagelApp.Companion.getAppComponent().gdprManager();
		final FragmentActivity activity = requireActivity();
		gdprManager.editConsents(activity);
	}
}
