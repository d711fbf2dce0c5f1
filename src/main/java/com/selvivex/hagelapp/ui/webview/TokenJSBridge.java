/*
 * Lets page JavaScript report that its portal token has expired, and republishes that report as a
 * SharedFlow of Unit for native code to collect.
 */
package com.selvivex.hagelapp.ui.webview;

import android.webkit.JavascriptInterface;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import timber.log.Timber;

public final class TokenJSBridge {
    
    /**
     * A replay of one keeps the last signal for a collector that subscribes later. With no extra
     * buffer, one pending signal is all the flow holds.
     */
    private final MutableSharedFlow<Unit> _onPortalTokenExpiredStateSharedFlow
            = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    
    private final SharedFlow<Unit> onPortalTokenExpiredStateSharedFlow
            = FlowKt.asSharedFlow(_onPortalTokenExpiredStateSharedFlow);
    
    @JavascriptInterface
    public final void notifyTokenExpired() {
        Timber.d("Portaltoken in webviewtoken is expired." +
                " Reload landingPage with target in auth header to proceed.");
        
        // A plain Java method cannot call the suspending emit, so it uses tryEmit, which never
        // suspends.
        _onPortalTokenExpiredStateSharedFlow
                .tryEmit(Unit.INSTANCE);
    }
    
    public final SharedFlow<Unit> getOnPortalTokenExpiredStateSharedFlow() {
        return onPortalTokenExpiredStateSharedFlow;
    }
}
