/*
 * Supplies the onboarding pages as fragments, each built from a title string, a large picture and
 * a small icon chosen by page position.
 */
package com.selvivex.hagelapp.ui.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.injection.scope.PerActivity;
import com.selvivex.hagelapp.ui.onboarding.content.OnBoardingContentFragment;

@PerActivity
public class OnBoardingPagerAdapter extends FragmentPagerAdapter {
    /**
     * Fixed page count; the view model also uses it to detect the last page, so adding a page
     * needs a new case in getItem as well as a change to this value.
     */
    public static final int ONBOARDING_PAGES = 4;

    public OnBoardingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        int titleId;
        int iconId;
        int picId;
        switch (position) {
            // The default label shares the case 0 branch, so any position outside 0 to 3 yields
            // the first page rather than leaving the ids unassigned.
            default:
            case 0:
                titleId = R.string.onboarding_title_0;
                picId = R.drawable.onboarding_precipitation;
                iconId = R.drawable.ic_tabbar_niederschlag;
                break;
            case 1:
                titleId = R.string.onboarding_title_1;
                picId = R.drawable.onboarding_prediction;
                iconId = R.drawable.ic_tabbar_prognose;
                break;
            case 2:
                titleId = R.string.onboarding_title_2;
                picId = R.drawable.onboarding_analysis;
                iconId = R.drawable.ic_analysis;
                break;
            case 3:
                titleId = R.string.onboarding_title_3;
                picId = R.drawable.onboarding_my_hv;
                iconId = R.drawable.ic_my_hv;
                break;
        }
        return OnBoardingContentFragment.newInstance(iconId, titleId, picId);
    }

    @Override
    public int getCount() {
        return ONBOARDING_PAGES;
    }
}
