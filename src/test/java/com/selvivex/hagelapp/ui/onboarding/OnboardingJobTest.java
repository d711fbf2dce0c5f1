/*
 * Walks the onboarding pager forward and back with its prev and next buttons, then follows the
 * launcher that onboarding hands off to. walkToDone checks the page count, button visibility and
 * the done label, presses done, and returns the intent that was started. launchedFrom builds the
 * launcher from that intent and keeps running the main looper, confirming any consent dialog that
 * shows, until the launcher finishes. The single test does this twice: the first run ends at login
 * and the second at the main screen.
 */
package com.selvivex.hagelapp.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.ui.LauncherActivity;
import com.selvivex.hagelapp.ui.login.LoginActivity;
import com.selvivex.hagelapp.ui.main.MainActivity;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The four onboarding pages with prev/next/done, and where "done" leads through the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class OnboardingJobTest {

    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();


    /**
     * Runs the tasks queued on the main looper, so work posted by a click, such as a page change,
     * is done before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A short pause between looper runs gives background work time to post back to the main
     * thread; an interrupt fails the test through an AssertionError.
     */
    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Walks the pages of an onboarding run and presses "done"; returns the launcher intent it started. */
    private static Intent walkToDone(OnBoardingActivity activity) {
        ViewGroup navigation = activity.findViewById(R.id.navigation);
        // The pager is taken as the second child of the navigation bar's parent, and prev and next
        // as the navigation's first and third children, so these positions must match the layout.
        ViewPager pager = (ViewPager) ((ViewGroup) navigation.getParent()).getChildAt(1);
        Button prev = (Button) navigation.getChildAt(0);
        Button next = (Button) navigation.getChildAt(2);
        assertEquals(4, pager.getAdapter().getCount());
        // On page 0 prev is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, prev.getVisibility());
        next.performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, prev.getVisibility());
        prev.performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        // Steps through pages 1 to 3 and ends on the last of the four pages.
        for (int page = 1; page < 4; page++) {
            next.performClick();
            idle();
            assertEquals(page, pager.getCurrentItem());
        }
        // On the last page the next button shows the done label.
        assertEquals(activity.getString(R.string.onboarding_done), next.getText().toString());
        assertFalse(activity.isFinishing());
        next.performClick();
        idle();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String launchedFrom(Intent intent) {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        // Bounded to 250 rounds of a 20 ms sleep each, about five seconds in all.
        for (int i = 0; i < 250 && !launcher.isFinishing(); i++) {
            Dialog consent = ShadowDialog.getLatestDialog();
            // A consent dialog can appear while the launcher runs, and confirming it lets the
            // launcher go on.
            if (consent != null && consent.isShowing()) consent.findViewById(R.id.consent_confirm_button).performClick();
            idle();
            sleep();
        }
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunEndsAtLoginAndTheReplayFromSettingsReturnsToMain() {
        PreferencesRepo prefs = HagelApp.Companion.getAppComponent().preferencesRepo();

        Intent first = walkToDone(Robolectric.buildActivity(OnBoardingActivity.class).setup().get());
        // Pressing done marks onboarding as finished in preferences before the launcher runs.
        assertTrue(prefs.isOnBoardingDone());
        assertEquals(LauncherActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), launchedFrom(first));

        Intent replay = walkToDone(Robolectric.buildActivity(OnBoardingActivity.class).setup().get());
        assertEquals(MainActivity.class.getName(), launchedFrom(replay));
    }
}
