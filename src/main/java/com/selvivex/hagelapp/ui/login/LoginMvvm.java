/*
 * Defines the contract between the login screen and its view model: the view reports which screen
 * led to login, and the view model exposes bindable state and click handlers.
 */
package com.selvivex.hagelapp.ui.login;

import androidx.databinding.Observable;

import com.selvivex.hagelapp.ui.ScreenName;
import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

public interface LoginMvvm extends MvvmView {

    interface View extends MvvmView {

        ScreenName getCameFromScreen();

        void setCameFromScreen(ScreenName screenName);
    }

    interface ViewModel extends MvvmViewModel<LoginMvvm.View> {

        LoginViewModel.State getState();

        void onLoginClick(android.view.View view);

        void onForgotPasswordClick(android.view.View view);

        /**
         * Repeated from the inherited observable contract so that callers holding this interface
         * can register binding callbacks.
         */
        @Override
        void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);

        @Override
        void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);

        void onDebugClick(android.view.View view);

        void onSkipClick(android.view.View view);
    }
}
