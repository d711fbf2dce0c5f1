/*
 * Refreshes weather predictions for the places in LocalPlacesRepo from HagelApi and saves the
 * results back to the repo. The full refresh is one Single chain for the selected place: first the
 * full prediction, then sun/moon data attached to it, with most steps held by numbered callback
 * objects. The short refresh streams every stored place, drops the fresh ones, fetches the rest
 * and saves each result as it arrives. Results are delivered on the Android main thread, and the
 * repo is the only state the steps share.
 */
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

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.Scheduler;
import io.reactivex.SingleSource;

@PerApplication
public class PredictionUpdateManager {
	private final HagelApi hagelApi;
	private final LocalPlacesRepo localPlacesRepo;

	public PredictionUpdateManager(HagelApi hagelApi, LocalPlacesRepo localPlacesRepo) {
		this.hagelApi = hagelApi;
		this.localPlacesRepo = localPlacesRepo;
	}

	/**
	 * A missing full prediction always counts as stale; otherwise the age must be strictly greater
	 * than the limit, so data exactly at the limit is kept.
	 */
	public static boolean isFullPredictionUpdateNeeded(final LocalPlace place) {
		return place.getFullPrediction() == null
			|| Utils.minutesAgo(place.getFullPrediction()
			.realmGet$dateUpdated()) > HagelApi.PREDICTION_DATA_REFRESH_TIME_IN_MINUTES;
	}

	/**
	 * When forced is true this returns at once without reading the stored short prediction, so the
	 * age check runs only for unforced refreshes.
	 */
	private boolean isShortPredictionsUpdateNeeded(final boolean forced, final LocalPlace place) {
		return forced || Utils.minutesAgo(place.getShortPrediction()
			.realmGet$dateUpdated()) > HagelApi.PREDICTION_DATA_REFRESH_TIME_IN_MINUTES;
	}

	// Entry points used by the callback classes of this package.

	public static boolean needsShortPredictionsUpdate(PredictionUpdateManager manager, boolean forced, LocalPlace place) {
		return manager.shouldUpdateShortPredictions(forced, place);
	}

	public static LocalPlace applySunMoonPrediction(PredictionUpdateManager manager, SunMoonPrediction prediction) {
		return manager.onSunMoonPredictionLoaded(prediction);
	}

	public static SingleSource loadShortPrediction(PredictionUpdateManager manager, LocalPlace place) {
		return manager.fetchShortPredictions(place);
	}

	public static SingleSource loadSunMoonPrediction(PredictionUpdateManager manager, LocalPlace place) {
		return manager.fetchSunMoonPrediction(place);
	}

	public static void storeShortPrediction(PredictionUpdateManager manager, Pair localPlacePrediction48HPair) {
		manager.onRefreshShortPredictionsNext(localPlacePrediction48HPair);
	}

	public static SingleSource loadFullPrediction(PredictionUpdateManager manager, LocalPlace place) {
		return manager.fetchFullPrediction(place);
	}

	public static Pair createPlacePredictionPair(LocalPlace place, Prediction48H prediction) {
		return pairPlaceWithPrediction(place, prediction);
	}

	private static Pair pairPlaceWithPrediction(final LocalPlace place, final Prediction48H prediction) {
		return new Pair(place, prediction);
	}

	private SingleSource fetchShortPredictions(final LocalPlace place) {
		Single<Prediction48H> shortPrediction = hagelApi.getShortPredictionForLocation(place.getLongitude(),
			place.getLatitude());
		// PlacePredictionTransaction ties the response to this place, and the subscriber in
		// onRefreshShortPredictions reads the mapped value as a Pair of place and Prediction48H.
		return shortPrediction.map(new PlacePredictionTransaction(place));
	}

	private boolean shouldUpdateShortPredictions(final boolean forced, final LocalPlace place) {
		return isShortPredictionsUpdateNeeded(forced, place);
	}

	private void onRefreshShortPredictionsNext(final Pair localPlacePrediction48HPair) {
		final LocalPlace place = (LocalPlace) localPlacePrediction48HPair.first;
		place.setShortPrediction(new ShortPrediction((Prediction48H) localPlacePrediction48HPair.second));
		localPlacesRepo.saveOrUpdatePlace(place);
	}

	private SingleSource fetchFullPrediction(final LocalPlace place) {
		return hagelApi.getFullPredictionForLocation(place.getLongitude(), place.getLatitude());
	}

