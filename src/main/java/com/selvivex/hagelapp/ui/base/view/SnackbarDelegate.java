/*
 * Shows snackbars on a given view and keeps the latest action snackbar and retry snackbar so each
 * can be replaced or dismissed later; plain snackbars are not tracked. Resources turn retry
 * message ids into text.
 */
package com.selvivex.hagelapp.ui.base.view;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.util.PlainConsumer;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarDelegate {

    private final Resources res;

    /**
     * Each field holds the last snackbar of its kind that has not been hidden; the show methods
     * dismiss the previous one first, so at most one of each kind is tracked.
     */
    private Snackbar retrySnackbar;
    private Snackbar actionSnackbar;

    public SnackbarDelegate(Resources res) {
        this.res = res;
    }

    public void showActionSnackbar(View view, @NonNull String message, @StringRes int buttonText, PlainConsumer<View> action, int duration) {
        hideActionSnackbar();
        actionSnackbar = Snackbar.make(view, message, duration).setAction(buttonText, action::accept);
        actionSnackbar.show();
    }

    public void hideActionSnackbar() {
        if (actionSnackbar != null) {
            // dismissed manually
            actionSnackbar.dismiss();
            actionSnackbar = null;
        }
    }

    public void showSnackbar(View view, @NonNull String message, int duration) {
        Snackbar.make(view, message, duration).show();
    }

    public void showRetrySnackbar(View view, @StringRes int message, Runnable retryAction) {
        showRetrySnackbar(view, res.getString(message), retryAction);
    }

    public void showRetrySnackbar(View view, @NonNull String message, Runnable retryAction) {
        hideRetrySnackbar();
        // LENGTH_INDEFINITE keeps the retry snackbar up until it is dismissed; its button,
        // labelled by R.string.snackbar_reload, runs retryAction.
        retrySnackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.snackbar_reload, v -> retryAction.run());
        retrySnackbar.show();
    }

    public void hideRetrySnackbar() {
        if (retrySnackbar != null) {
            // dismissed manually
            retrySnackbar.dismiss();
            retrySnackbar = null;
        }
    }
}
