/*
 * Checks the launch routing: consent is asked on a first start, then LauncherActivity finishes and
 * opens onboarding, login or main depending on stored preferences. The second test runs the
 * consent once, so later launchers skip the form, then switches the preferences between launches.
 * nextScreen waits for the launcher to finish and reads the started activity's class.
 */
package com.selvivex.hagelapp.ui;

import static com.selvivex.hagelapp.JobRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.ui.login.LoginActivity;
import com.selvivex.hagelapp.ui.main.MainActivity;
import com.selvivex.hagelapp.ui.onboarding.OnBoardingActivity;

import java.util.function.BooleanSupplier;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The start: HagelApp builds the app, LauncherActivity asks for consent, then routes to onboarding, login or main. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class StartTest {
    /**
     * Starts the local server before each test and stops it after.
     */
    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();



    /**
     * Waiting for isFinishing first is needed, as the next activity is only started once consent
     * is done.
     */
    private static String nextScreen(LauncherActivity launcher) throws InterruptedException {
        waitUntil(() -> launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartAsksForConsentThenOpensOnboarding() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The consent form is shown after background work, so the looper must run until it
        // appears.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);

        consent.findViewById(R.id.consent_confirm_button).performClick();
        assertEquals(OnBoardingActivity.class.getName(), nextScreen(launcher));
    }

    @Test
    public void laterStartsOpenLoginWhenLoggedOutAndMainWhenLoggedIn() throws Exception {
        // A first start with consent confirmed, so the later launchers skip the form and route at
        // once.
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.consent_confirm_button).performClick();
        nextScreen(first);
        PreferencesRepo preferences = HagelApp.appComponent.preferencesRepo();
        // Without this, later launchers would open onboarding again rather than login or main.
        preferences.setOnBoardingDone();

        assertEquals(LoginActivity.class.getName(),
                nextScreen(Robolectric.buildActivity(LauncherActivity.class).setup().get()));

        // Both tokens present count as logged in, so the launcher now routes to main.
        preferences.setToken("token");
        preferences.setRefreshToken("refresh");
        assertEquals(MainActivity.class.getName(),
                nextScreen(Robolectric.buildActivity(LauncherActivity.class).setup().get()));
    }
}
