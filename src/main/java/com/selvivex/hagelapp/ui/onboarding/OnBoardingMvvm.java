/*
 * Declares the contract between the onboarding screen and its view model. The view side adds
 * nothing to MvvmView. The view model exposes the pager adapter, the observable current page and
 * next-button label, a page-change listener, and handlers for the next and previous buttons.
 */
package com.selvivex.hagelapp.ui.onboarding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

public interface OnBoardingMvvm {

    interface View extends MvvmView {
    }

    interface ViewModel extends MvvmViewModel<View> {
        PagerAdapter getAdapter();
        ObservableInt getCurrentPage();
        ObservableField<String> getNextText();
        OnPageChangeListener getOnPageChangeListener();
        void onNextClick(android.view.View v);
        void onPrevClick(android.view.View v);
        @Override
        void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);
        @Override
        void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);
    }
}
