/*
 * Opens the My HV tab after a login and reads the shown rows by walking the view tree, turning
 * each into "title" or "title (badge)". The test first expects a customer whose rows include the
 * documents entry with two unread items, and the bottom navigation badge showing 2. It then logs
 * out and logs in as a second user in the same open activity. For that user it expects only the
 * three general rows and a hidden badge.
 */
package com.selvivex.hagelapp.ui.main.myhv;

import static com.selvivex.hagelapp.JobRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.injection.component.AppComponent;
import com.selvivex.hagelapp.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


import okhttp3.Credentials;
import okhttp3.Headers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The "My HV" tab shows its rows by the user's customer flag and the unread documents as badges. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class MyHvJobTest {
    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();



    /** Logs in as the user, opens the main screen and taps "My HV". */
    private MainActivity openMyHvAs(String user, String password) throws Exception {
        // The login comes before the activity is built, so the screen is created with that user's
        // session.
        JobRun.logIn(user, password);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.menu_main_bottomnavigation_my_hv).performClick();
        // Drains the main looper so the tab's fragment is in place before the caller looks for
        // rows.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The shown rows' "title" or "title (badge)". */
    private static List<String> shownRows(View view, List<String> rows) {
        // Only visible title views count. Each title is paired with the tv_badge in the same
        // parent, and the badge text is added in brackets only when the badge is shown:
        // "Dokumente" with a shown "2" gives "Dokumente (2)".
        if (view.getId() == R.id.tv_title && view.isShown()) {
            View badge = ((View) view.getParent()).findViewById(R.id.tv_badge);
            rows.add(((TextView) view).getText() + (badge.isShown() ? " (" + ((TextView) badge).getText() + ")" : ""));
        }
        // Recurses depth-first through every child, so rows come out in layout order, which the
        // list equality checks depend on.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownRows(((ViewGroup) view).getChildAt(i), rows);
        }
        return rows;
    }

    @Test
    public void customerSeesAllRowsAndUnreadBadgesThenANonCustomerOnlyTheGeneralRows() throws Exception {
        MainActivity activity = openMyHvAs("demo", "hagel2026");
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation_view);
        View page = activity.findViewById(R.id.main_container);
        // The rows and the navigation badge come from separate requests, so the wait covers both.
        // getBadge returns null until a badge exists, hence the null check before isVisible.
        waitUntil(() -> shownRows(page, new ArrayList<>()).contains("Dokumente (2)")
                && nav.getBadge(R.id.menu_main_bottomnavigation_my_hv) != null && nav.getBadge(R.id.menu_main_bottomnavigation_my_hv).isVisible());

        BadgeDrawable badge = nav.getBadge(R.id.menu_main_bottomnavigation_my_hv);
        assertTrue(badge.isVisible());
        // The navigation badge shows the same unread count as the documents row, 2.
        assertEquals(2, badge.getNumber());
        assertEquals(List.of("Schadensmeldung", "Schadenstatus", "Polizzenübersicht", "Dokumente (2)", "Einstellungen", "Kontakt"),
                shownRows(page, new ArrayList<>()));

        // a user logs out once the screen has settled, not while its first requests are still answered
        JobRun.settle();
        AppComponent app = HagelApp.Companion.getAppComponent();
        // The second login follows the logout while the same activity stays open, so the page must
        // update in place. The badge captured earlier is reused to see it hidden.
        app.preferencesRepo().logOut();
        JobRun.logIn("gast", "gast2026");
        // Three rows and a hidden badge together mark the switch of user as complete.
        waitUntil(() -> shownRows(page, new ArrayList<>()).size() == 3 && !badge.isVisible());

        assertFalse(badge.isVisible());
        assertEquals(List.of("Schadensmeldung", "Einstellungen", "Kontakt"), shownRows(page, new ArrayList<>()));
    }
}
