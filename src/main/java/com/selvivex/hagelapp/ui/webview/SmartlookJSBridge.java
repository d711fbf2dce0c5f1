/*
 * Receives tracking events from page JavaScript as JSON, turns them into Tracker.Event values and
 * forwards each one to the injected Tracker. A single instance is kept per application scope.
 */
package com.selvivex.hagelapp.ui.webview;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selvivex.hagelapp.data.model.remote.WebViewEvent;
import com.selvivex.hagelapp.data.model.remote.WebViewEventKt;
import com.selvivex.hagelapp.injection.scope.PerApplication;
import com.selvivex.hagelapp.manager.Tracker;

import timber.log.Timber;

@PerApplication
public final class SmartlookJSBridge {
	private final Tracker tracker;

	public SmartlookJSBridge(Tracker tracker) {
		this.tracker = tracker;
	}

	@JavascriptInterface
	public final void trackEvent(String eventJSON) {
		Timber.d("trackEvent: " + eventJSON);

		Tracker.Event event;
		// Only JsonSyntaxException is caught. Malformed JSON becomes an ErrorEvent carrying the
		// raw text, so bad input still yields one tracked event. Any other exception from parsing
		// or from toEvent reaches the caller.
		try {
			WebViewEvent webViewEvent = new Gson().fromJson(eventJSON, WebViewEvent.class);
			event = WebViewEventKt.toEvent(webViewEvent);
		} catch (JsonSyntaxException e) {
			event = new Tracker.Event.ErrorEvent("Web event couldn't be parsed as JSON: " + eventJSON);
		}

		tracker.trackEvent(event);
	}

	public final Tracker getTracker() {
		return tracker;
	}
}
