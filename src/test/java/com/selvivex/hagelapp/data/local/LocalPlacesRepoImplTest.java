/*
 * Checks that a place saved on another thread reaches a list observer on the main thread. The repo
 * and the held Realm come from one Realm provider, and each test subscribes to the place list,
 * saves from a worker thread, then runs the main looper so queued change notifications arrive.
 * Every emission is recorded as a list of place ids, so one assertEquals checks both how many
 * emissions came and what each held. The subscription and the held Realm are released after each
 * test.
 */
package com.selvivex.hagelapp.data.local;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.local.prediction.ShortPrediction;
import com.selvivex.hagelapp.data.model.remote.SearchPlace;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction48H;
import com.selvivex.hagelapp.injection.module.AppModule_ProvideRealmConfigurationFactory;
import com.selvivex.hagelapp.injection.module.AppModule_ProvideRealmFactory;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The places store as the app wires it: LocalPlacesRepoImpl from its Dagger factory on
 * AppModule's Realm providers, with one Realm reference held open on the main thread as BaseActivity
 * holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalPlacesRepoImplTest {
    /**
     * Opened once in setUp and closed in tearDown, so the main thread keeps a Realm open for the
     * whole test, as an open activity would.
     */
    private Realm activityRealm;
    private LocalPlacesRepo repo;
    /**
     * Each entry is one emission of the place list, reduced to its ids in order, starting with the
     * state at subscribe time.
     */
    private final List<List<String>> listEmissions = new ArrayList<>();
    private Disposable listSubscription;

    @Before
    public void setUp() {
        // Realm must be initialised with a context before the configuration factory or any Realm
        // instance is used.
        Realm.init(RuntimeEnvironment.getApplication());
        // The same provider feeds the held Realm and the repo, so both use one configuration.
        Provider<Realm> realmProvider = AppModule_ProvideRealmFactory.create(AppModule_ProvideRealmConfigurationFactory.create());
        activityRealm = realmProvider.get();
        repo = LocalPlacesRepoImpl_Factory.create(realmProvider).get();
    }

    @After
    public void tearDown() {
        if (listSubscription != null) {
            listSubscription.dispose();
        }
        activityRealm.close();
    }

    @Test
    public void placeSavedOnWorkerThreadReachesTheMainThreadObserver() throws InterruptedException {
        observePlaceList();
        // The save runs on a thread without a looper; join makes sure it has finished before the
        // main looper is run.
        Thread worker = new Thread(() -> repo.saveOrUpdatePlace(place(48.21, 16.37, "Wien")));
        worker.start();
        worker.join();
        // Realm posts change notifications to the main looper, so the new list only reaches the
        // observer once the looper is idled.
        idleMainLooper();

        // Expects exactly two emissions: the empty list at subscribe time, then one place whose id
        // is its latitude and longitude joined by a colon, here 48.21 and 16.37.
        assertEquals(Arrays.asList(ids(), ids("48.21:16.37")), listEmissions);
    }

    private void observePlaceList() {
        listSubscription = repo.getAllPlacesObservable().subscribe(places -> listEmissions.add(ids(places)));
    }

    private static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LocalPlace place(double lat, double lon, String name) {
        SearchPlace searchPlace = new SearchPlace();
        searchPlace.setGeoLat(lat);
        searchPlace.setGeoLon(lon);
        searchPlace.setPlaceName(name);
        Prediction48H now = new Prediction48H();
        now.setTempMittel(3.6);
        return new LocalPlace(LocalPlace.TYPE_SAVED_LOCATION, searchPlace, new ShortPrediction(now));
    }

    private static List<String> ids(String... ids) {
        return Arrays.asList(ids);
    }

    private static List<String> ids(List<LocalPlace> places) {
        List<String> ids = new ArrayList<>();
        for (LocalPlace place : places) {
            ids.add(place.getId());
        }
        return ids;
    }
}
