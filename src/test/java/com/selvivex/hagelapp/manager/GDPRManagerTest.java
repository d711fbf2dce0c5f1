/*
 * Tests the consent step against the local server with a manager built by hand from NetModule's
 * providers. On a first start a consent form is shown and the state stays INITIALIZING until it is
 * confirmed; a second manager over the same app then reaches INITIALIZED with no form and the same
 * tracking answer. With no server reachable, initialisation still ends INITIALIZED, with no form
 * and no tracking answer. Each test waits through JobRun.waitUntil, which runs the main looper
 * while background work goes on.
 */
package com.selvivex.hagelapp.manager;

import static com.selvivex.hagelapp.JobRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.PreferencesRepoImpl;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.data.remote.RefreshTokenManager;
import com.selvivex.hagelapp.injection.module.NetModule;

import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Consent at start: asked once per form version, answers kept, and the start never hangs. */
@RunWith(RobolectricTestRunner.class)
public class GDPRManagerTest {
    /**
     * Shared by the manager and the preferences, so answers stored in the first test step are read
     * again by the next manager.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private LocalServer server;

    /**
     * The property is cleared even when no server was kept, since the second test starts and stops
     * a server without holding it.
     */
    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty(LocalServer.URL_PROPERTY);
    }

    /**
     * Wires HagelApi the way NetModule does, with a refresh-token manager over the login API and a
     * new preferences repo on the same application context.
     */
    private HagelApi hagelApi() {
        PreferencesRepoImpl prefs = new PreferencesRepoImpl(app);
        Gson gson = NetModule.provideGson();
        OkHttpClient client = NetModule.provideOkHttpClient();
        return NetModule.provideHagelApi(gson, client, prefs,
                new RefreshTokenManager(NetModule.provideLoginApi(gson, client), prefs));
    }


    @Test
    public void firstStartAsksOnceAndKeepsTheAnswersForTheFormVersion() throws Exception {
        // Port 0 lets the server pick a free port.
        server = LocalServer.start(0);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GDPRManager manager = new GDPRManager(app, hagelApi());

        manager.initialize(activity);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog form = ShadowDialog.getLatestDialog();
        assertNotNull(form);
        // The form is on screen but unanswered, so initialisation has not finished yet.
        assertEquals(GDPRManager.InitializationState.INITIALIZING, manager.getInitializationStateSharedFlow().getValue());
        form.findViewById(R.id.consent_confirm_button).performClick();
        // Runs the work queued on the main thread by the click before the state is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(GDPRManager.InitializationState.INITIALIZED, manager.getInitializationStateSharedFlow().getValue());
        assertEquals(Boolean.TRUE, manager.isSmartlookAllowed());

        // Clears the recorded dialogs, so the later assertNull proves the second start showed
        // none.
        ShadowDialog.reset();
        GDPRManager nextStart = new GDPRManager(app, hagelApi());
        nextStart.initialize(activity);
        waitUntil(() -> nextStart.getInitializationStateSharedFlow().getValue() == GDPRManager.InitializationState.INITIALIZED);
        assertEquals(GDPRManager.InitializationState.INITIALIZED, nextStart.getInitializationStateSharedFlow().getValue());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Boolean.TRUE, nextStart.isSmartlookAllowed());
    }

    @Test
    public void unreachableServerStillEndsInitializedWithoutTracking() throws Exception {
        // Starting and stopping a server at once leaves its address with nothing behind it, so
        // every request fails.
        LocalServer.start(0).stop();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GDPRManager manager = new GDPRManager(app, hagelApi());

        manager.initialize(activity);
        waitUntil(() -> manager.getInitializationStateSharedFlow().getValue() == GDPRManager.InitializationState.INITIALIZED);

        assertEquals(GDPRManager.InitializationState.INITIALIZED, manager.getInitializationStateSharedFlow().getValue());
        // Null means no tracking answer is known, as neither a form nor a stored answer gave one.
        assertNull(manager.isSmartlookAllowed());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
