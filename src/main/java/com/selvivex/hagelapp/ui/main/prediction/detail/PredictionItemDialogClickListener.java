package com.selvivex.hagelapp.ui.main.prediction.detail;

import android.content.DialogInterface;

/**
 * Forwards every click to PredictionItemViewModel.dismissDialog, whichever button was pressed.
 */
public final class PredictionItemDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PredictionItemViewModel.dismissDialog(dialog, which);
    }
}
