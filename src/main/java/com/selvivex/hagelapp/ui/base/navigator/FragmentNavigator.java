/*
 * Adds to Navigator the operations that replace fragments nested in a fragment's child containers,
 * mirroring the replaceFragment overloads with and without a tag or back-stack entry.
 */
package com.selvivex.hagelapp.ui.base.navigator;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface FragmentNavigator extends Navigator {

    void replaceChildFragment(int containerResId, Fragment fragment, Bundle args);

    void replaceChildFragment(int containerResId, Fragment fragment, String tag, Bundle args);

    void replaceChildFragmentAndAddToBackStack(int containerResId, Fragment fragment, Bundle args, String backStackName);

    void replaceChildFragmentAndAddToBackStack(int containerResId, Fragment fragment, String tag, Bundle args, String backStackName);

}
