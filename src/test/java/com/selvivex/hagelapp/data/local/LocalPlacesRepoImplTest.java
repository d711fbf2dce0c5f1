package com.selvivex.hagelapp.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.local.prediction.FullPrediction;
import com.selvivex.hagelapp.data.model.local.prediction.ShortPrediction;
import com.selvivex.hagelapp.data.model.remote.SearchPlace;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction10T;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction48H;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.PredictionResponse;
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
 * The places and forecasts store as the app wires it: LocalPlacesRepoImpl from its Dagger factory on
 * AppModule's Realm providers, with one Realm reference held open on the main thread as BaseActivity
 * holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalPlacesRepoImplTest {
    private Realm activityRealm;
    private LocalPlacesRepo repo;
    private final List<List<String>> listEmissions = new ArrayList<>();
    private final List<String> selectionEvents = new ArrayList<>();
    private Disposable listSubscription;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        Provider<Realm> realmProvider = AppModule_ProvideRealmFactory.create(AppModule_ProvideRealmConfigurationFactory.create());
        activityRealm = realmProvider.get();
        repo = LocalPlacesRepoImpl_Factory.create(realmProvider).get();
        repo.getSelectedPlaceChangedSubject().subscribe(selectionEvents::add);
    }

    @After
    public void tearDown() {
        if (listSubscription != null) {
            listSubscription.dispose();
        }
        activityRealm.close();
    }

    @Test
    public void savedPlaceIsListedAndSelected() {
        observePlaceList();
        LocalPlace graz = place(47.07, 15.44, "Graz");

        repo.saveOrUpdatePlace(graz);
        repo.setSelectedPlace(graz);
        idleMainLooper();

        assertEquals(ids(), listEmissions.get(0));
        assertEquals(ids("47.07:15.44"), listEmissions.get(listEmissions.size() - 1));
        assertTrue(repo.doesPlaceExist("47.07:15.44"));
        LocalPlace selected = repo.getSelectedPlace();
        assertEquals("Graz", selected.getName());
        assertFalse(selected.isManaged());
        assertEquals("47.07:15.44", selectionEvents.get(selectionEvents.size() - 1));

        // Saving the same place again (as a later search does) merges on its id instead of listing it twice.
        repo.saveOrUpdatePlace(place(47.07, 15.44, "Graz Nord"));
        assertEquals(1, repo.getAllPlaces().size());
        assertEquals("Graz Nord", repo.getPlace("47.07:15.44").getName());

        // An id that is not stored leaves the selection as it was.
        repo.setSelectedPlace("1.0:2.0");
        assertEquals("47.07:15.44", repo.getSelectedPlace().getId());
    }

    @Test
    public void placeSavedOnWorkerThreadReachesTheMainThreadObserver() throws InterruptedException {
        observePlaceList();
        Thread worker = new Thread(() -> repo.saveOrUpdatePlace(place(48.21, 16.37, "Wien")));
        worker.start();
        worker.join();
        idleMainLooper();

        assertEquals(Arrays.asList(ids(), ids("48.21:16.37")), listEmissions);
    }

    @Test
    public void renameChangesTheStoredNameAndAnnouncesOnlyTheSelectedPlace() {
        repo.saveOrUpdatePlace(place(47.07, 15.44, "Graz"));
        repo.saveOrUpdatePlace(place(48.21, 16.37, "Wien"));
        repo.setSelectedPlace("47.07:15.44");
        observePlaceList();
        selectionEvents.clear();

        repo.changePlaceName(repo.getPlace("48.21:16.37"), "Vienna");
        idleMainLooper();
        assertEquals("Vienna", repo.getAllPlaces().get(1).getName());
        assertTrue(selectionEvents.isEmpty());
        assertEquals(2, listEmissions.size());

        repo.changePlaceName(repo.getPlace("47.07:15.44"), "Home");
        idleMainLooper();
        assertEquals("Home", repo.getSelectedPlace().getName());
        assertEquals(Arrays.asList("47.07:15.44"), selectionEvents);
        assertEquals(3, listEmissions.size());
    }

    @Test
    public void moveReordersThePlaces() {
        repo.saveOrUpdatePlace(place(1.0, 1.0, "A"));
        repo.saveOrUpdatePlace(place(2.0, 2.0, "B"));
        repo.saveOrUpdatePlace(place(3.0, 3.0, "C"));
        repo.setSelectedPlace("1.0:1.0");
        observePlaceList();

        repo.movePlace(0, 2);
        idleMainLooper();

        assertEquals(ids("2.0:2.0", "3.0:3.0", "1.0:1.0"), ids(repo.getAllPlaces()));
        assertEquals(ids("2.0:2.0", "3.0:3.0", "1.0:1.0"), listEmissions.get(listEmissions.size() - 1));
        assertEquals(2, repo.getSelectedPlacePosition());
    }

    @Test
    public void deleteRemovesThePlaceAndItsForecast() {
        LocalPlace graz = place(47.07, 15.44, "Graz");
        graz.setFullPrediction(new FullPrediction(forecast()));
        repo.saveOrUpdatePlace(graz);
        repo.saveOrUpdatePlace(place(48.21, 16.37, "Wien"));
        repo.setSelectedPlace("47.07:15.44");
        observePlaceList();
        selectionEvents.clear();

        // A detached copy is not stored, so deleting it writes nothing.
        repo.deletePlace(repo.getSelectedPlace());
        assertEquals(2, repo.getAllPlaces().size());

        LocalPlace stored = repo.getPlace("47.07:15.44");
        Prediction48H storedHour = stored.getFullPrediction().realmGet$prediction48HList().get(0);
        repo.deletePlace(stored);
        idleMainLooper();

        assertEquals(ids("48.21:16.37"), ids(repo.getAllPlaces()));
        assertEquals(ids("48.21:16.37"), listEmissions.get(listEmissions.size() - 1));
        assertFalse(repo.doesPlaceExist("47.07:15.44"));
        assertFalse(stored.isValid());
        assertFalse(storedHour.isValid());
        assertNull(repo.getSelectedPlace());
        assertEquals(Arrays.asList("47.07:15.44"), selectionEvents);
    }

    @Test
    public void storedFullForecastReadsBack() {
        PredictionResponse response = forecast();
        LocalPlace graz = place(47.07, 15.44, "Graz");
        repo.saveOrUpdatePlace(graz);
        repo.setSelectedPlace(graz);

        // What a full refresh stores: the response on the selected place, and its first hour as the short forecast.
        LocalPlace selected = repo.getSelectedPlace();
        selected.setFullPrediction(new FullPrediction(response));
        selected.setShortPrediction(new ShortPrediction(response.getPredictions48h().get(0)));
        repo.saveOrUpdatePlace(selected);

        FullPrediction stored = repo.getSelectedPlace().getFullPrediction();
        assertEquals(2, stored.realmGet$prediction48HList().size());
        assertEquals("12:00", stored.realmGet$prediction48HList().get(1).getZeitraumAb());
        assertEquals(Double.valueOf(0.4), stored.realmGet$prediction48HList().get(1).getNiederschlag());
        Prediction10T day = stored.realmGet$prediction10TList().get(0);
        assertEquals("2026-12-17", day.getTag());
        assertEquals(Double.valueOf(-1.5), day.getTempMin());
        assertEquals(Integer.valueOf(70), day.getNSWahrscheinlichkeitUeber0mm());
        assertEquals("Frost in the morning", stored.realmGet$trendList().get(0).getPredictionText());
        assertEquals(Integer.valueOf(4), stored.realmGet$vegetationProgressVsAverage());
        assertEquals(Integer.valueOf(4), repo.getSelectedPlace().getShortPrediction().realmGet$tempAverage());

        // A second refresh replaces the stored forecast rather than adding to it.
        selected.setFullPrediction(new FullPrediction(forecast()));
        repo.saveOrUpdatePlace(selected);
        assertEquals(2, repo.getSelectedPlace().getFullPrediction().realmGet$prediction48HList().size());
        assertEquals(1, repo.getAllPlaces().size());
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

    private static PredictionResponse forecast() {
        String json = "{\"Prognose\":[{\"Tag\":\"2026-12-16\",\"ZeitraumAb\":\"06:00\",\"TempMittel\":3.6,\"Wettersymbol\":4},"
                + "{\"Tag\":\"2026-12-16\",\"ZeitraumAb\":\"12:00\",\"TempMittel\":5.1,\"Niederschlag\":0.4}],"
                + "\"Prognose10T\":[{\"Tag\":\"2026-12-17\",\"TempMin\":-1.5,\"TempMax\":6.0,\"NS_Wahrscheinlichkeit_ueber_0mm\":70}],"
                + "\"vegetationsFortschritt\":{\"vegetationprogress_vs_average\":4,\"vegetationprogress_vs_lastyear\":-2},"
                + "\"trendreport\":[{\"datumfuer\":\"2026-12-18\",\"prognose\":\"Frost in the morning\"}]}";
        return new Gson().fromJson(json, PredictionResponse.class);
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
