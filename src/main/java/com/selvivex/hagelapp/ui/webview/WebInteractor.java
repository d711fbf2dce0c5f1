/*
 * Holds the state a web view screen shares between its WebView clients: request headers carrying
 * the stored login token, the token picked up from visited page URLs, and the pending file-upload
 * callback. AppWebViewClient routes link clicks, reads a token from each visited URL's query and
 * signals finished page loads through a shared flow. AppWebChromeClient opens a file picker for
 * page uploads and hands the picked files back through the stored callback. The chrome client's
 * launcher is only registered in onCreate, so it must be added as a lifecycle observer before any
 * file chooser opens.
 */
package com.selvivex.hagelapp.ui.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.util.WebUtilsKt;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class WebInteractor {
    /**
     * Last token seen in the query of a visited page URL; null until doUpdateVisitedHistory finds
     * one.
     */
    private String portalToken;

    private final TokenJSBridge tokenJSBridge;
    private final FileJsBridge fileJsBridge;

    /**
     * Callback for the file chooser request in progress; at most one is kept, and it is set back
     * to null once answered or dropped.
     */
    private ValueCallback<Uri[]> uploadMessage;
    private final Navigator navigator;
    private final PreferencesRepo preferencesRepo;
    private final SmartlookJSBridge smartlookJSBridge;

    /**
     * Extra request headers sent with each same-host load in shouldOverrideUrlLoading;
     * setAuthHeader can replace the whole map, including with null, after which
     * setTokenInAuthHeader adds nothing.
     */
    private HashMap<String, String> authHeader;

    public WebInteractor(Navigator navigator, PreferencesRepo preferencesRepo, SmartlookJSBridge smartlookJSBridge) {
        fileJsBridge = new FileJsBridge();
        tokenJSBridge = new TokenJSBridge();
        authHeader = new HashMap<>();
        this.navigator = navigator;
        this.preferencesRepo = preferencesRepo;
        this.smartlookJSBridge = smartlookJSBridge;
        // Runs after the repo is assigned because it reads the login state from it; a logged-out
        // user starts with an empty header map.
        setTokenInAuthHeader();
    }

    public final HashMap<String, String> getAuthHeader() {
        return authHeader;
    }

    public final FileJsBridge getFileJsBridge() {
        return fileJsBridge;
    }

    public final Navigator getNavigator() {
        return navigator;
    }

    public final String getPortalToken() {
        return portalToken;
    }

    public final PreferencesRepo getPreferencesRepo() {
        return preferencesRepo;
    }

    public final SmartlookJSBridge getSmartlookJSBridge() {
        return smartlookJSBridge;
    }

    public final TokenJSBridge getTokenJSBridge() {
        return tokenJSBridge;
    }

    public final ValueCallback<Uri[]> getUploadMessage() {
        return uploadMessage;
    }

    /**
     * Returns true when the URI is handed to another app: mailto opens a send-to intent and tel
     * opens the dialer without placing a call. Any other scheme, including a null one, returns
     * false and leaves loading to the caller.
     */
    public final boolean handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        String scheme = uri.getScheme();
        if (Intrinsics.areEqual(scheme, "mailto")) {
            navigator.startActivity("android.intent.action.SENDTO", uri);
            return true;
        } else if (Intrinsics.areEqual(scheme, "tel")) {
            navigator.startActivity("android.intent.action.DIAL", uri);
            return true;
        } else {
            return false;
        }
    }

    public final void setAuthHeader(HashMap<String, String> hashMap) {
        authHeader = hashMap;
    }

    public final void setPortalToken(String val) {
        portalToken = val;
    }

    /**
     * Adds the stored token under the auth token header only when the user is logged in, the token
     * is non-null and the map exists; it only adds or overwrites that entry and never removes it.
     */
    public final void setTokenInAuthHeader() {
        if (preferencesRepo.isLoggedIn()) {
            String token = preferencesRepo.getToken();
            if (token != null) {
                if (authHeader != null) {
                    authHeader.put("x-hagel-auth-token", token);
                }
            }
        }
    }

    public final void setUploadMessage(ValueCallback<Uri[]> valueCallback) {
        uploadMessage = valueCallback;
    }

    /**
     * WebViewClient that keeps navigation on the current page's host inside the view and tells
     * observers each time a page finishes loading.
     */
    public static final class AppWebViewClient extends WebViewClient {
        private final WebInteractor webInteractor;
        private final MutableSharedFlow _onPageFinishedStateSharedFlow;
        private final SharedFlow onPageFinishedStateSharedFlow;

        public AppWebViewClient(WebInteractor webInteractor) {
            this.webInteractor = webInteractor;
            // No replay and one buffer slot that drops the oldest value, so tryEmit never fails or
            // suspends; a slow collector sees only the latest signal and a late subscriber sees
            // none of the earlier ones.
            this._onPageFinishedStateSharedFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
            this.onPageFinishedStateSharedFlow = FlowKt.asSharedFlow(this._onPageFinishedStateSharedFlow);
        }

        @Override
        public void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
            super.doUpdateVisitedHistory(webView, str, z);
            // the query is left out of the log because it may carry the auth token
            Timber.d("page changed to(reload: " + z + "): " + Uri.parse(str).buildUpon().clearQuery().build());
            // When the visited URL carries the token as a query parameter, e.g. ending in
            // ?x-hagel-auth-token=abc, the value abc becomes the portal token; URLs without it
            // leave the earlier token in place.
            String queryParameter = Uri.parse(str).getQueryParameter("x-hagel-auth-token");
            if (queryParameter != null) {
                this.webInteractor.setPortalToken(queryParameter);
            }
        }

        public final SharedFlow getOnPageFinishedStateSharedFlow() {
            return this.onPageFinishedStateSharedFlow;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            super.onPageFinished(view, url);
            MutableSharedFlow mutableSharedFlow = _onPageFinishedStateSharedFlow;
            // Emits Unit once per finished load; the tryEmit result is ignored because the
            // DROP_OLDEST buffer makes it succeed every time.
            mutableSharedFlow.tryEmit(Unit.INSTANCE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(request, "request");
            Uri uri = request.getUrl();
            WebInteractor webInteractor = this.webInteractor;
            Intrinsics.checkNotNull(uri);
            // mailto and tel links and links to other hosts go to other apps, same-host links load here with the auth header
            String currentUrl = view.getUrl();
            // Host of the page now shown; null when the view has no URL yet or its URL has no
            // host, in which case every link that is not mailto or tel loads in place.
            String currentHost = currentUrl != null ? Uri.parse(currentUrl).getHost() : null;
            if (!webInteractor.handleUri(uri)) {
                // The host match ignores case, so example.com and EXAMPLE.com count as one site; a
                // link with no host never equals a known host and is sent out as a VIEW intent.
                if (currentHost != null && !currentHost.equalsIgnoreCase(uri.getHost())) {
                    webInteractor.getNavigator().startActivity("android.intent.action.VIEW", uri);
                    return true;
                }
                String uri2 = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
                WebUtilsKt.loadUrl(view, uri2, this.webInteractor.getAuthHeader());
            }
            // Returning true on every path means the WebView never loads the request itself;
            // same-host pages are loaded through WebUtilsKt.loadUrl so the auth headers go with
            // them.
            return true;
        }
    }

    /**
     * WebChromeClient that answers a page's file inputs with an activity-result file picker and
     * reports a missing picker app through a shared flow.
     */
    public static final class AppWebChromeClient extends WebChromeClient implements DefaultLifecycleObserver {
        private final WebInteractor webInteractor;
        private final ActivityResultRegistry registry;
        /**
         * Set in onCreate; reading it through getOpenFilePicker before then throws an
         * uninitialized property exception.
         */
        public ActivityResultLauncher<Intent> openFilePicker;
        private final MutableSharedFlow _onActivityResultFailedLauncherStateSharedFlow;
        private final SharedFlow onActivityResultFailedLauncherStateSharedFlow;

        public AppWebChromeClient(WebInteractor webInteractor, ActivityResultRegistry activityResultRegistry) {
            Intrinsics.checkNotNullParameter(webInteractor, "webInteractor");
            Intrinsics.checkNotNullParameter(activityResultRegistry, "registry");
            this.webInteractor = webInteractor;
            this.registry = activityResultRegistry;
            // Same buffer setup as the page-finished flow: no replay, one slot, oldest dropped, so
            // tryEmit in onShowFileChooser never fails.
            this._onActivityResultFailedLauncherStateSharedFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
            this.onActivityResultFailedLauncherStateSharedFlow = FlowKt.asSharedFlow(_onActivityResultFailedLauncherStateSharedFlow);
        }

        public final ActivityResultLauncher getOpenFilePicker() {
            ActivityResultLauncher activityResultLauncher = this.openFilePicker;
            if (activityResultLauncher != null) {
                return activityResultLauncher;
            }
            Intrinsics.throwUninitializedPropertyAccessException("openFilePicker");
            return null;
        }

        @Override
        public void onCreate(LifecycleOwner lifecycleOwner) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
            // Registers under the fixed key "key" tied to the owner's lifecycle. The result
            // handler turns the result code and data into URIs with FileChooserParams.parseResult,
            // which gives null for a cancelled pick, answers the pending callback once and clears
            // it so a late result is ignored.
            setOpenFilePicker(registry.register("key", lifecycleOwner, new ActivityResultContracts.StartActivityForResult(), (result) -> {
                ValueCallback<Uri[]> uploadMessage = webInteractor.getUploadMessage();
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(FileChooserParams.parseResult(result.getResultCode(), result.getData()));
                    webInteractor.setUploadMessage(null);
                }
            }));
        }

        @Override
        public void onDestroy(LifecycleOwner lifecycleOwner) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        }

        @Override
        public void onPause(LifecycleOwner lifecycleOwner) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        }

        @Override
        public void onResume(LifecycleOwner lifecycleOwner) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            Intrinsics.checkNotNullParameter(webView, "webView");
            Intrinsics.checkNotNullParameter(valueCallback, "filePathCallback");
            Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
            // A chooser still open from an earlier request is answered with null before its
            // callback is replaced, so each callback receives exactly one answer.
            if (webInteractor.getUploadMessage() != null) {
                ValueCallback<Uri[]> uploadMessage = webInteractor.getUploadMessage();
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                }
                webInteractor.setUploadMessage(null);
            }
            webInteractor.setUploadMessage(valueCallback);
            Intent intent = fileChooserParams.createIntent();
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            Intrinsics.checkNotNullExpressionValue(acceptTypes, "getAcceptTypes(...)");
            Collection collection = (Collection) WebUtilsKt.extractValidMimeTypes(acceptTypes);
            if (!collection.isEmpty()) {
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) collection.toArray(new String[0]));
            }
            try {
                getOpenFilePicker().launch(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                webInteractor.setUploadMessage(null);
                _onActivityResultFailedLauncherStateSharedFlow.tryEmit(e);
                return false;
            }
        }

        @Override
        public void onStart(LifecycleOwner lifecycleOwner) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        }

        @Override
        public void onStop(LifecycleOwner lifecycleOwner) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        }

        public final void setOpenFilePicker(ActivityResultLauncher activityResultLauncher) {
            Intrinsics.checkNotNullParameter(activityResultLauncher, "<set-?>");
            openFilePicker = activityResultLauncher;
        }

        public final SharedFlow getOnActivityResultFailedLauncherStateSharedFlow() {
            return onActivityResultFailedLauncherStateSharedFlow;
        }
    }
}
