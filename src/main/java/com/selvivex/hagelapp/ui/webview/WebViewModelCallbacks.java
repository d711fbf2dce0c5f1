/*
 * Adapts a WebViewModel to two callback types: as a two-argument consumer it shows a retry
 * snackbar with the given message and retry action when a view is attached, and as an RxJava
 * Action it clears the document-downloading flag.
 */
package com.selvivex.hagelapp.ui.webview;

import com.selvivex.hagelapp.util.PlainBiConsumer;

import io.reactivex.functions.Action;

public final class WebViewModelCallbacks implements PlainBiConsumer, Action {
    public final WebViewModel viewModel;

    public WebViewModelCallbacks(WebViewModel webViewModel) {
        this.viewModel = webViewModel;
    }

    @Override
    public final void accept(Object o, Object o2) {
        if (this.viewModel.getMvvmView() != null) this.viewModel.getMvvmView().showRetrySnackbar((String) o, (Runnable) o2);
    }

    @Override
    public final void run() {
        this.viewModel.get_isDocumentDownloadingStateFlow().setValue(false);
    }
}
