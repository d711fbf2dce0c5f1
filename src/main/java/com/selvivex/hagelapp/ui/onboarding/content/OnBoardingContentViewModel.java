/*
 * Holds the data for one onboarding page. It resolves the title resource id to a string once in
 * init and returns the icon and picture ids unchanged.
 */
package com.selvivex.hagelapp.ui.onboarding.content;

import android.content.res.Resources;

import com.selvivex.hagelapp.injection.scope.PerFragment;
import com.selvivex.hagelapp.ui.base.viewmodel.BaseViewModel;

@PerFragment
public class OnBoardingContentViewModel
        extends BaseViewModel<OnBoardingContentMvvm.View>
        implements OnBoardingContentMvvm.ViewModel {

    private int iconId;
    private int picId;
    /**
     * Starts empty so getTitle never returns null, even before init runs or when init gets a
     * negative title id.
     */
    private String title = "";
    private final Resources resources;

    public OnBoardingContentViewModel(Resources resources) {
        this.resources = resources;
    }

    @Override
    public int getIconId() {
        return iconId;
    }

    @Override
    public int getPicId() {
        return picId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void init(int iconId, int titleId, int picId) {
        if (titleId >= 0) {
            this.title = resources.getString(titleId);
        }
        this.picId = picId;
        this.iconId = iconId;
    }
}
