/*
 * Supplies activity-bound objects built from the single AppCompatActivity given to the
 * constructor. These are the activity itself, the same activity again as the activity-qualified
 * Context, its support fragment manager, a navigator and a permissions helper that wraps it.
 */
package com.selvivex.hagelapp.injection.module;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.selvivex.hagelapp.injection.qualifier.ActivityContext;
import com.selvivex.hagelapp.injection.scope.PerActivity;
import com.selvivex.hagelapp.ui.base.navigator.ActivityNavigator;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class ActivityModule {

    /**
     * Set once in the constructor and read by every provider method below.
     */
    private AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    @PerActivity
    public Activity provideActivity() {
        return mActivity;
    }

    /**
     * The qualifier keeps this Context apart from the application one, so that requests carrying
     * it receive the activity.
     */
    @ActivityContext
    @PerActivity
    public Context provideActivityContext() {
        return mActivity;
    }

    @PerActivity
    public FragmentManager provideFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }

    @PerActivity
    public Navigator provideNavigator() {
        return new ActivityNavigator(mActivity);
    }

    @PerActivity
    public RxPermissions provideRxPermissions() {
        // Reuses or attaches the headless permissions fragment of the activity
        return new RxPermissions(mActivity);
    }

}
