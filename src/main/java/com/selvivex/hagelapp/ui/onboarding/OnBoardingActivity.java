/*
 * Hosts the onboarding pager screen. After dependencies are injected, it binds the layout, gives
 * the pager a parallax page transformer, and makes the toolbar the action bar. The toolbar's up
 * arrow closes the screen.
 */
package com.selvivex.hagelapp.ui.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.databinding.ActivityOnboardingBinding;
import com.selvivex.hagelapp.ui.base.BaseActivity;
import com.selvivex.hagelapp.util.transformer.ParallaxOnboardingTransformer;

public final class OnBoardingActivity
    extends com.selvivex.hagelapp.ui.base.BaseActivity<ActivityOnboardingBinding, OnBoardingMvvm.ViewModel>
    implements OnBoardingMvvm.View {

    /**
     * Static handler that the toolbar listener delegates to; it ignores the clicked view and just
     * finishes the activity.
     */
    public static void onNavigationClick(OnBoardingActivity this$0, View view) {
        this$0.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_onboarding);
        // The false argument keeps the pager's normal drawing order rather than drawing pages in
        // reverse.
        binding.viewPager.setPageTransformer(false, new ParallaxOnboardingTransformer());
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
    }

}
