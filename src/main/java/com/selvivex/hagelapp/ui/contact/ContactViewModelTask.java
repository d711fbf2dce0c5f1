package com.selvivex.hagelapp.ui.contact;

// Runs one of the view model's static callbacks, chosen by type.
public final class ContactViewModelTask implements Runnable {

    public final int type;

    public final ContactViewModel viewModel;

    public ContactViewModelTask(ContactViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Only 0 selects runScheduled. Every other value, including negatives, selects runPending.
        switch (this.type) {
            case 0:
                ContactViewModel.runScheduled(this.viewModel);
                return;
            default:
                ContactViewModel.runPending(this.viewModel);
                return;
        }
    }
}
