/*
 * Wraps one of four deferred actions in a single Runnable. The kind code fixed at construction
 * picks which method run() calls on target. Target must have the type that kind expects, or the
 * cast in run() throws ClassCastException.
 */
package com.selvivex.hagelapp.ui.main.prediction;

import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesViewModel;

import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.ws.RealWebSocket;

public final class ActionRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PredictionViewModel.retryRefresh((PredictionViewModel) target);
                break;
            }
            case 1: {
                ((MyPlacesViewModel) target).onRefresh();
                break;
            }
            case 2: {
                RealConnectionPool.a((RealConnectionPool) target);
                break;
            }
            // Every kind other than 0, 1 or 2 lands here, so an unknown kind still needs a
            // RealWebSocket target.
            default: {
                RealWebSocket.a((RealWebSocket) target);
                break;
            }
        }
    }
}
