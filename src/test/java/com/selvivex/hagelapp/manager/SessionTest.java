/*
 * Runs the main screen against the local server through an expired and then an ended session. A
 * real login made by raw HTTP gives a valid refresh token, which is stored with a bad auth token,
 * so the first call of MainActivity must refresh and store a new token that the server accepts.
 * After the server logs that token out, a second MainActivity shows the no-session dialog;
 * confirming it logs out locally, finishes the screen, opens login and sends the widget update
 * broadcast. Raw calls go through call, which reads the server address from
 * LocalServer.URL_PROPERTY.
 */
package com.selvivex.hagelapp.manager;

import static com.selvivex.hagelapp.JobRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.ui.login.LoginActivity;
import com.selvivex.hagelapp.ui.main.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The session on the main screen: an expired token is refreshed and the call retried; a dead session sends the user to login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class SessionTest {
    /**
     * Starts the local server before the test and stops it after.
     */
    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();



    /**
     * Sends one request outside the app's own clients; getResponseCode forces the request to be
     * sent before the connection is returned, so headers can be read at once.
     */
    private static HttpURLConnection call(String method, String path, String header, String value) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(LocalServer.URL_PROPERTY) + "/api/v2/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty(header, value);
        c.getResponseCode();
        return c;
    }

    @Test
    public void expiredTokenIsRefreshedAndAnEndedSessionReturnsToLogin() throws Exception {
        PreferencesRepo prefs = HagelApp.Companion.getAppComponent().preferencesRepo();
        // Basic auth: the Base64 of user, colon and password.
        HttpURLConnection login = call("POST", "user/login", "Authorization",
                "Basic " + Base64.getEncoder().encodeToString("demo:hagel2026".getBytes(StandardCharsets.UTF_8)));
        // Only the refresh token is real, so the app's first authenticated call is refused and
        // must go through the refresh.
        prefs.logIn("expired", login.getHeaderField("x-hagel-refresh-token"));

        Robolectric.buildActivity(MainActivity.class).setup();
        // The token changes only once the refresh has stored a new one.
        waitUntil(() -> !"expired".equals(prefs.getToken()));
        String fresh = prefs.getToken();
        assertNotEquals("expired", fresh);
        // A 200 from the server proves the stored token is a live session, not just a different
        // string.
        assertEquals(200, call("GET", "user/isKunde", "x-hagel-auth-token", fresh).getResponseCode());
        // The refresh happens without bothering the user.
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Ends this session on the server, so the refresh token no longer gives a new one.
        call("GET", "user/logout", "x-hagel-auth-token", fresh);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog noSession = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.dialog_no_session_text), ((TextView) noSession.findViewById(android.R.id.message)).getText().toString());
        // Still logged in locally: the tokens are kept until the user confirms the dialog.
        assertTrue(prefs.isLoggedIn());
        noSession.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(prefs.isLoggedIn());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        List<Intent> broadcasts = shadowOf(main.getApplication()).getBroadcastIntents();
        // Only the last broadcast is checked, as other broadcasts may be sent earlier in the run.
        assertEquals("com.selvivex.hagelapp.widget.action.UPDATE_MANUALLY", broadcasts.get(broadcasts.size() - 1).getAction());
    }
}
