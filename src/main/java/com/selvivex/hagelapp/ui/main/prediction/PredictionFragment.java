/*
 * Runs the forecast screen. onCreateView injects dependencies and inflates the binding.
 * onViewCreated then wires the toolbar, the detail pager, the list and the tabs, and restores the
 * period toggle and the list/detail button from saved state. Pager page changes are pushed into
 * ChartManager, and TabLayoutMediator keeps the tabs in step with the pager. The view model calls
 * back through selectTab, showList and onDataChanged, and onResume triggers a refresh and records
 * a screen view.
 */
package com.selvivex.hagelapp.ui.main.prediction;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amar.library.ui.StickyScrollView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;
import com.cyvazo.android.core.api.model.Properties;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.databinding.FragmentPredictionBinding;
import com.selvivex.hagelapp.manager.ChartManager;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.manager.TrackerKt;
import com.selvivex.hagelapp.ui.ScreenName;
import com.selvivex.hagelapp.ui.base.BaseFragment;
import com.selvivex.hagelapp.ui.main.MainMvvm;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionPagerAdapter;
import com.selvivex.hagelapp.util.Utils;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.tabs.TabLayoutMediator;

public final class PredictionFragment
        extends BaseFragment<FragmentPredictionBinding, PredictionMvvm.ViewModel>
        implements PredictionMvvm.View {

    /**
     * These four fields are written directly by PredictionFragment_MembersInjector during
     * onCreateView, so they are null before that call.
     */
    public PreferencesRepo preferencesRepo;
    public LocalPlacesRepo localPlacesRepo;
    public PredictionPagerAdapter pagerAdapter;
    public Tracker tracker;
    public ChartManager chartManager;

    /**
     * TabLayoutMediator calls this once per pager position while it builds tabs, and the title
     * text comes from the view model.
     */
    public static void onTabConfigured(PredictionFragment fragment, TabLayout.Tab tab, int position) {
        String tabText = fragment.viewModel.getTabText(position);
        tab.setText(tabText);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // The host activity is looked up and null-checked twice; if it does not implement
        // MainMvvm.View, the toolbar is not installed and the title is left alone.
        final MainMvvm.View mainView = Utils.castContextFromActivity(context, MainMvvm.View.class);
        if (mainView != null) mainView.setSupportActionBar(binding.toolbar);
        context = requireContext();
        final MainMvvm.View mainView1 = Utils.castContextFromActivity(context, MainMvvm.View.class);
        if (mainView1 != null) {
            final ActionBar actionBar = mainView1.getSupportActionBar();
            if (actionBar != null) actionBar.setDisplayShowTitleEnabled(false);
        }

        // A new pager adapter is built each time the view is created, and it reads from the two
        // injected repos.
        setPagerAdapter(new PredictionPagerAdapter(this, getLocalPlacesRepo(), getPreferencesRepo()));

        final ViewPager2 pagerPrediction = binding.pagerPrediction;
        pagerPrediction.setAdapter(getPagerAdapter());

        final RecyclerView rvPredictions = binding.rvPredictions;
        // The list adapter comes from the view model instead of being built here, so the list and
        // the pager have different owners.
        rvPredictions.setAdapter(viewModel.getPredictionListAdapter());
        rvPredictions.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Registers the page change callback on the pager
        pagerPrediction.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Publishing the page index lets ChartManager subscribers follow the page the user
                // swiped to.
                getChartManager().selectedPredictionItemIndexPS.onNext(position);
            }
        });

        final FragmentPredictionBinding binding = this.binding;
        final TabLayout tabLayout = binding.tabLayout;
        final ViewPager2 pager = pagerPrediction;
        // attach() rebuilds the tabs from the pager's adapter, so the adapter must be set first,
        // as it is above.
        new TabLayoutMediator(
                tabLayout,
                pager,
                (tab, position) -> onTabConfigured(this, tab, position)).attach();

        setupPredictionPeriodToggleButton();
        setupShowAsListButton();
    }

    private void setupPredictionPeriodToggleButton() {
        int selectedButton;
        // A true short-period preference selects the hours button; false selects days.
        if (getPreferencesRepo().getTimePeriodShortPrediction()) {
            selectedButton = R.id.button_prediction_period_hours;
        } else {
            selectedButton = R.id.button_prediction_period_days;
        }
        // check() runs before the listener is added, so restoring the saved choice neither
        // re-enters the toggle handler nor records a tracking event.
        binding.toggleButtonPredictionPeriod.check(
                selectedButton
        );
        // Because no listener fired for the restore, the period is applied to the view model
        // directly.
        setTimePeriod(selectedButton);
        binding.toggleButtonPredictionPeriod.addOnButtonCheckedListener(
                new CheckedChangeListener(this, 0)
        );
    }

    @Override
    public void selectTab(int index, boolean scrollToTop) {
        final TabLayout.Tab tab
                = binding.tabLayout.getTabAt(index);
        if (tab != null) {
            tab.select();
            binding.pagerPrediction.setCurrentItem(index, false);
            binding.tabLayout.setScrollPosition(index, 0.0f, true, true);
            if (scrollToTop){
                StickyScrollView scrollView = binding.scrollViewContainer;
                // The scroll deltas are the negated current offsets, so the container returns to
                // its origin: from (0, 340) it scrolls by (0, -340).
                scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
            }
        }
    }

    public static void onPredictionPeriodToggled(PredictionFragment fragment, MaterialButtonToggleGroup group,
            int checkedId, boolean isChecked) {
        // Only the newly checked button is acted on, so a switch produces one period change and
        // one tracking event.
        if (isChecked){
            fragment.setTimePeriod(checkedId);
            fragment.getTracker().trackEvent(Tracker.Event.PredictionTimePeriodChanged.INSTANCE);
        }
    }

    private void setTimePeriod(int checkedId) {
        // Ids other than the two period buttons fall through without changing anything.
        switch (checkedId) {
            case R.id.button_prediction_period_days: {
                viewModel.setTimePeriodDays(false);
                break;
            }
            case R.id.button_prediction_period_hours:
                viewModel.setTimePeriodHours();
                break;
        }
    }

    private void setupShowAsListButton() {
        MaterialButton materialButton = binding.mbShowAsList;
        materialButton.setOnClickListener(view -> onShowAsListClicked(this, view));
        materialButton.setCheckable(true);
        // The button's starting checked state mirrors the view model's showList flag.
        materialButton.setChecked(viewModel.getShowList().get());
    }

    public static void onShowAsListClicked(PredictionFragment fragment, View view) {
        // The event's view type is read from preferences after the toggle, so it reports the new
        // type only if toggleShowAsList has already stored it.
        fragment.viewModel.toggleShowAsList();
        fragment.getTracker().trackEvent(new Tracker.Event.PredictionViewTypeToggled(
                fragment.getPreferencesRepo().getShowPredictionAsList()
                        ? Tracker.Event.PredictionViewTypeToggled.ViewType.Type.LIST
                        : Tracker.Event.PredictionViewTypeToggled.ViewType.Type.DETAIL
        ));
    }

    @Override
    public void showList(boolean showAsList) {
        binding.mbShowAsList.setChecked(showAsList);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Injection must come before inflating so the view model and repos are set when the
        // binding and onViewCreated use them.
        fragmentComponent().inject(this);
        setHasOptionsMenu(true);
        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_prediction);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, and is skipped if injection has not set the view
        // model.
        if (viewModel != null)
            viewModel.onRefresh(false, false);
        // The screen-view event carries the current list/detail choice as a property.
        getTracker().trackEvent(new Tracker.Event.ScreenShown(
                ScreenName.FORECAST,
                TrackerKt.addViewType(
                        new Properties(),
                        getPreferencesRepo().getShowPredictionAsList()
                                ? Tracker.Event.PredictionViewTypeToggled.ViewType.Type.LIST
                                : Tracker.Event.PredictionViewTypeToggled.ViewType.Type.DETAIL
                )
        ));
    }

    @Override
    public void onDataChanged(boolean forceTabSelection) {
        // Notifying the adapter makes the mediator rebuild the tabs, which can reset the strip's
        // scroll, so the offset is saved first.
        int scrollX = binding.tabLayout.getScrollX();
        getPagerAdapter().notifyDataSetChanged();
        // Forcing a selection goes to the first tab and scrolls the strip home. Otherwise the
        // saved offset is put back so the strip does not jump.
        if (forceTabSelection) {
            final TabLayout.Tab tab
                    = binding.tabLayout.getTabAt(0);
            if(tab != null) tab.select();
            binding.tabLayout.smoothScrollTo(0,0);
        } else {
            //noinspection SuspiciousNameCombination
            binding.tabLayout.setScrollX(scrollX);
        }
        // In both cases the content container scrolls back to its top-left.
        StickyScrollView scrollView = binding.scrollViewContainer;
        scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
    }

    public final PreferencesRepo getPreferencesRepo() {
        return preferencesRepo;
    }

    public final LocalPlacesRepo getLocalPlacesRepo() {
        return localPlacesRepo;
    }

    public final PredictionPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public final void setPagerAdapter(PredictionPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    public final Tracker getTracker() {
        return tracker;
    }

    public final ChartManager getChartManager() {
        return chartManager;
    }

    public final void setChartManager(ChartManager chartManager) {
        this.chartManager = chartManager;
    }

    public final void setLocalPlacesRepo(LocalPlacesRepo localPlacesRepo) {
        this.localPlacesRepo = localPlacesRepo;
    }

    public final void setPreferencesRepo(PreferencesRepo preferencesRepo) {
        this.preferencesRepo = preferencesRepo;
    }

    public final void setTracker(Tracker tracker) {
        this.tracker = tracker;
    }
}
