package com.selvivex.hagelapp.manager;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PlacePredictionTransaction;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.local.prediction.FullPrediction;
import com.selvivex.hagelapp.data.model.local.prediction.ShortPrediction;
import com.selvivex.hagelapp.data.model.remote.SunMoonPrediction;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction48H;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.PredictionResponse;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.injection.scope.PerApplication;
import com.selvivex.hagelapp.util.Utils;

import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.s_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.e_2;
import io.reactivex.internal.operators.single.g_2;

import java.util.List;
import java.util.NoSuchElementException;

import k7.u_2;
import k7.v_2;
import k7.z_2;

/**
 * Holds no state beyond its two collaborators. Every loaded result is written back through
 * localPlacesRepo, and where a place is returned it is read back from the repo.
 */
@PerApplication
public class PredictionUpdateManager {
	private final HagelApi hagelApi;
	private final LocalPlacesRepo localPlacesRepo;

	public PredictionUpdateManager(HagelApi hagelApi, LocalPlacesRepo localPlacesRepo) {
		this.hagelApi = hagelApi;
		this.localPlacesRepo = localPlacesRepo;
	}

	/**
	 * True when no full prediction is stored or the stored one is more than 15 minutes old.
	 * Exactly 15 minutes still counts as fresh.
	 */
	public static boolean isFullPredictionUpdateNeeded(final LocalPlace place) {
		return place.getFullPrediction() == null
			|| Utils.minutesAgo(place.getFullPrediction()
			.realmGet$dateUpdated()) > 15;
	}

	/**
	 * forced skips the age check. Without it, the place must already hold a short prediction,
	 * because its date is read with no null check.
	 */
	private boolean isShortPredictionsUpdateNeeded(final boolean forced, final LocalPlace place) {
		return forced || Utils.minutesAgo(place.getShortPrediction()
			.realmGet$dateUpdated()) > 15;
	}

	// Entry points used by the callback classes of this package.

	public static boolean needsShortPredictionsUpdate(PredictionUpdateManager manager, boolean forced, LocalPlace place) {
		return manager.shouldUpdateShortPredictions(forced, place);
	}

	public static LocalPlace applySunMoonPrediction(PredictionUpdateManager manager, SunMoonPrediction prediction) {
		return manager.onSunMoonPredictionLoaded(prediction);
	}

	public static z_2 loadShortPrediction(PredictionUpdateManager manager, LocalPlace place) {
		return manager.fetchShortPredictions(place);
	}

	public static z_2 loadSunMoonPrediction(PredictionUpdateManager manager, LocalPlace place) {
		return manager.fetchSunMoonPrediction(place);
	}

	public static void storeShortPrediction(PredictionUpdateManager manager, f0.b_2 localPlacePrediction48HPair) {
		manager.onRefreshShortPredictionsNext(localPlacePrediction48HPair);
	}

	public static z_2 loadFullPrediction(PredictionUpdateManager manager, LocalPlace place) {
		return manager.fetchFullPrediction(place);
	}

	public static f0.b_2 createPlacePredictionPair(LocalPlace place, Prediction48H prediction) {
		return pairPlaceWithPrediction(place, prediction);
	}

	public static LocalPlace applyFullPrediction(PredictionUpdateManager manager, PredictionResponse predictionResponse) {
		return manager.onFullPredictionLoaded(predictionResponse);
	}

	private static f0.b_2 pairPlaceWithPrediction(final LocalPlace place, final Prediction48H prediction) {
		return new f0.b_2(place, prediction);
	}

	private z_2 fetchShortPredictions(final LocalPlace place) {
		// Longitude comes before latitude in every HagelApi call of this class.
		v_2<Prediction48H> shortPrediction = hagelApi.getShortPredictionForLocation(place.getLongitude(),
			place.getLatitude());
		return new e_2(shortPrediction, new PlacePredictionTransaction(place), 2);
	}

	private boolean shouldUpdateShortPredictions(final boolean forced, final LocalPlace place) {
		return isShortPredictionsUpdateNeeded(forced, place);
	}

	/**
	 * Writes onto the place carried in the pair, not onto the selected place, so each place in the
	 * list keeps its own short prediction.
	 */
	private void onRefreshShortPredictionsNext(final f0.b_2 localPlacePrediction48HPair) {
		final LocalPlace place = (LocalPlace) localPlacePrediction48HPair.a;
		place.setShortPrediction(new ShortPrediction((Prediction48H) localPlacePrediction48HPair.b));
		localPlacesRepo.saveOrUpdatePlace(place);
	}

	private z_2 fetchFullPrediction(final LocalPlace place) {
		return hagelApi.getFullPredictionForLocation(place.getLongitude(), place.getLatitude());
	}

