/*
 * Lets page JavaScript announce a file URL that is ready to download and clear it again. The
 * current URL is held in a StateFlow that is null whenever nothing is offered. Native code can
 * check getDownloadAvailable or collect the read-only flow.
 */
package com.selvivex.hagelapp.ui.webview;

import android.webkit.JavascriptInterface;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

public final class FileJsBridge {

    /**
     * Starts as null, meaning no download. A StateFlow skips a value equal to its current one, so
     * announcing the same URL twice notifies collectors once.
     */
    private final MutableStateFlow<String> _downloadableFileUrlStateFlow = StateFlowKt.MutableStateFlow(null);

    private final StateFlow<String> downloadableFileUrlSharedFlow
            = FlowKt.asStateFlow(_downloadableFileUrlStateFlow);

    @JavascriptInterface
    public final void downloadFile(String url) {
        Timber.d("downloadFile ready to download: " + url);

        _downloadableFileUrlStateFlow.setValue(url);
    }

    @JavascriptInterface
    public final void notifyDocumentPreviewClosed() {
        // Closing the preview and calling invalidateDownloadableFile both clear the URL. For
        // example, after downloadFile and then this call, getDownloadAvailable goes from true to
        // false.
        invalidateDownloadableFile();
    }

    public final void invalidateDownloadableFile() {
        _downloadableFileUrlStateFlow.setValue(null);
    }

    public final boolean getDownloadAvailable() {
        return downloadableFileUrlSharedFlow.getValue() != null;
    }

    public final StateFlow<String> getDownloadableFileUrlSharedFlow() {
        return downloadableFileUrlSharedFlow;
    }
}
