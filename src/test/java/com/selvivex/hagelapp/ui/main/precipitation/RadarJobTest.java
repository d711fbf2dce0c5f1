/*
 * Checks the precipitation radar tab through its view model, its views and the map object. The
 * logged-in test stores two places and waits for the first frames. It then checks the five-minute
 * period with twelve time-bar cells, the play toggle saved in preferences, scrubbing to a frame
 * and centring on a simulated GPS fix. It goes on to the switch to the fifteen-minute period with
 * fourteen frames, the info and places screens, and the reuse of the five-minute frames after
 * switching back. The logged-out test expects the quarter-hour period to stay and a login dialog
 * on the period switch. It also expects a reload chip after the server stops, which loads frames
 * once the server is back.
 */
package com.selvivex.hagelapp.ui.main.precipitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.model.local.overlay.OverlayData;
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesActivity;
import com.selvivex.hagelapp.ui.webview.WebActivity;

import java.util.List;

import localserver.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The rain radar tab loads its frames from the local server and plays them over the map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class RadarJobTest {
    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();


    /**
     * Takes the activity's first fragment as the PrecipitationFragment and returns its view model
     * field; right after start that fragment is the radar one, otherwise the cast fails.
     */
    private static PrecipitationMvvm.ViewModel radar(Activity main) {
        return ((PrecipitationFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0)).viewModel;
    }

    @Test
    public void loggedInRadarPlaysFramesSwitchesPeriodAndShowsPlaces() throws Exception {
        JobRun.logIn();
        JobRun.savePlace("Wien");
        JobRun.savePlace("Graz");
        Activity main = JobRun.start();
        PrecipitationMvvm.ViewModel vm = radar(main);
        // Frames load in the background, so the test polls the loaded flag before inspecting the
        // screen.
        JobRun.waitUntil(() -> vm.getAreAnyImagesLoaded().get());
        PreferencesRepo prefs = HagelApp.Companion.getAppComponent().preferencesRepo();

        ViewGroup timeBar = main.findViewById(R.id.precipitation_timebar);
        assertTrue(timeBar.isShown());
        assertNull(((AppCompatActivity) main).getSupportActionBar().getTitle());
        assertEquals("overlay_5min", vm.getManager().getTimePeriod().get());
        // The second time-bar child holds one cell per frame, twelve for the five-minute period.
        assertEquals(12, ((ViewGroup) timeBar.getChildAt(1)).getChildCount());
        // The time text is an HH:mm clock string, such as 14:35.
        assertTrue(vm.getTimeText().get().matches("\\d\\d:\\d\\d"));
        // A one-element array lets the callback lambda store the map, since a lambda can capture
        // only effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) main.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        JobRun.waitUntil(() -> map[0] != null);
        // The map's private markers and overlays lists are read by reflection: one marker per
        // saved place, two here, and a single radar overlay.
        assertEquals(2, ((List<?>) ReflectionHelpers.getField(map[0], "markers")).size());
        assertEquals(1, ((List<?>) ReflectionHelpers.getField(map[0], "overlays")).size());

        // The first time-bar child is the play button. After one tap the view model's playing
        // state must match the preference, and a second tap must flip it, whichever state the
        // first tap left.
        timeBar.getChildAt(0).performClick();
        assertEquals(vm.getManager().isTimeBarPlaying().get(), prefs.isTimeBarPlaying());
        boolean playing = vm.getManager().isTimeBarPlaying().get();
        timeBar.getChildAt(0).performClick();
        assertEquals(!playing, vm.getManager().isTimeBarPlaying().get());

        // scrubbing stops playback and shows the touched frame
        ViewGroup bar = (ViewGroup) timeBar.getChildAt(1);
        // The touch goes down at x=1 and moves to 2.5/12 of the bar's width. That is between two
        // and three cell widths, so it falls in the third of twelve cells, index 2.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, bar.getWidth() * 2.5f / 12, 10, 0));
        assertFalse(vm.getManager().isTimeBarPlaying().get());
        assertEquals(2, vm.getManager().getCurrentGroundImage());
        assertEquals(vm.getManager().getCurrentDataSet()[2].getTime(), vm.getTimeText().get());

        // my location: the device fix with permission
        Application app = ApplicationProvider.getApplicationContext();
        // Grants fine location, enables GPS on the shadowed LocationManager and pushes a fix at
        // 47.5, 13.0, so the position button has a location to move the camera to.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(47.5);
        fix.setLongitude(13.0);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        main.findViewById(R.id.position_fab).performClick();
        // Camera moves are asynchronous, and the view model's flag marks when the camera is at the
        // location.
        JobRun.waitUntil(() -> vm.isAtCurrentLocation().get());
        // Compared within 1e-6 degrees because the camera target is a double.
        assertEquals(47.5, map[0].getCameraPosition().target.latitude, 1e-6);
        assertTrue(map[0].isMyLocationEnabled());

        // Keeps the five-minute array so it can be compared by identity after switching back.
        OverlayData[] fiveMinuteFrames = vm.getManager().getCurrentDataSet();
        // The sidebar button switches the period. The wait needs both a data set and at least one
        // loaded frame in it.
        main.findViewById(R.id.sidebar_fab).performClick();
        JobRun.waitUntil(() -> vm.getManager().getCurrentDataSet() != null && vm.getManager().isAnythingLoaded(vm.getManager().getCurrentDataSet()));
        assertEquals("overlay_15min", vm.getManager().getTimePeriod().get());
        assertTrue(prefs.getTimePeriodLongMap());
        // The fifteen-minute period has fourteen frames, against twelve cells for five minutes.
        assertEquals(14, vm.getManager().getCurrentDataSet().length);

        shadowOf(main).clickMenuItem(R.id.menu_precipitation_info);
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), info.getComponent().getClassName());
        // The info screen's _arg follows the current period and names the fifteen-minute info key.
        assertEquals("com.selvivex.hagelapp.data.model.remote.config.info_15", info.getStringExtra("_arg"));
        ((ViewGroup) main.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        // Tapping the toolbar title opens MyPlacesActivity.
        assertEquals(MyPlacesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // back within a minute: the five-minute frames are not fetched again
        main.findViewById(R.id.sidebar_fab).performClick();
        // Identity rather than equality is checked, since a refetch of equal frames would build a
        // new array.
        JobRun.settle();
        assertSame(fiveMinuteFrames, vm.getManager().getCurrentDataSet());
    }

    @Test
    public void loggedOutGetsOnlyTheQuarterHourFramesAndAReloadChipAfterAnError() throws Exception {
        // Without a login the radar starts on the fifteen-minute period.
        Activity main = JobRun.start();
        PrecipitationMvvm.ViewModel vm = radar(main);
        JobRun.waitUntil(() -> vm.getAreAnyImagesLoaded().get());
        assertEquals("overlay_15min", vm.getManager().getTimePeriod().get());

        // A logged-out tap on the period switch keeps fifteen minutes and opens a dialog whose
        // message asks for login.
        main.findViewById(R.id.sidebar_fab).performClick();
        JobRun.settle();
        assertEquals("overlay_15min", vm.getManager().getTimePeriod().get());
        assertEquals(main.getString(R.string.dialog_feature_needs_login_text),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // The base URL is read before the server stops, so its port can be recovered afterwards.
        String url = System.getProperty(LocalServer.URL_PROPERTY);
        local.server.stop();
        // reloadOverlay(true) fetches again against the stopped server. The failure must show the
        // reload chip and leave no frames loaded.
        vm.reloadOverlay(true);
        JobRun.waitUntil(() -> vm.isChipVisible().get());
        assertTrue(main.findViewById(R.id.precipitation_reload_chip).isShown());
        assertFalse(vm.getAreAnyImagesLoaded().get());

        // The port is the text after the last colon of the base URL, so a URL ending in ":40123"
        // gives 40123.
        local.server = LocalServer.start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
        // Tapping the chip reloads the frames; on success the chip hides again.
        main.findViewById(R.id.precipitation_reload_chip).performClick();
        JobRun.waitUntil(() -> vm.getAreAnyImagesLoaded().get());
        assertFalse(vm.isChipVisible().get());
        assertTrue(vm.getAreAnyImagesLoaded().get());
    }
}
