/*
 * Extends activity-level navigation with swaps inside a fragment's own child containers. Activity
 * starts and activity fragment swaps still run on the host activity taken at construction. The
 * child methods hand the fragment's child FragmentManager to the shared replaceFragmentInternal,
 * so both levels follow the same commit and back-stack rules.
 */
package com.selvivex.hagelapp.ui.base.navigator;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ChildFragmentNavigator extends ActivityNavigator implements FragmentNavigator {

    private final Fragment fragment;

    public ChildFragmentNavigator(Fragment fragment) {
        // getActivity is read once here, so the fragment must already be attached or the navigator
        // holds a null activity.
        super(fragment.getActivity());
        this.fragment = fragment;
    }

    @Override
    public final void replaceChildFragment(int containerResId, Fragment fragment1, Bundle args) {
        replaceFragmentInternal(fragment.getChildFragmentManager(), containerResId, fragment1, null, args, false, null);
    }

    @Override
    public final void replaceChildFragment(int containerResId, Fragment fragment1, String tag, Bundle args) {
        replaceFragmentInternal(fragment.getChildFragmentManager(), containerResId, fragment1, tag, args, false, null);
    }

    @Override
    public final void replaceChildFragmentAndAddToBackStack(int containerResId, Fragment fragment1, Bundle args, String backStackName) {
        replaceFragmentInternal(fragment.getChildFragmentManager(), containerResId, fragment1, null, args, true, backStackName);
    }

    @Override
    public final void replaceChildFragmentAndAddToBackStack(int containerResId, Fragment fragment1, String tag, Bundle args, String backStackName) {
        replaceFragmentInternal(fragment.getChildFragmentManager(), containerResId, fragment1, tag, args, true, backStackName);
    }
}
