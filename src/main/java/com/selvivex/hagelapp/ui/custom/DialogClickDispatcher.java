/*
 * Routes a dialog button click to one of several screen owners, chosen by the index fixed at
 * construction, so that one listener class serves several dialogs. Each index expects one
 * particular owner type, and pairing an index with any other owner fails with a ClassCastException
 * when the button is clicked.
 */
package com.selvivex.hagelapp.ui.custom;

import android.content.DialogInterface;

import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemViewModel;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemViewModel;
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesViewModel;
import com.selvivex.hagelapp.ui.settings.SettingsViewModel;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {

    /**
     * Picks the case in onClick; every value other than 0 to 3 falls to the default case, which
     * expects a SettingsViewModel.
     */
    public final int index;
    public final Object owner;

    public DialogClickDispatcher(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    // Forwards the click to the dialog handler of the owner selected by index.
    @Override public final void onClick(DialogInterface dialog, int which) {
        switch (index) {
            case 0: ((AppWebView)owner).reloadLandingPage(); return;
            case 1: ((CurrentItemViewModel)owner).confirmEditDialog(dialog, which); return;
            case 2: ((SearchItemViewModel)owner).onAddConfirmed(dialog, which); return;
            case 3: ((MyPlacesViewModel)owner).clearLongClickedSelection(); return;
            default: ((SettingsViewModel)owner).logout(); return;
        }
    }
}
