/*
 * Coordinates a versioned consent form with the app start. The form content is fetched from
 * HagelApi and observed on the main thread. If answers for that form version are already stored,
 * they are used directly; otherwise the form dialog is shown. The dialog's answers are saved per
 * key in a VersionedConsentStore for the same version, and the Smartlook flag is then derived from
 * the stored service consent. initialize runs only once, while editConsents can reopen the form
 * later and reuses the first content it finds. Both paths end by publishing INITIALIZED on the
 * shared state flow.
 */
package com.selvivex.hagelapp.manager;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.cyvazo.consentsdk.data.ConsentFormData;
import com.cyvazo.consentsdk.data.ConsentTextKt;
import com.cyvazo.consentsdk.data.Service;
import com.cyvazo.consentsdk.ui.VersionedConsentStore;
import com.cyvazo.consentsdk.ui.consent.ConsentFormDialog;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.remote.consent.ConsentFormContent;
import com.selvivex.hagelapp.data.model.remote.consent.ConsentFormContentKt;
import com.selvivex.hagelapp.data.model.remote.consent.ConsentFormItemRaw;
import com.selvivex.hagelapp.data.model.remote.consent.ServiceRaw;
import com.selvivex.hagelapp.data.model.remote.consent.ServiceRawKt;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.injection.scope.PerApplication;
import com.selvivex.hagelapp.util.HtmlUtilsKt;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

/**
 * Loads the consent form from the server, shows it once per form version and keeps the answers.
 * The state flow replays its latest value and always ends in INITIALIZED, also when the form
 * cannot be loaded (then Smartlook stays not allowed).
 */
@PerApplication
public class GDPRManager {

    /**
     * Moves forward only, from NOT_INITIALIZED through INITIALIZING to INITIALIZED; no code here
     * sets an earlier state again.
     */
    public enum InitializationState { NOT_INITIALIZED, INITIALIZING, INITIALIZED }

    /**
     * Matched case-insensitively against service names, so "Smartlook" and "SMARTLOOK" both count.
     */
    private static final String SMARTLOOK_SERVICE = "smartlook";

    private final Context applicationContext;
    private final HagelApi hagelApi;
    /**
     * A StateFlow keeps only its latest value and skips equal values, so setting INITIALIZED again
     * after editConsents does not notify collectors a second time.
     */
    private final MutableStateFlow<InitializationState> initializationState =
            StateFlowKt.MutableStateFlow(InitializationState.NOT_INITIALIZED);

    /**
     * Kept after the first successful load, so editConsents never fetches again and keeps using
     * that version of the form.
     */
    private ConsentFormContent content;
    private Boolean smartlookAllowed;

    public GDPRManager(Context applicationContext, HagelApi hagelApi) {
        this.applicationContext = applicationContext;
        this.hagelApi = hagelApi;
    }

    public StateFlow<InitializationState> getInitializationStateSharedFlow() {
        return initializationState;
    }

    /**
     * Null until consents are known; only true allows tracking.
     */
    public Boolean isSmartlookAllowed() {
        return smartlookAllowed;
    }

    /**
     * Shows the form on the given activity when no answers are stored for the current version.
     */
    public void initialize(FragmentActivity activity) {
        // Only the first call proceeds; calls made while loading or after it are ignored, so the
        // form is requested at most once through this path.
        if (initializationState.getValue() != InitializationState.NOT_INITIALIZED) {
            return;
        }
        initializationState.setValue(InitializationState.INITIALIZING);
        loadContent(activity, false);
    }

    /**
     * Opens the form again; the new answers replace the stored ones.
     */
    public void editConsents(FragmentActivity activity) {
        if (content == null) {
            loadContent(activity, true);
        } else {
            showConsentForm(activity, content, true);
        }
    }

    /**
     * With alwaysShow false, stored answers for the current version skip the dialog; with it true
     * the dialog always opens, prefilled with the stored answers.
     */
    private void loadContent(FragmentActivity activity, boolean alwaysShow) {
        hagelApi.getConsentFormContent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    content = loaded;
                    VersionedConsentStore store = new VersionedConsentStore(applicationContext, loaded.getVersion());
                    // The store is keyed by the loaded version, so a new version from the server
                    // has no stored results and the form is shown again.
                    if (!alwaysShow && store.areConsentResultsStoredForCurrentVersion()) {
                        updateSmartlookAllowed(store, loaded);
                        initializationState.setValue(InitializationState.INITIALIZED);
                    } else {
                        showConsentForm(activity, loaded, alwaysShow);
                    }
                }, throwable -> {
                    // On failure smartlookAllowed is left untouched, so on first start it stays
                    // null, which isSmartlookAllowed treats as not allowed.
                    Timber.e(throwable, "Could not load the consent form");
                    initializationState.setValue(InitializationState.INITIALIZED);
                });
    }

    private void showConsentForm(FragmentActivity activity, ConsentFormContent formContent, boolean withStoredAnswers) {
        ConsentFormData formData = ConsentFormContentKt.toConsentFormData(formContent,
                applicationContext.getString(R.string.consent_confirm_all),
                applicationContext.getString(R.string.consent_confirm_selection),
                ConsentTextKt.toConsentText(HtmlUtilsKt.fromHtml(applicationContext.getString(R.string.settings_masthead))),
                ConsentTextKt.toConsentText(HtmlUtilsKt.fromHtml(applicationContext.getString(R.string.dsgvo_hint))));
        VersionedConsentStore store = new VersionedConsentStore(applicationContext, formContent.getVersion());
        // Stays null unless stored answers are wanted, so the dialog gets null rather than an
        // empty map on a first showing.
        Map<String, Boolean> storedResults = null;
        if (withStoredAnswers) {
            storedResults = new HashMap<>();
            for (ConsentFormItemRaw item : formContent.getConsentItems()) {
                // One entry per consent item key, holding whatever the store returns for that key.
                storedResults.put(item.getConsentKey(), store.loadConsentResult(item.getConsentKey()));
            }
        }
        new ConsentFormDialog(activity, formData, storedResults, results -> {
            for (Map.Entry<String, Boolean> result : results.entrySet()) {
                store.saveConsentResult(result.getKey(), result.getValue());
            }
            // Marks the version as answered only after all results are saved, so a later check
            // never sees the flag without the answers.
            store.setConsentResultsStoredForCurrentVersion();
            updateSmartlookAllowed(store, formContent);
            initializationState.setValue(InitializationState.INITIALIZED);
        }).show();
    }

    private void updateSmartlookAllowed(VersionedConsentStore store, ConsentFormContent formContent) {
        // Starts at false so a form without a Smartlook service gives false instead of null; if
        // several services match, the last one decides.
        smartlookAllowed = false;
        for (ServiceRaw rawService : formContent.getServices()) {
            if (SMARTLOOK_SERVICE.equalsIgnoreCase(rawService.getName())) {
                // Converted only for the matching service, so the store checks that one service's
                // consent, e.g. services "analytics" and "Smartlook" check only the second.
                Service service = ServiceRawKt.toService(rawService);
                smartlookAllowed = store.isServiceAllowed(service);
            }
        }
    }
}
