/*
 * Declares the navigation actions a screen can request without touching Android APIs itself:
 * starting activities by action, by prepared Intent, or by class with an optional argument or
 * request code; swapping fragments in activity containers; and finishing or popping screens.
 */
package com.selvivex.hagelapp.ui.base.navigator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.selvivex.hagelapp.ui.ScreenName;
import com.selvivex.hagelapp.util.PlainConsumer;

public interface Navigator {

    /**
     * Extra key under which every single-argument start stores its value, so receiving activities
     * read their argument through this constant.
     */
    String EXTRA_ARG = "_arg";

    void startActivity(String action);

    void startActivity(String action, Uri data);

    void startActivity(Intent intent);

    void startActivity(Class<? extends Activity> activityClass, Parcelable arg);

    void startActivity(Class<? extends Activity> activityClass, String arg);

    void startActivity(Class<? extends Activity> activityClass, int arg);

    /**
     * addExtras receives the newly created Intent and may put any extras on it before the activity
     * starts.
     */
    void startActivity(Class<? extends Activity> activityClass, PlainConsumer<Intent> addExtras);

    void startActivity(Class<? extends Activity> activityClass);

    void startActivityForResult(Class<? extends Activity> activityClass, PlainConsumer<Intent> addExtras, int requestCode);

    void startActivityForResult(Class<? extends Activity> activityClass, Parcelable arg, int requestCode);

    void startActivityForResult(Class<? extends Activity> activityClass, String arg, int requestCode);

    void startActivityForResult(Class<? extends Activity> activityClass, int arg, int requestCode);

    void startActivityForResult(Class<? extends Activity> activityClass, int requestCode);

    void replaceFragment(int containerResId, Fragment fragment, Bundle args);

    void replaceFragment(int containerResId, Fragment fragment, String tag, Bundle args);

    /**
     * Records the replacement under backStackName, so a later back press restores the previous
     * fragment.
     */
    void replaceFragmentAndAddToBackStack(int containerResId, Fragment fragment, Bundle args, String backStackName);

    void replaceFragmentAndAddToBackStack(int containerResId, Fragment fragment, String tag, Bundle args, String backStackName);

    void finishActivity();

    void finishAffinity();

    void popBackStackImmediate();

    void startLoginActivity(ScreenName cameFromScreen);

    void startPlayerActivity(String mediaUri);

}
