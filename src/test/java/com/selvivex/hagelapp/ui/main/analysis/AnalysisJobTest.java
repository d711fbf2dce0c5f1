/*
 * Drives the analysis tab of MainActivity under Robolectric, with the local server that the rule
 * holds. The first test selects one of two stored places. It checks that the tab shows its login
 * overlay and has no page loaded. After logging in, it checks the portal URL and the headers sent
 * with it, the refresh spinner around the load, and that picking another place through the toolbar
 * title resends the coordinates. The second test stops the server before the screen opens and
 * expects an unavailable-server snackbar. It then restarts the server on the same port and checks
 * that the snackbar action loads the page.
 */
package com.selvivex.hagelapp.ui.main.analysis;

import static com.selvivex.hagelapp.JobRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.injection.component.AppComponent;
import com.selvivex.hagelapp.ui.login.LoginActivity;
import com.selvivex.hagelapp.ui.main.MainActivity;
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesActivity;

import java.net.URL;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import okhttp3.Credentials;
import okhttp3.Headers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The analysis tab, logged out (login overlay) and logged in (portal page for the selected place). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class AnalysisJobTest {
    /**
     * Holds the local server for each test; the tests reach its server field both to stop it and
     * to install a restarted instance.
     */
    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();



    /**
     * Stores a place through the places repo and returns it. The id is latitude + ":" + longitude,
     * so Wien at 48.2, 16.37 gets "48.2:16.37", which is why Graz can later be selected by the
     * literal "47.07:15.44".
     */
    private static LocalPlace place(AppComponent app, String name, double lat, double lon) {
        LocalPlace place = new LocalPlace();
        place.setId(lat + ":" + lon);
        place.setName(name);
        place.setLatitude(lat);
        place.setLongitude(lon);
        app.localPlacesRepo().saveOrUpdatePlace(place);
        return place;
    }

    @Test
    public void analysisTabAsksForLoginThenLoadsThePortalPageForTheChosenPlace() throws Exception {
        AppComponent app = HagelApp.Companion.getAppComponent();
        // Wien is saved and selected; Graz is saved afterwards but not selected, so the page must
        // carry Wien's coordinates until the selection changes.
        app.localPlacesRepo().setSelectedPlace(place(app, "Wien", 48.2, 16.37).getId());
        place(app, "Graz", 47.07, 15.44);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.menu_main_bottomnavigation_analysis).performClick();
        // Runs the pending main-looper tasks so the fragment transaction from the tab click is
        // done before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
        // The WebView is the first child of the appWebView container, not the container itself.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.appWebView)).getChildAt(0);
        assertTrue(page.findViewById(R.id.prediction_not_logged_in).isShown());
        assertNull(shadowOf(web).getLastLoadedUrl());
        ((ViewGroup) page.findViewById(R.id.prediction_not_logged_in).getParent()).getChildAt(1).performClick();
        // The second child of the overlay's parent is the login button, and tapping it starts
        // LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        JobRun.logIn();
        // The page loads asynchronously after login, so the test polls until the WebView has a URL
        // instead of asserting at once.
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);

        assertFalse(page.findViewById(R.id.prediction_not_logged_in).isShown());
        assertEquals(System.getProperty(LocalServer.URL_PROPERTY) + "/hv/portal", shadowOf(web).getLastLoadedUrl());
        // The final wait after the place switch polls this same map object rather than reading the
        // headers again.
        Map<String, String> sent = shadowOf(web).getLastAdditionalHttpHeaders();
        assertEquals("Analyse", sent.get("x-hagel-target-page"));
        // The token header must equal the token stored by the login, and the coordinates go out as
        // plain decimal strings: longitude 16.37 and latitude 48.2 for Wien.
        assertEquals(app.preferencesRepo().getToken(), sent.get("x-hagel-auth-token"));
        assertEquals("16.37", sent.get("x-hagel-geolon"));
        assertEquals("48.2", sent.get("x-hagel-geolat"));
        // The SwipeRefreshLayout is the direct parent of appWebView and must be spinning while the
        // page loads.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) page.findViewById(R.id.appWebView).getParent();
        assertTrue(refresh.isRefreshing());
        // The test ends the load itself by calling onPageFinished on the client the fragment
        // installed, after which the spinner must stop.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        waitUntil(() -> !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());

        // The first toolbar child is the title view, which shows the selected place's name.
        View title = ((ViewGroup) page.findViewById(R.id.toolbar)).getChildAt(0);
        assertEquals("Wien", ((TextView) title).getText().toString());
        title.performClick();
        Intent myPlaces = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPlacesActivity.class.getName(), myPlaces.getComponent().getClassName());
        // The selection changes in the repo before RESULT_OK is delivered, so the fragment finds
        // Graz selected when it handles the result.
        app.localPlacesRepo().setSelectedPlace("47.07:15.44");
        shadowOf(activity).receiveResult(myPlaces, Activity.RESULT_OK, null);
        // Waits for a new request with Graz's longitude 15.44 before checking its latitude.
        waitUntil(() -> "15.44".equals(sent.get("x-hagel-geolon")));

        assertEquals("47.07", sent.get("x-hagel-geolat"));
    }

    @Test
    public void unreachableServerOffersAReloadThatLoadsThePage() throws Exception {
        AppComponent app = HagelApp.Companion.getAppComponent();
        JobRun.logIn();
        // Keeps the port so the server can come back at the same base URL the app already uses.
        int port = new URL(local.server.url()).getPort();
        local.server.stop();
        // The _arg extra carries the analysis menu id, so MainActivity opens straight on that tab
        // without a click.
        Intent analysis = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra("_arg", R.id.menu_main_bottomnavigation_analysis);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, analysis).setup().get();
        // The failed request surfaces as a Material snackbar whose text view exists only once the
        // snackbar is shown, so the test polls for it.
        waitUntil(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);

        assertEquals(activity.getString(R.string.error_server_unavailable),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The server restarts on the old port before the action is tapped, so the reload reaches a
        // live server.
        local.server = LocalServer.start(port);
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.appWebView)).getChildAt(0);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(local.server.url() + "/hv/portal", shadowOf(web).getLastLoadedUrl());
    }
}
