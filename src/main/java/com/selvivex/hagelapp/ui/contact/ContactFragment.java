/*
 * Runs the contact screen: onCreateView injects the fields and inflates the layout, and
 * onViewCreated wires the toolbar into the host activity's action bar, disables swipe-to-refresh
 * and reports a screen-shown event. Every onResume asks the view model to refresh, and the view
 * model sends image urls back through setContactImages. The tracker and view model must be
 * injected before onViewCreated and onResume run, which is why injection happens first in
 * onCreateView. The back arrow appears only while the parent fragment manager has back stack
 * entries, and pressing it pops that stack.
 */
package com.selvivex.hagelapp.ui.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.databinding.FragmentContactBinding;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.ScreenName;
import com.selvivex.hagelapp.ui.base.BaseFragment;
import com.selvivex.hagelapp.ui.main.MainMvvm;
import com.selvivex.hagelapp.util.CustomViewUtilsKt;
import com.selvivex.hagelapp.util.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

public final class ContactFragment extends BaseFragment<FragmentContactBinding, ContactMvvm.ViewModel> implements ContactMvvm.View {
    /**
     * Public so the injector can assign it directly; it is read in onViewCreated, so it must be
     * set before the view is created.
     */
    @Inject public Tracker tracker;

    /**
     * True only when the parent fragment manager's back stack holds at least one entry.
     */
    private final boolean getCanNavigateBack() {
        int backStackEntryCount = getParentFragmentManager().getBackStackEntryCount();
        return backStackEntryCount > 0;
    }

    /**
     * Static helper used as the toolbar navigation listener; the clicked view is ignored and one
     * entry is popped from the parent manager's stack.
     */
    private static final void navigateBack(ContactFragment contactFragment, View view) {
        contactFragment.getParentFragmentManager().popBackStack();
    }

    public final Tracker getTracker() {
        return tracker;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Injection runs before binding so the view model, tracker and base fields exist before
        // any later lifecycle callback uses them.
        fragmentComponent().inject(this);
        setHasOptionsMenu(true);
        return setAndBindContentView(layoutInflater, viewGroup, bundle, R.layout.fragment_contact);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume reloads contacts whenever the screen comes back to the front,
        // not only on first display.
        viewModel.onRefresh();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // If the cast yields null, the whole toolbar setup is skipped and the fragment's toolbar
        // stays detached from the action bar.
        MainMvvm.View mainView = Utils.castContextFromActivity(requireActivity(), MainMvvm.View.class);
        if (mainView != null) {
            mainView.setSupportActionBar(binding.toolbar);
            ActionBar supportActionBar = mainView.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(getCanNavigateBack());
            }
            if (getCanNavigateBack()) {
                binding.toolbar.setNavigationOnClickListener(clickedView -> navigateBack(this, clickedView));
            } else {
                // With an empty back stack there is nothing to pop, so the navigation button is
                // removed rather than left without a listener.
                binding.toolbar.setNavigationIcon(null);
            }
        }
        // The refresh gesture is turned off, so refreshes come only from onResume.
        binding.swipeToRefreshLayout.setEnabled(false);
        getTracker().trackEvent(new Tracker.Event.ScreenShown(ScreenName.CONTACT, null));
    }

    /**
     * Urls are positional: index 0 goes to card 1 and the header, 1 to card 2 and 2 to card 3.
     * Indexes from 3 up find no card and are skipped. An empty string still uses up its index, so
     * ["", "b"] puts b in card 2 and leaves the header placeholder showing. A null element throws
     * at the length check.
     */
    @Override
    public void setContactImages(String[] urls) {
        CircularImageView cardImage;
        int i = 0;
        for (String url : urls) {
            int next = i + 1;
            if (url.length() > 0) {
                if (i == 0) {
                    cardImage = binding.contactCard1.contactWindowImage;
                } else if (i != 1) {
                    cardImage = i != 2 ? null : binding.contactCard3.contactWindowImage;
                } else {
                    cardImage = binding.contactCard2.contactWindowImage;
                }
                // the first url is also shown in the header image, replacing its placeholder
                if (i == 0) {
                    CircularImageView windowImage = binding.contactWindowImage;
                    CustomViewUtilsKt.loadUrl(windowImage, url);
                    View placeholder = binding.placeholder;
                    // GONE, so the placeholder also stops taking layout space.
                    placeholder.setVisibility(View.GONE);
                }
                if (cardImage != null) {
                    CustomViewUtilsKt.loadUrl(cardImage, url);
                }
            }
            i = next;
        }
    }

    public final void setTracker(Tracker tracker) {
        this.tracker = tracker;
    }
}
