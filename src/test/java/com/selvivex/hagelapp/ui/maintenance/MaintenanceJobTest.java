/*
 * Tests the maintenance notice, with a local server started per test on port 0 and a system
 * property that selects a portal status file. The first test expects the first LoginActivity to
 * start MaintenanceActivity and a second one not to. It then checks the notice texts and the
 * hidden time range, and that the close button finishes the notice. The second test feeds
 * PortalStatus values straight to the manager. It checks which status each one becomes and that
 * window times are shown in the device zone.
 */
package com.selvivex.hagelapp.ui.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.remote.wordpress.PortalStatus;
import com.selvivex.hagelapp.manager.MaintenanceManager;
import com.selvivex.hagelapp.manager.MaintenanceManager.MaintenanceStatus;
import com.selvivex.hagelapp.ui.login.LoginActivity;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The maintenance notice from the server's portal status, shown once per process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class MaintenanceJobTest {
    /**
     * Started before and stopped after each test, in place of the rule the other tests use.
     */
    private LocalServer server;
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
        // The default zone is saved because the second test changes it; tearDown restores it so
        // later tests keep their zone.
        zone = TimeZone.getDefault();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the URL and status properties so the next test starts without them.
        System.clearProperty(LocalServer.URL_PROPERTY);
        System.clearProperty("hagel.server.status");
        TimeZone.setDefault(zone);
    }

    /**
     * Polls up to 100 times, idling the main looper and sleeping 20 ms each round, so it waits
     * about two seconds. It returns null if no activity was started, which the repeat-launch
     * assertion relies on.
     */
    private static Intent nextStarted(LoginActivity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void activeStatusOpensTheNoticeOnceAndGoToAppClosesIt() throws Exception {
        System.setProperty("hagel.server.status", "localserver/hagel/portal-status-wartung.json");

        Intent notice = nextStarted(Robolectric.buildActivity(LoginActivity.class).setup().get());
        assertEquals(MaintenanceActivity.class.getName(), notice.getComponent().getClassName());
        // A second LoginActivity in the same process must not show the notice again.
        assertNull(nextStarted(Robolectric.buildActivity(LoginActivity.class).setup().get()));

        MaintenanceActivity activity = Robolectric.buildActivity(MaintenanceActivity.class, notice).setup().get();
        assertEquals("Wartungsarbeiten", ((TextView) activity.findViewById(R.id.tv_maintenance_title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_maintenance_subtext)).getText().toString().startsWith("Das Kundenportal"));
        // This status has no window, so the time range view is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_maintenance_time_range).getVisibility());
        activity.findViewById(R.id.btn_maintenance_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void windowIsReadInUtcAndShownInTheDeviceZone() {
        // Vienna is set as the device zone so that local times differ from the UTC input.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Vienna"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MaintenanceManager manager = login.getMaintenanceManager();
        // Window bounds are passed as yyyy-MM-dd HH:mm strings taken in UTC.
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);

        // A window from one hour ago to one hour ahead is open. Its range string must contain the
        // start converted to Vienna: 09:00 UTC shows as 10:00 in winter or 11:00 in summer.
        MaintenanceStatus open = manager.portalStatusToMaintenanceStatus(
                new PortalStatus("T", "S", now.minusHours(1).format(format), now.plusHours(1).format(format)));
        String localFrom = now.minusHours(1).withZoneSameInstant(ZoneId.of("Europe/Vienna")).format(DateTimeFormatter.ofPattern("HH:mm"));
        assertTrue(((MaintenanceStatus.ActiveWithWindow) open).getDateTimeRangeString(login.getResources()).contains(localFrom));

        // A window that ended two hours ago gives NotActive. An empty start with a null end gives
        // ActiveWithoutWindow carrying the same title and subtext. A null title gives NotActive
        // even with empty bounds.
        assertEquals(MaintenanceStatus.NotActive.INSTANCE, manager.portalStatusToMaintenanceStatus(
                new PortalStatus("T", "S", now.minusHours(3).format(format), now.minusHours(2).format(format))));
        assertEquals(new MaintenanceStatus.ActiveWithoutWindow("T", "S"), manager.portalStatusToMaintenanceStatus(new PortalStatus("T", "S", "", null)));
        assertEquals(MaintenanceStatus.NotActive.INSTANCE, manager.portalStatusToMaintenanceStatus(new PortalStatus(null, "S", "", "")));
    }
}
