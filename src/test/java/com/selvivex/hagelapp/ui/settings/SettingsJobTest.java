/*
 * Checks the settings screen reached from the My HV tab: where each row leads, the version shown,
 * and logout. The test logs in by posting basic credentials straight to the local server and
 * storing the tokens it returns. It then opens the main activity on the My HV tab and uses click
 * to find a visible row by its text, press its nearest clickable ancestor, and read the activity
 * that press started. After logout it checks that the server refuses the old refresh token with
 * 401, that a widget update was broadcast, and that settings now offer login.
 */
package com.selvivex.hagelapp.ui.settings;

import static com.selvivex.hagelapp.JobRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.mikepenz.aboutlibraries.ui.LibsActivity;
import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.login.LoginActivity;
import com.selvivex.hagelapp.ui.main.MainActivity;
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesActivity;
import com.selvivex.hagelapp.ui.onboarding.OnBoardingActivity;
import com.selvivex.hagelapp.ui.videoplayer.PlayerActivity;
import com.selvivex.hagelapp.ui.webview.WebActivity;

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

/** Settings from the My HV menu, its rows, and logout with confirm against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class SettingsJobTest {
    /**
     * Each test runs with the local server from JobRun.LocalServerRule.
     */
    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();
    /**
     * The activity under test; it is set inside the test and read by click.
     */
    private MainActivity main;



    /**
     * Depth-first search that returns the first shown TextView whose whole text equals the given
     * text. Hidden matches are skipped, so a row on a fragment behind the current one is not
     * found; null when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the row showing the text and returns the activity it started (or null). */
    private Intent click(int text) {
        // The matched text view is often not clickable itself, so the loop climbs its parents
        // until one is clickable, and that container receives the click.
        View view = withText(main.getWindow().getDecorView(), main.getString(text));
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started no activity, for example the settings entry, which only
        // replaces a fragment.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** POSTs to the local server; a successful login stores its two tokens as LoginActivity does. */
    private int post(String path, String header, String value) throws Exception {
        // The server's base URL is read from the system property under LocalServer.URL_PROPERTY.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(LocalServer.URL_PROPERTY) + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty(header, value);
        int code = c.getResponseCode();
        // Only a 200 answer to a request sent with the Authorization header counts as a login. The
        // refresh call below sends its token in a different header, so it never stores tokens.
        if (code == 200 && header.equals("Authorization")) {
            HagelApp.Companion.getAppComponent().preferencesRepo().logIn(
                    c.getHeaderField("x-hagel-auth-token"), c.getHeaderField("x-hagel-refresh-token"));
        }
        return code;
    }

    @Test
    public void settingsRowsOpenTheirScreensAndLogoutEndsTheSession() throws Exception {
        PreferencesRepo prefs = HagelApp.Companion.getAppComponent().preferencesRepo();
        prefs.setOnBoardingDone();
        // Logs in before the main activity is built, so settings show logout rather than login.
        post("/api/v2/user/login", "Authorization", "Basic " + Base64.getEncoder().encodeToString("demo:hagel2026".getBytes(StandardCharsets.UTF_8)));
        // Kept so the test can show after logout that this token no longer refreshes.
        String refresh = prefs.getRefreshToken();
        // Navigator.EXTRA_ARG carries the My HV tab's menu id, so the main activity opens on that
        // tab.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra(Navigator.EXTRA_ARG, R.id.menu_main_bottomnavigation_my_hv);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        click(R.string.my_hv_menu_item_settings);
        Fragment settings = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(settings instanceof SettingsFragment);
        // The version row joins the version label and the build name with a colon and a space.
        assertTrue(withText(settings.getView(), main.getString(R.string.settings_version) + ": v2.3.14-b110-production-release") != null);
        // There is no login row while the user is logged in.
        assertEquals(null, withText(settings.getView(), main.getString(R.string.settings_login)));

        assertEquals(OnBoardingActivity.class.getName(), started(click(R.string.settings_tutorial)));
        assertEquals(MyPlacesActivity.class.getName(), started(click(R.string.settings_my_places)));
        // The web row passes its link as a parsed Uri in EXTRA_ARG.
        Intent web = click(R.string.settings_web);
        assertEquals(WebActivity.class.getName(), started(web));
        assertEquals(Uri.parse(main.getString(R.string.web_link)), web.getParcelableExtra(Navigator.EXTRA_ARG));
        Intent licences = click(R.string.settings_licenses);
        assertEquals(LibsActivity.class.getName(), started(licences));
        // The licence screen fills its list asynchronously, so the test waits for the row of a
        // known library.
        LibsActivity libs = Robolectric.buildActivity(LibsActivity.class, licences).setup().get();
        waitUntil(() -> withText(libs.getWindow().getDecorView(), "Dagger") != null);
        assertTrue(withText(libs.getWindow().getDecorView(), "Dagger") != null);
        // The video row starts the player only after some asynchronous step, so the test peeks at
        // the started activities without removing the intent until it appears, and only then takes
        // it.
        click(R.string.settings_explanation_video);
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started(video));
        assertTrue(video.getStringExtra("MEDIA_URI").endsWith("/hv/video/erklaerung.mp4"));
        click(R.string.settings_data_privacy);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.findViewById(R.id.consent_confirm_button) != null);
        // The consent dialog is closed without confirming before the logout row is used.
        consent.dismiss();

        click(R.string.settings_logout);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.dialog_logout_text), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Logout ends the session asynchronously; waiting on isLoggedIn keeps the following checks
        // from racing it.
        waitUntil(() -> !prefs.isLoggedIn());

        assertFalse(prefs.isLoggedIn());
        // The server refuses the refresh token from before logout, so the session ended on the
        // server as well.
        assertEquals(401, post("/api/v2/session/refresh", "x-hagel-refresh-token", refresh));
        List<Intent> broadcasts = shadowOf(main.getApplication()).getBroadcastIntents();
        // The last broadcast sent is the widget's manual update action.
        assertEquals("com.selvivex.hagelapp.widget.action.UPDATE_MANUALLY", broadcasts.get(broadcasts.size() - 1).getAction());
        // Logout leaves the settings screen, so settings are opened again before looking for the
        // login row.
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof SettingsFragment);
        click(R.string.my_hv_menu_item_settings);
        Intent login = click(R.string.settings_login);
        assertEquals(LoginActivity.class.getName(), started(login));
    }
}