	/**
	 * This runs inside the map step, so the exception turns the Single into an error and nothing
	 * reaches the repo when either array is empty.
	 */
	private LocalPlace onFullPredictionLoaded(final LocalPlace localPlace, final PredictionResponse predictionResponse) {
		if (predictionResponse.getPredictions10d().isEmpty() || predictionResponse.getPredictions48h().isEmpty()) {
			throw new NoSuchElementException("Received empty arrays from server.");
		}

		// The response goes onto the place it was requested for.
		localPlace.setFullPrediction(new FullPrediction(predictionResponse));
		// The short prediction is taken from the first 48-hour entry, so a full refresh also
		// renews it.
		localPlace.setShortPrediction(new ShortPrediction(predictionResponse.getPredictions48h().get(0)));
		localPlacesRepo.saveOrUpdatePlace(localPlace);
		// Returns the place the repo now reports as selected, not the argument, so the sun/moon
		// step fetches data for whichever place is selected at that moment.
		return localPlacesRepo.getSelectedPlace();
	}

	private SingleSource fetchSunMoonPrediction(final LocalPlace place) {
		return hagelApi.getSunMoonPredictionForLocation(place.getLongitude(), place.getLatitude());
	}

	/**
	 * Sun/moon data goes onto the currently selected place and needs the full prediction saved by
	 * the earlier step; without one the chain ends with NoSuchElementException.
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
	 * The steps run in this order: load the full prediction (callback 0), store it on the place
	 * the refresh started with, load the sun/moon data (2), store it (3). Sun/moon comes last
	 * because it is attached to the full prediction. A null selected place, onSuccess or onError throws here before anything is
	 * subscribed.
	 */
	public Single<LocalPlace> onRefreshFullPrediction(Consumer<? super LocalPlace> onSuccess, Consumer<? super Throwable> onError) {
		// The selected place is read when the Single is built, not when it is subscribed.
		final LocalPlace selectedPlace = localPlacesRepo.getSelectedPlace();
		if (selectedPlace == null) {
			throw new NullPointerException("item is null");
		}
		Single selectedPlaceSource = Single.just(selectedPlace);
		Single fullPrediction = selectedPlaceSource.flatMap(new PredictionUpdateCallback(this, 0));
		Single placeWithFullPrediction = fullPrediction.map(new Function<PredictionResponse, LocalPlace>() {
			@Override
			public LocalPlace apply(PredictionResponse predictionResponse) {
				return onFullPredictionLoaded(selectedPlace, predictionResponse);
			}
		});
		Single sunMoonPrediction = placeWithFullPrediction.flatMap(new PredictionUpdateCallback(this, 2));
		Single placeWithSunMoonPrediction = sunMoonPrediction.map(new PredictionUpdateCallback(this, 3));
		// Only the success and error callbacks added after this point are moved to the main
		// thread; the earlier steps run wherever the API Singles emit.
		Scheduler scheduler = AndroidSchedulers.mainThread();
		Single scheduled = placeWithSunMoonPrediction.observeOn(scheduler);
		if (onSuccess == null) {
			throw new NullPointerException("onSuccess is null");
		}
		Single withSuccess = scheduled.doOnSuccess(onSuccess);
		if (onError == null) {
			throw new NullPointerException("onError is null");
		}
		return withSuccess.doOnError(onError);
	}

	public void onRefreshShortPredictions(boolean forced, CompositeDisposable compositeDisposable, Consumer<? super Throwable> onError,
										Action onComplete) {
		// A null list throws at once, while an empty list completes through onComplete without any
		// request.
		List<LocalPlace> allPlaces = localPlacesRepo.getAllPlaces();
		if (allPlaces == null) {
			throw new NullPointerException("source is null");
		}
		Observable places = Observable.fromIterable(allPlaces);
		Observable placesToUpdate = places.filter(new DispatchingPredicateConsumer(1, this, forced));
		// flatMapSingle runs the requests for all remaining places at the same time, so results
		// can arrive in any order.
		Observable shortPredictions = placesToUpdate.flatMapSingle(new PredictionUpdateCallback(this, 4));
		// Callback 5 reaches accept, which stores each result on the main thread; the first error
		// ends the stream through onError, and the disposable in compositeDisposable lets the
		// caller cancel pending requests.
		compositeDisposable.add(shortPredictions.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new PredictionUpdateCallback(this, 5), onError, onComplete));
	}
}
