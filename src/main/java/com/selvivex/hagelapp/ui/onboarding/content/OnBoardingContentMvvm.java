/*
 * Contract for a single onboarding page: the view model takes the icon, title and picture resource
 * ids through init, then exposes the icon and picture ids plus the resolved title string.
 */
package com.selvivex.hagelapp.ui.onboarding.content;

import androidx.databinding.Observable;

import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

public interface OnBoardingContentMvvm {

    interface View extends MvvmView {

    }

    interface ViewModel extends MvvmViewModel<View> {
        int getIconId();

        int getPicId();

        String getTitle();

        void init(int iconId, int titleId, int picId);

        @Override
        void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);
        @Override
        void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);
    }
}