	private LocalPlace onFullPredictionLoaded(final PredictionResponse predictionResponse) {
		// Both lists must be non-empty, because the first 48-hour entry becomes the short
		// prediction. An empty list fails with NoSuchElementException, and nothing is stored.
		if (predictionResponse.getPredictions10d().isEmpty() || predictionResponse.getPredictions48h().isEmpty()) {
			throw new NoSuchElementException("Received empty arrays from server.");
		}

		// The response goes onto whichever place is selected at this moment.
		final LocalPlace localPlace = localPlacesRepo.getSelectedPlace();
		localPlace.setFullPrediction(new FullPrediction(predictionResponse));
		localPlace.setShortPrediction(new ShortPrediction(predictionResponse.getPredictions48h().get(0)));
		localPlacesRepo.saveOrUpdatePlace(localPlace);
		// Read back from the repo so the caller gets the stored state.
		return localPlacesRepo.getSelectedPlace();
	}

	private z_2 fetchSunMoonPrediction(final LocalPlace place) {
		return hagelApi.getSunMoonPredictionForLocation(place.getLongitude(), place.getLatitude());
	}

	/**
	 * Must run after onFullPredictionLoaded, because the sun/moon data is stored inside the full
	 * prediction. Without one, this fails with NoSuchElementException.
	 */
	private LocalPlace onSunMoonPredictionLoaded(final SunMoonPrediction prediction) {
		final LocalPlace localPlace = localPlacesRepo.getSelectedPlace();
		if (localPlace.getFullPrediction() == null) {
			throw new NoSuchElementException("FullPrediction not loaded.");
		}

		localPlace.getFullPrediction().realmSet$sunMoonPrediction(prediction);
		localPlacesRepo.saveOrUpdatePlace(localPlace);
		return localPlacesRepo.getSelectedPlace();
	}

	/**
	 * The steps run in this order: load the full prediction (callback 0), store it (1), load the
	 * sun/moon data (2), store it (3). Sun/moon comes last because it is attached to the full
	 * prediction. A null selected place, onSuccess or onError throws here before anything is
	 * subscribed.
	 */
	public v_2<LocalPlace> onRefreshFullPrediction(o7.c_2 onSuccess, o7.c_2 onError) {
		LocalPlace selectedPlace = localPlacesRepo.getSelectedPlace();
		if (selectedPlace == null) {
			throw new NullPointerException("item is null");
		}
		a_2 selectedPlaceSource = new a_2(2, selectedPlace);
		e_2 fullPrediction = new e_2(selectedPlaceSource, new PredictionUpdateCallback(this, 0), 0);
		e_2 placeWithFullPrediction = new e_2(fullPrediction, new PredictionUpdateCallback(this, 1), 2);
		e_2 sunMoonPrediction = new e_2(placeWithFullPrediction, new PredictionUpdateCallback(this, 2), 0);
		e_2 placeWithSunMoonPrediction = new e_2(sunMoonPrediction, new PredictionUpdateCallback(this, 3), 2);
		u_2 scheduler = l7.c_2.a();
		g_2 scheduled = new g_2(placeWithSunMoonPrediction, scheduler, 0);
		if (onSuccess == null) {
			throw new NullPointerException("onSuccess is null");
		}
		io.reactivex.internal.operators.single.c_2 withSuccess =
			new io.reactivex.internal.operators.single.c_2(scheduled, onSuccess, 2);
		if (onError == null) {
			throw new NullPointerException("onError is null");
		}
		return new io.reactivex.internal.operators.single.c_2(withSuccess, onError, 0);
	}

	/**
	 * Refreshes the short prediction of every stored place. Places are filtered by
	 * needsShortPredictionsUpdate (DispatchingPredicateConsumer type 1), fetched with callback 4
	 * and stored with callback 5. The subscription goes into compositeDisposable so the caller can
	 * dispose it.
	 */
	public void onRefreshShortPredictions(boolean forced, m7.a_2 compositeDisposable, o7.c_2 onError,
										o7.a_2 onComplete) {
		List<LocalPlace> allPlaces = (List) localPlacesRepo.getAllPlaces();
		if (allPlaces == null) {
			throw new NullPointerException("source is null");
		}
		io.reactivex.internal.operators.observable.e_2 places =
			new io.reactivex.internal.operators.observable.e_2(2, allPlaces);
		p_2 placesToUpdate = new p_2(places, new DispatchingPredicateConsumer(1, this, forced), 0);
		s_2 shortPredictions = new s_2(placesToUpdate, new PredictionUpdateCallback(this, 4));
		compositeDisposable.c(shortPredictions.g(l7.c_2.a())
			.h(new PredictionUpdateCallback(this, 5), onError, onComplete));
	}
}
