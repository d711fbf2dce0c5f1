/*
 * Runnable that calls onRefresh on the given view model; action selects a branch in run, but both
 * branches make that same call, so any value, e.g. 0 or 1, refreshes.
 */
package com.selvivex.hagelapp.ui.webview;

public final class WebViewModelRunnable implements Runnable {
    public final int action;
    public final WebViewModel viewModel;

    public WebViewModelRunnable(WebViewModel webViewModel, int n) {
        this.action = n;
        this.viewModel = webViewModel;
    }

    @Override
    public final void run() {
        int n = this.action;
        WebViewModel webViewModel = this.viewModel;
        switch (n) {
            default: {
                webViewModel.onRefresh();
                return;
            }
            case 0:
                break;
        }
        webViewModel.onRefresh();
    }
}
