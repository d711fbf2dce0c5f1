/*
 * Builds WidgetWorker through the app's worker factory, as WorkManager does, and runs it once
 * outside any schedule. The test saves a place without a forecast and selects it. It then
 * subscribes to createWork and waits for a result. It checks that the selected place now holds a
 * stored 48-hour forecast. JUnit applies the LocalServerRule field around the test.
 */
package com.selvivex.hagelapp.widget;

import static com.selvivex.hagelapp.JobRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.injection.component.AppComponent;

import java.util.function.BooleanSupplier;

import io.reactivex.observers.TestObserver;


import okhttp3.Credentials;
import okhttp3.Headers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** WorkManager builds WidgetWorker through the app's worker factory; the worker refreshes the selected place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class WidgetWorkerTest {
    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();



    @Test
    public void workerFromTheAppFactoryStoresTheSelectedPlacesForecast() throws Exception {
        AppComponent app = HagelApp.Companion.getAppComponent();
        JobRun.logIn();
        LocalPlace place = new LocalPlace();
        place.setId("48.2:16.37");
        place.setName("Wien");
        place.setLatitude(48.2);
        place.setLongitude(16.37);
        // Saved without a forecast, so any forecast found afterwards came from the worker.
        app.localPlacesRepo().saveOrUpdatePlace(place);
        app.localPlacesRepo().setSelectedPlace(place.getId());

        // Using the app's factory gives the worker its injected dependencies; the cast gives
        // access to createWork, which returns an Rx Single.
        RxWorker worker = (RxWorker) TestListenableWorkerBuilder.from(ApplicationProvider.getApplicationContext(), WidgetWorker.class)
                .setWorkerFactory(app.customWorkerFactory())
                .build();
        TestObserver<ListenableWorker.Result> result = worker.createWork().test();
        // Stops waiting at the first value or error, so a failing worker ends the wait as well.
        waitUntil(() -> result.valueCount() + result.errorCount() > 0);

        result.assertNoErrors();
        // The worker must report success and not retry or failure.
        assertEquals(ListenableWorker.Result.success(), result.values().get(0));
        LocalPlace stored = app.localPlacesRepo().getSelectedPlace();
        assertNotNull(stored.getFullPrediction());
        assertTrue(stored.getFullPrediction().realmGet$prediction48HList().size() > 0);
    }
}
