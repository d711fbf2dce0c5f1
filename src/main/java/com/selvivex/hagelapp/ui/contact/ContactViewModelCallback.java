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
        // 0 selects onLocationReceived, and every other value selects onLocationUpdated.
        switch (this.type) {
            case 0:
                ContactViewModel.onLocationReceived(this.viewModel, location);
                return;
            default:
                ContactViewModel.onLocationUpdated(this.viewModel, location);
                return;
        }
    }

    @Override
    public final void run() {
        // Here 1 selects onCompleted and every other value, including 0, selects onFinished, so
        // one type maps to different targets in accept and run.
        switch (this.type) {
            case 1:
                ContactViewModel.onCompleted(this.viewModel);
                return;
            default:
                ContactViewModel.onFinished(this.viewModel);
                return;
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        String str = (String) obj;
        Runnable runnable = (Runnable) obj2;
        // Ignores type, so every instance forwards to handleAction.
        ContactViewModel.handleAction(this.viewModel, str, runnable);
    }
}
