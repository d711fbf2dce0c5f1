/*
 * Shows at most one blocking progress dialog per activity-scoped instance, built from string
 * resources; later calls change its title, text or bar value, and hideProgress dismisses it.
 */
package com.selvivex.hagelapp.ui.base.view;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.StringRes;

import com.selvivex.hagelapp.injection.qualifier.ActivityContext;
import com.selvivex.hagelapp.injection.scope.PerActivity;

@PerActivity
public class ProgressManager {

    private final Context context;

    /**
     * Null whenever no dialog is showing, so setProgress and update silently do nothing in that
     * case.
     */
    private ProgressDialog progressDialog;

    public ProgressManager(@ActivityContext Context context) {
        this.context = context;
    }

    public void showProgress(@StringRes int titleRes, @StringRes int messageId) {
        showProgress(titleRes, messageId, true);
    }

    public void showProgress(@StringRes int titleRes, @StringRes int messageId, boolean indeterminate) {
        // Dismisses any dialog already open so that a second call replaces it rather than stacking
        // a new dialog on top.
        hideProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(titleRes);
        progressDialog.setMessage(context.getString(messageId));
        progressDialog.setIndeterminate(indeterminate);
        // Only a determinate dialog gets a horizontal bar, starting at 0, which setProgress then
        // moves.
        if (!indeterminate) {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setProgress(0);
        }
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void setProgress(int value) {
        if (progressDialog != null)
            progressDialog.setProgress(value);
    }

    public void update(@StringRes int title, @StringRes int text) {
        if (progressDialog != null) {
            progressDialog.setTitle(title);
            progressDialog.setMessage(context.getString(text));
        }
    }
}
