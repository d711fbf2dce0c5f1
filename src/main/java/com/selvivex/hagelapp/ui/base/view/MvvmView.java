/*
 * Declares what a view must offer its view model: snackbars given as text or string resource, an
 * action snackbar and an indefinite retry snackbar each with a hide call, and a widget refresh.
 */
package com.selvivex.hagelapp.ui.base.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.selvivex.hagelapp.util.PlainConsumer;

public interface MvvmView {

    void showSnackbar(@NonNull String message, int duration);

    void showSnackbar(@StringRes int messageId, int duration);

    void showActionSnackbar(@NonNull String message, @StringRes int buttonText, PlainConsumer<View> action, int duration);

    void hideActionSnackbar();

    void showRetrySnackbar(@NonNull String message, Runnable retryAction);

    void showRetrySnackbar(@StringRes int message, Runnable retryAction);

    void hideRetrySnackbar();

    void updateWidgets();
}
