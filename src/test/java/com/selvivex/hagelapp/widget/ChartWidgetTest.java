/*
 * Runs ChartWidget under Robolectric: each test creates a widget through the shadow
 * AppWidgetManager, changes app state, sends the MANUAL_UPDATE broadcast and reads the views the
 * provider drew. setUp starts a local server and installs a fresh test WorkManager with a
 * synchronous executor and the app's worker factory. With that WorkManager, the refresh request
 * runs on the calling thread once networkComesUp marks its constraints met. tearDown stops the
 * server and clears its system property, so no test sees another's server.
 */
package com.selvivex.hagelapp.widget;

import static com.selvivex.hagelapp.JobRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.local.prediction.FullPrediction;
import com.selvivex.hagelapp.injection.component.AppComponent;
import com.selvivex.hagelapp.ui.LauncherActivity;
import com.selvivex.hagelapp.ui.main.MainActivity;
import com.selvivex.hagelapp.util.Utils;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import okhttp3.Credentials;
import okhttp3.Headers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget as the host runs it: each state drawn into its RemoteViews, the stale chart refreshed by WidgetWorker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class ChartWidgetTest {
    /**
     * Started in setUp and stopped in tearDown, so each test has its own server.
     */
    private LocalServer server;
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The app's injected graph, which gives the repositories and the worker factory the tests use.
     */
    private final AppComponent app = HagelApp.Companion.getAppComponent();
    /**
     * Shadow of the widget manager, used to create widgets and read back the views they were
     * given.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
        widgets = shadowOf(AppWidgetManager.getInstance(context));
        // A fresh WorkManager per test, built as HagelApp builds it (the first one outlives its app in this JVM).
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder()
                .setWorkerFactory(app.customWorkerFactory()).setExecutor(new SynchronousExecutor()).build());
    }

    @After
    public void tearDown() {
        server.stop();
        // System properties are JVM-wide, so a value left here would reach later tests in the same
        // run.
        System.clearProperty(LocalServer.URL_PROPERTY);
    }


    /** What the app's screens send after a change (BaseActivity.updateWidgets). */
    private void sendManualUpdate() {
        context.sendBroadcast(new Intent(context, ChartWidget.class).setAction(ChartWidget.MANUAL_UPDATE));
        // Delivering a broadcast is queued on the main looper; idling it runs the provider's
        // update before the caller reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view as the home screen would and returns the activity its PendingIntent starts. */
    private Intent click(View root, int id) {
        root.findViewById(id).performClick();
        // Returns and removes the next queued start intent, or null when nothing was started.
        return shadowOf((Application) context).getNextStartedActivity();
    }

    /** The host reports the network up for the widget's refresh request (WorkManager waits for it). */
    private void networkComesUp() throws Exception {
        WorkManager workManager = WorkManager.getInstance(context);
        // WorkManager tags each request with its worker class name, so this finds the widget's
        // refresh request; exactly one is expected, and a second enqueue would fail here.
        List<WorkInfo> requests = workManager.getWorkInfosByTag(WidgetWorker.class.getName()).get();
        assertEquals(1, requests.size());
        // Marking the constraints met lets the synchronous executor run the worker at once.
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(requests.get(0).getId());
    }

    private static boolean shown(View root, int id) {
        // Only VISIBLE counts; GONE and INVISIBLE both give false.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void drawsLoggedOutThenNoPlaceOnManualUpdate() {
        // No one is logged in yet, so the first draw shows the logged-out content.
        int id = widgets.createWidget(ChartWidget.class, R.layout.widget_chart);
        View view = widgets.getViewFor(id);
        assertTrue(shown(view, R.id.content_not_logged_in));
        assertEquals(View.GONE, view.findViewById(R.id.content_chart).getVisibility());
        assertEquals(LauncherActivity.class.getName(), click(view, R.id.content_not_logged_in).getComponent().getClassName());

        // Logged in but with no selected place, the next draw moves to the no-place content.
        app.preferencesRepo().logIn("token", "refresh");
        sendManualUpdate();
        view = widgets.getViewFor(id);
        assertTrue(shown(view, R.id.content_no_place));
        assertEquals(View.GONE, view.findViewById(R.id.content_not_logged_in).getVisibility());
        Intent opened = click(view, R.id.content_no_place);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The bottom-navigation item travels in the "_arg" extra; the default 0 makes a missing
        // extra fail the check.
        assertEquals(R.id.menu_main_bottomnavigation_prediction, opened.getIntExtra("_arg", 0));
    }

    @Test
    public void staleForecastIsRefreshedByTheWorkerThenDrawnAsChart() throws Exception {
        int id = widgets.createWidget(ChartWidget.class, R.layout.widget_chart);
        Bundle size = new Bundle();
        // Widget size options are in dp; width 250 by height 180 gives the chart an area to draw
        // into.
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 180);
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(id, size);

        JobRun.logIn();
        LocalPlace place = new LocalPlace();
        place.setId("48.2:16.37");
        place.setName("Wien");
        place.setLatitude(48.2);
        place.setLongitude(16.37);
        place.setFullPrediction(new FullPrediction());
        // Two hours back: 2 * 60 * 60 * 1000 = 7,200,000 ms, with the long literal keeping the
        // product in long arithmetic.
        Date stale = new Date(System.currentTimeMillis() - 2 * 60 * 60 * 1000L);
        // The Realm accessor sets the update time directly, so the stored forecast starts out
        // stale.
        place.getFullPrediction().realmSet$dateUpdated(stale);
        app.localPlacesRepo().saveOrUpdatePlace(place);
        app.localPlacesRepo().setSelectedPlace(place.getId());

        // The update enqueues the refresh, networkComesUp lets it run, and waitUntil polls until
        // the chart content and its image are both visible.
        sendManualUpdate();
        networkComesUp();
        waitUntil(() -> shown(widgets.getViewFor(id), R.id.content_chart) && shown(widgets.getViewFor(id), R.id.view_chart));

        FullPrediction stored = app.localPlacesRepo().getSelectedPlace().getFullPrediction();
        // A date later than the stale one proves the worker stored a new forecast.
        assertTrue(stored.realmGet$dateUpdated().after(stale));
        assertTrue(stored.realmGet$prediction48HList().size() > 0);
        View view = widgets.getViewFor(id);
        assertEquals("Wien", ((TextView) view.findViewById(R.id.tv_selected_place)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.tv_needs_update).getVisibility());
        assertNotNull(((ImageView) view.findViewById(R.id.view_chart)).getDrawable());
        // The last 48-hour entry's tag, passed through getTitleForDay with 2, gives the text
        // expected under the chart's last label.
        String lastTag = stored.realmGet$prediction48HList().get(stored.realmGet$prediction48HList().size() - 1).getTag();
        assertEquals(Utils.getTitleForDay(context, lastTag, 2), ((TextView) view.findViewById(R.id.tv_last_label)).getText().toString());
        assertEquals(MainActivity.class.getName(), click(view, R.id.content_chart).getComponent().getClassName());
    }
}
