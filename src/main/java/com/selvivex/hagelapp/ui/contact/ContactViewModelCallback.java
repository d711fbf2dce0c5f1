package com.selvivex.hagelapp.ui.contact;

import android.location.Location;

import com.selvivex.hagelapp.util.PlainBiConsumer;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

// Forwards location, action and bi-consumer callbacks to the view model, chosen by type.
public final class ContactViewModelCallback implements Consumer, Action, PlainBiConsumer {

    public final int type;

    public final ContactViewModel viewModel;

    public ContactViewModelCallback(ContactViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a Location; any other type fails the cast.
        Location location = (Location) obj;
        // Both location callbacks it stands for load the contact for that location.
        switch (this.type) {
            case 0:
                this.viewModel.onLocationLoaded(location);
                return;
            default:
                this.viewModel.onLocationLoaded(location);
                return;
        }
    }

    @Override
    public final void run() {
        // Both no-location callbacks it stands for show the notice and load the customer contacts.
        switch (this.type) {
            case 1:
                this.viewModel.onNoLocation();
                return;
            default:
                this.viewModel.onNoLocation();
                return;
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        String str = (String) obj;
        Runnable runnable = (Runnable) obj2;
        // Ignores type, so every instance shows the retry snackbar.
        this.viewModel.getMvvmView().showRetrySnackbar(str, runnable);
    }
}
