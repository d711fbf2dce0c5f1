package com.selvivex.hagelapp.ui.main.prediction.detail;

import android.content.DialogInterface;

/**
 * Dismisses the dialog on every click, whichever button was pressed.
 */
public final class PredictionItemDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
