package com.selvivex.hagelapp.ui.contact;

// Runs one of the view model's retry actions, chosen by type.
public final class ContactViewModelTask implements Runnable {

    public final int type;

    public final ContactViewModel viewModel;

    public ContactViewModelTask(ContactViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Both retry actions it stands for rerun the whole refresh.
        switch (this.type) {
            case 0:
                this.viewModel.onRefresh();
                return;
            default:
                this.viewModel.onRefresh();
                return;
        }
    }
}
