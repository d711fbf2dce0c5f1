package com.selvivex.hagelapp.injection.module;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.selvivex.hagelapp.injection.qualifier.ActivityContext;
import com.selvivex.hagelapp.injection.scope.PerActivity;
import com.selvivex.hagelapp.ui.base.navigator.ActivityNavigator;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import rxpermissions.RxPermissions;
import rxpermissions.RxPermissionsFragment;

/**
 * Supplies objects tied to one activity. Every provider returns or wraps the activity given to the
 * constructor, so holding this module keeps that activity reachable.
 */
public class ActivityModule {

    private AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    @PerActivity
    public Activity provideActivity() {
        return mActivity;
    }

    @ActivityContext
    @PerActivity
    public Context provideActivityContext() {
        return mActivity;
    }

    @PerActivity
    public FragmentManager provideFragmentManager() {
        // This is the support fragment manager. The permissions fragment below lives in the
        // separate framework manager.
        return mActivity.getSupportFragmentManager();
    }

    @PerActivity
    public Navigator provideNavigator() {
        return new ActivityNavigator(mActivity);
    }

    @PerActivity
    public RxPermissions provideRxPermissions() {
        RxPermissions rxPermissions = new RxPermissions();
        Activity activity = mActivity;
        // Reuse the headless permissions fragment if it is already attached
        RxPermissionsFragment rxPermissionsFragment = (RxPermissionsFragment)activity.getFragmentManager().findFragmentByTag("RxPermissions");
        if (rxPermissionsFragment == null) {
            rxPermissionsFragment = new RxPermissionsFragment();
            android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            // Allowing state loss lets this commit run after state is saved. Executing pending
            // transactions attaches the fragment at once, so the next lookup by tag finds it.
            fragmentManager.beginTransaction().add(rxPermissionsFragment, "RxPermissions").commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        rxPermissions.mRxPermissionsFragment = rxPermissionsFragment;
        return rxPermissions;
    }

}
