/*
 * Supplies a fragment-scoped navigator that works through the child fragments of the single
 * fragment passed to the constructor.
 */
package com.selvivex.hagelapp.injection.module;

import androidx.fragment.app.Fragment;

import com.selvivex.hagelapp.injection.scope.PerFragment;
import com.selvivex.hagelapp.ui.base.navigator.ChildFragmentNavigator;
import com.selvivex.hagelapp.ui.base.navigator.FragmentNavigator;

public class FragmentModule {

    private Fragment mFragment;

    public FragmentModule(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    @PerFragment
    public FragmentNavigator provideFragmentNavigator() {
        return new ChildFragmentNavigator(mFragment);
    }
}
