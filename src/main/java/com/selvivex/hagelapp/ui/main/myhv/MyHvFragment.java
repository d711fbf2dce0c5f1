/*
 * Shows the user area screen. It injects its dependencies when the view is created, then inflates
 * and binds the fragment_my_hv layout. Each time the fragment resumes, it reports a screen-shown
 * event for MY_HV to the Tracker.
 */
package com.selvivex.hagelapp.ui.main.myhv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.databinding.FragmentMyHvBinding;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.ScreenName;
import com.selvivex.hagelapp.ui.base.BaseFragment;

public final class MyHvFragment extends BaseFragment<FragmentMyHvBinding, MyHvMvvm.ViewModel> implements MyHvMvvm.View {

    /**
     * Public so the members injector and setTracker can replace it. It is null until injection
     * runs in onCreateView.
     */
    public Tracker tracker;

    public MyHvFragment() {
    }

    public final Tracker getTracker() {
        return tracker;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before binding so the base view model and tracker exist when the
        // layout binds and when onResume runs later.
        fragmentComponent().inject(this);
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_my_hv);
    }

    @Override
    public void onResume() {
        // Logged before super.onResume, on every resume, including returns from other screens. The
        // second argument is passed as null.
        getTracker().trackEvent(new Tracker.Event.ScreenShown(ScreenName.MY_HV, null));
        super.onResume();
    }

    public final void setTracker(Tracker tracker) {
        this.tracker = tracker;
    }
}
