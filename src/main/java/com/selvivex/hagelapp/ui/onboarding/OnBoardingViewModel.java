/*
 * Drives the onboarding pager by holding the current page index and the next-button label as
 * observables. Its page-change listener updates both when the user swipes, and the button handlers
 * move the index. On the last page the next button ends onboarding: it opens the launcher, marks
 * onboarding done in preferences and closes the activity. nextText starts empty and gets its first
 * text only in attachView.
 */
package com.selvivex.hagelapp.ui.onboarding;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.injection.scope.PerActivity;
import com.selvivex.hagelapp.ui.LauncherActivity;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.viewmodel.BaseViewModel;

@PerActivity
public class OnBoardingViewModel extends BaseViewModel<OnBoardingMvvm.View> implements OnBoardingMvvm.ViewModel {

    private final Navigator navigator;
    private final PreferencesRepo preferencesRepo;
    private final Resources resources;
    private final OnBoardingPagerAdapter adapter;
    /**
     * Shared by the listener and the click handlers; the clicks change only this value and never
     * touch the pager directly here.
     */
    private ObservableInt currentPage = new ObservableInt(0);
    private ObservableField<String> nextText = new ObservableField<>();

    public OnBoardingViewModel(Navigator navigator,
                               PreferencesRepo preferencesRepo,
                               OnBoardingPagerAdapter adapter,
                               Resources resources) {
        this.navigator = navigator;
        this.preferencesRepo = preferencesRepo;
        this.adapter = adapter;
        this.resources = resources;
    }

    @Override
    public void attachView(OnBoardingMvvm.View view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);
        // Sets the initial label to the next text, which matches page 0.
        nextText.set(resources.getString(R.string.onboarding_next));
    }

    /**
     * Starts the launcher with INTENT_FROM_START or INTENT_FROM_TUTORIAL, depending on whether
     * onboarding was already marked done, then marks it done and finishes the activity.
     */
    private void onFinishOnBoarding() {
        // Read before setOnBoardingDone below. If the two were swapped, the value would always be
        // INTENT_FROM_TUTORIAL; here it is INTENT_FROM_START only when onboarding was not yet
        // marked done.
        final boolean firstOnboarding = !preferencesRepo.isOnBoardingDone();
        navigator.startActivity(LauncherActivity.class, firstOnboarding ? LauncherActivity.INTENT_FROM_START : LauncherActivity.INTENT_FROM_TUTORIAL);
        preferencesRepo.setOnBoardingDone();
        navigator.finishActivity();
    }

    @Override
    public PagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public ObservableInt getCurrentPage() {
        return currentPage;
    }

    @Override
    public ObservableField<String> getNextText() {
        return nextText;
    }

    /**
     * Returns a new listener on each call; only onPageSelected does any work.
     */
    @Override
    public OnPageChangeListener getOnPageChangeListener() {
        return new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage.set(position);
                // Selecting index 3, the last of four pages, switches the label to the done text;
                // any other index restores the next text.
                if (currentPage.get() == OnBoardingPagerAdapter.ONBOARDING_PAGES - 1) {
                    nextText.set(resources.getString(R.string.onboarding_done));
                }
                else {
                    nextText.set(resources.getString(R.string.onboarding_next));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    @Override
    public void onNextClick(View v) {
        final int currentPosition = currentPage.get();
        // At index 0 to 2 a click advances one page; at index 3 it finishes onboarding instead, so
        // this method never raises the index past 3.
        if (currentPosition < OnBoardingPagerAdapter.ONBOARDING_PAGES - 1) {
            currentPage.set(currentPosition + 1);
        }
        else {
            onFinishOnBoarding();
        }
    }

    @Override
    public void onPrevClick(View v) {
        final int currentPosition = currentPage.get();
        // Clamped at 0, so a click on the first page leaves the index unchanged.
        currentPage.set(currentPosition > 0 ? currentPosition - 1 : 0);
    }
}
