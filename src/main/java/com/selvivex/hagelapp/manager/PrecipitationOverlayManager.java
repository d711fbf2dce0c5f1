/*
 * Loads and animates precipitation map frames for a 5-minute or a 15-minute period.
 * onReloadGroundOverlay fetches the period's frame list from HagelApi, fills a new OverlayHolder
 * with OverlayData entries (analysis frames first, then prediction frames) and loads each image
 * through Picasso into a map bitmap descriptor, raising the progress counters as it goes. The
 * frame to display is always pushed through currentOverlaySubject. Playback, touch selection and
 * the show and reset methods each choose an index into the current period's array and emit that
 * entry. Playback is a Runnable that reposts itself on a Handler until timeBarPlaying turns false.
 */
package com.selvivex.hagelapp.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.model.local.overlay.OverlayData;
import com.selvivex.hagelapp.data.model.local.overlay.OverlayHolder;
import com.selvivex.hagelapp.data.model.remote.overlayresponse.OverlayImageData;
import com.selvivex.hagelapp.data.model.remote.overlayresponse.OverlayResponse;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.injection.qualifier.ApplicationContext;
import com.selvivex.hagelapp.injection.scope.PerFragment;
import com.selvivex.hagelapp.util.ImageLoadingFailedException;
import com.selvivex.hagelapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerFragment
public class PrecipitationOverlayManager {

    /**
     * Pause between frames during playback; the long delay below holds the last frame before the
     * loop wraps to the first.
     */
    private final long OVERLAY_PLAY_SHORT_DELAY = 500;
    private final long OVERLAY_PLAY_LONG_DELAY = 2000;

    private final Context context;
    private final HagelApi hagelApi;
    private final PreferencesRepo preferencesRepo;

    /**
     * One holder is kept per period; shouldUpdate reads its lastUpdated to decide whether a reload
     * reuses the held frames or fetches new ones.
     */
    private OverlayHolder overlay5;
    private OverlayHolder overlay15;

    /**
     * Raised once when a frame list arrives and once for each finished image;
     * getOverlayDataFromResponse sets the maximum to the frame count plus two.
     */
    private final ObservableInt imageLoadingProgress = new ObservableInt(0);
    private final ObservableInt maxImageLoadingProgress = new ObservableInt(15);
    /**
     * Holds "overlay_5min" or "overlay_15min"; every check here only tests for "overlay_5min", so
     * any other value behaves as the 15-minute period.
     */
    private final ObservableField<String> timePeriod = new ObservableField<>("overlay_5min");
    private final ObservableBoolean timeBarPlaying = new ObservableBoolean(false);
    // keeps the pending Picasso targets referenced until their load finishes
    private final List<Target> targets = new ArrayList<>();


    /**
     * The running reload chain; it is disposed before a new one starts so that an older reload
     * stops delivering results.
     */
    private Disposable loadingDisposable;
    /**
     * Index into the current period's array of the frame last emitted, shared by playback, touch
     * selection and the show and reset methods.
     */
    private int currentGroundImage = 0;


    /**
     * Subscribers only receive frames emitted after they subscribe.
     */
    private final PublishSubject<OverlayData> currentOverlaySubject = PublishSubject.create();

    private final Handler overlayPlayHandler = new Handler();
    /**
     * Each run advances to the next loaded frame, wrapping at the end, emits it and reposts
     * itself. If nothing is loaded it does not repost, so playback stays idle until started again.
     */
    private final Runnable playOverlayRunnable = new Runnable() {
        @Override
        public void run() {

            if (!timeBarPlaying.get()) {
                return;
            }

            final OverlayData[] currentDataSet = getCurrentDataSet();
            // findNextAvailableIndex only returns after it finds a loaded entry, so this check
            // must come first.
            if (currentDataSet != null && isAnythingLoaded(currentDataSet)) {
                currentGroundImage = findNextAvailableIndex(currentDataSet, currentGroundImage);

                // With 12 frames, moving from index 10 to 11 reaches the last frame and waits 2000
                // ms; the next step wraps to 0 and waits 500 ms.
                final long delay = (currentGroundImage == currentDataSet.length - 1) ? OVERLAY_PLAY_LONG_DELAY : OVERLAY_PLAY_SHORT_DELAY;
                getCurrentOverlaySubject().onNext(currentDataSet[currentGroundImage]);
                overlayPlayHandler.postDelayed(this, delay);
            }
        }
    };

    @Inject
    public PrecipitationOverlayManager(@ApplicationContext Context context, HagelApi hagelApi, PreferencesRepo preferencesRepo) {
        this.context = context;
        this.hagelApi = hagelApi;
        this.preferencesRepo = preferencesRepo;

        // Logged-in users get their saved period, while everyone else starts on the 15-minute
        // period.
        if (preferencesRepo.isLoggedIn()) {
            timePeriod.set(preferencesRepo.getTimePeriodLongMap() ? "overlay_15min" : "overlay_5min");
        } else {
            timePeriod.set("overlay_15min");
        }
    }

    /**
     * Stops playback without saving that state and cancels any earlier load. The filter drops the
     * request when refresh is false and the cached frames are still fresh, and in that case only
     * the completion Action runs. The API call and parsing run on the io scheduler and the Picasso
     * loads on the main thread. Only API errors or empty lists reach errorConsumer, because a
     * failed image still completes as an unloaded frame.
     */
    public void onReloadGroundOverlay(final boolean refresh,
                                      final CompositeDisposable subscriptions,
                                      final Consumer<? super Throwable> errorConsumer,
                                      final Action runnable) {

        stopTimeBar(false);

        if (loadingDisposable != null && !loadingDisposable.isDisposed()) {
            loadingDisposable.dispose();
        }

        loadingDisposable = Observable.just(timePeriod.get())
                .filter(timePeriodString -> shouldUpdateOverlay(refresh, timePeriodString))
                .flatMapSingle(hagelApi::getGroundOverlay)
                .flatMapSingle(this::checkIfResponseValid)
                .flatMap(this::getOverlayDataFromResponse, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle(this::getOverlayWithPicasso)
                .subscribe(this::onReloadOverlaysNext, errorConsumer, runnable);

        subscriptions.add(loadingDisposable);
    }

    /**
     * An empty analysis list or an empty prediction list fails the chain with
     * ImageLoadingFailedException.
     */
    Single<OverlayResponse> checkIfResponseValid(OverlayResponse overlayResponse) {
        if (overlayResponse.getAnalyse().isEmpty() || overlayResponse.getPrognose().isEmpty()) {
            return Single.error(new ImageLoadingFailedException("Failed to load image URLs from Server."));
        }
        return Single.just(overlayResponse);
    }

    /**
     * Replaces the current period's holder with a new one sized for all frames and emits its
     * entries in order. For example, 3 analysis and 4 prediction frames give a holder of 7, with
     * prediction at indices 3 to 6, and a maximum progress of 9.
     */
    Observable<OverlayData> getOverlayDataFromResponse(final OverlayResponse overlayResponse) {
        final int analyseCount = overlayResponse.getAnalyse().size();
        final int prognoseCount = overlayResponse.getPrognose().size();
        final int overlayCount = analyseCount + prognoseCount;

        maxImageLoadingProgress.set(overlayCount + 2);
        imageLoadingProgress.set(imageLoadingProgress.get() + 1);

        clearOldOverlays();

        final OverlayHolder overlayHolder;
        if (timePeriod.get().equals("overlay_5min")) {
            overlayHolder = new OverlayHolder(overlayCount);
            overlay5 = overlayHolder;
        } else {
            overlayHolder = new OverlayHolder(overlayCount);
            overlay15 = overlayHolder;
        }

        final OverlayData[] overlayGroundData = overlayHolder.getOverlayData();
        final List<OverlayImageData> overlays = overlayResponse.getAnalyse();

        // Prediction entries follow the analysis entries, so the loop index alone decides each
        // frame's type.
        overlays.addAll(overlayResponse.getPrognose());

        for (int i = 0; i < overlays.size(); i++) {
            OverlayData overlayData = new OverlayData();
            overlayData.setLoaded(false);
            overlayData.setTime(overlays.get(i).getTime());
            overlayData.setType(i < analyseCount ? OverlayData.TYPE_ANALYSIS : OverlayData.TYPE_PREDICTION);
            overlayData.setImageUrl(overlays.get(i).getUrl());
            overlayGroundData[i] = overlayData;
        }

        return Observable.fromArray(overlayGroundData);
    }

    /**
     * The Single always succeeds; a failed load arrives as an entry with loaded set to false.
     */
    Single<OverlayData> getOverlayWithPicasso(final OverlayData overlayData) {
        return Single.create(emitter -> emitOverlayWithPicasso(overlayData, emitter));
    }

    private void emitOverlayWithPicasso(final OverlayData overlayData, final SingleEmitter<OverlayData> emitter) {
        final Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                if (bitmap == null) {
                    throw new NullPointerException("image must not be null");
                }
                // The map descriptor is built from the bitmap through the Maps bitmap
                // descriptor factory, which must already be initialized.
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                overlayData.setImage(descriptor);

                overlayData.setLoaded(true);
                emitter.onSuccess(overlayData);
                targets.remove(this);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // The emitter still succeeds so that one failed frame does not end the reload
                // chain; playback and selection skip unloaded frames.
                overlayData.setLoaded(false);

                //force an update on the next reload
                if (timePeriod.get().equals("overlay_5min")) {
                    if (overlay5 != null) {
                        overlay5.setLastUpdated(null);
                    }
                } else if (overlay15 != null) {
                    overlay15.setLastUpdated(null);
                }
                emitter.onSuccess(overlayData);
                targets.remove(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        targets.add(target);

        if (overlayData.getType() == OverlayData.TYPE_ANALYSIS) {
            Picasso.get().load(overlayData.getImageUrl()).into(target);
        } else {
            Picasso.get().load(overlayData.getImageUrl()).noFade().into(target);
        }
    }

    /**
     * One step for each finished image, whether or not it loaded.
     */
    void onReloadOverlaysNext(OverlayData overlayData) {
        imageLoadingProgress.set(imageLoadingProgress.get() + 1);
    }

    private void clearOldOverlay(OverlayHolder overlayHolder) {
        if (overlayHolder == null) {
            return;
        }

        final OverlayData[] overlayData = overlayHolder.getOverlayData();

        for (final OverlayData data : overlayData) {
            data.getImage();
        }
    }

    /**
     * Steps forward from currentIndex and wraps from the last index to 0 until it reaches a
     * non-null, loaded entry, so passing -1 starts the search at 0. Example: length 5, current 4,
     * entry 0 unloaded and entry 1 loaded gives 0 and then returns 1. Callers need at least one
     * loaded entry, because the loop only ends when it finds one.
     */
    private int findNextAvailableIndex(final OverlayData[] overlayData, int currentIndex) {
        boolean availableImageFound = false;
        while (!availableImageFound) {
            if (currentIndex < overlayData.length - 1) {
                currentIndex++;
            } else {
                currentIndex = 0;
            }

            final OverlayData nextOverlayData = overlayData[currentIndex];
            if (nextOverlayData != null && nextOverlayData.isLoaded()) {
                availableImageFound = true;
            }
        }

        return currentIndex;
    }

    boolean shouldUpdateOverlay(final boolean forceUpdate, final String timePeriodString) {
        return forceUpdate || shouldUpdate(timePeriodString);
    }

    /**
     * With no holder, or a holder whose lastUpdated is null, this reloads. Otherwise it reloads
     * only when the age is strictly greater than the period's threshold, so an age equal to the
     * threshold keeps the cached frames.
     */
    private Boolean shouldUpdate(final String timePeriodString) {
        final OverlayHolder overlayHolder = timePeriodString.equals("overlay_5min") ? overlay5 : overlay15;

        if (overlayHolder == null || overlayHolder.getLastUpdated() == null) {
            return true;
        }

        // an overlay already exists, reload it once it is older than the threshold
        final long minutesThreshold = timePeriodString.equals("overlay_5min") ? HagelApi.OVERLAY_5_DATA_REFRESH_TIME_IN_MINUTES : HagelApi.OVERLAY_15_DATA_REFRESH_TIME_IN_MINUTES;
        final long minutesSinceLastUpdate = Utils.minutesAgo(overlayHolder.getLastUpdated());

        return minutesSinceLastUpdate > minutesThreshold;
    }

    public void clearOldOverlays() {
        clearOldOverlay(overlay5);
        clearOldOverlay(overlay15);
    }

    /**
     * Dropping the holder makes getCurrentDataSet return null for this period and forces the next
     * reload to fetch.
     */
    public void clearSelectedOverlay() {
        if (timePeriod.get().equals("overlay_5min")) {
            clearOldOverlay(overlay5);
            overlay5 = null;
        } else {
            clearOldOverlay(overlay15);
            overlay15 = null;
        }
    }

    /**
     * Returns null when the current period has no holder yet.
     */
    public OverlayData[] getCurrentDataSet() {
        return timePeriod.get().equals("overlay_5min") ?
                overlay5 != null ? overlay5.getOverlayData() : null :
                overlay15 != null ? overlay15.getOverlayData() : null;
    }

    public int getCurrentGroundImage() {
        return currentGroundImage;
    }

    public PublishSubject<OverlayData> getCurrentOverlaySubject() {
        return currentOverlaySubject;
    }

    public ObservableInt getImageLoadingProgress() {
        return imageLoadingProgress;
    }

    public ObservableInt getMaxImageLoadingProgress() {
        return maxImageLoadingProgress;
    }

    public ObservableField<String> getTimePeriod() {
        return timePeriod;
    }

    /**
     * Ignores indices past the end, empty or unloaded slots and the index already shown, so it
     * emits only when the frame actually changes.
     */
    public void handleTouchMove(int index) {
        final OverlayData[] overlayDatas = getCurrentDataSet();

        if (overlayDatas != null && index < overlayDatas.length) {
            final OverlayData overlayData = overlayDatas[index];

            if (overlayData != null && overlayData.isLoaded() && currentGroundImage != index) {
                setCurrentGroundImage(index);
            }
        }
    }

    /**
     * Returns false for a null array and stops at the first loaded entry.
     */
    public boolean isAnythingLoaded(OverlayData[] overlayDatas) {
        if (overlayDatas == null) {
            return false;
        }
        boolean anyLoaded = false;
        for (OverlayData overlayData : overlayDatas) {
            if (overlayData != null && overlayData.isLoaded()) {
                anyLoaded = true;
                break;
            }
        }
        return anyLoaded;
    }

    public ObservableBoolean isTimeBarPlaying() {
        return timeBarPlaying;
    }

    /**
     * Sets both progress counters to 0 and emits the first loaded frame by searching from -1.
     */
    public void resetCurrentOverlayIndex() {
        maxImageLoadingProgress.set(0);
        imageLoadingProgress.set(0);
        final OverlayData[] overlayData = getCurrentDataSet();

        if (overlayData == null) {
            return;
        }

        currentGroundImage = findNextAvailableIndex(overlayData, -1);
        currentOverlaySubject.onNext(overlayData[currentGroundImage]);
    }

    /**
     * Unlike handleTouchMove, this emits the entry at the index without checking whether it is
     * loaded.
     */
    public void setCurrentGroundImage(int currentGroundImage) {
        this.currentGroundImage = currentGroundImage;
        final OverlayData[] overlayDatas = getCurrentDataSet();
        if (overlayDatas != null) {
            currentOverlaySubject.onNext(overlayDatas[this.currentGroundImage]);
        }
    }

    /**
     * The saved preference is true only for "overlay_15min".
     */
    public void setTimePeriod(String timePeriod) {
        this.timePeriod.set(timePeriod);
        preferencesRepo.setTimePeriodLongMap(timePeriod.equals("overlay_15min"));
    }

    /**
     * Sets both progress counters to 0 and emits a frame again; it emits nothing when the period
     * has no data or no loaded frame.
     */
    public void showLastOverlayIfAvailable() {
        imageLoadingProgress.set(0);
        maxImageLoadingProgress.set(0);
        final OverlayData[] overlayData = getCurrentDataSet();

        if (overlayData == null) {
            return;
        }

        // Reuses the last shown index. If that slot is out of range, empty or not loaded, it falls
        // back to the first loaded frame.
        final OverlayData currentOverlay = currentGroundImage < overlayData.length ? overlayData[currentGroundImage] : null;
        if (currentOverlay != null && currentOverlay.isLoaded()) {
            currentOverlaySubject.onNext(currentOverlay);
        } else if (isAnythingLoaded(overlayData)) {
            currentGroundImage = findNextAvailableIndex(overlayData, -1);
            currentOverlaySubject.onNext(overlayData[currentGroundImage]);
        }
    }

    /**
     * post runs the first step on the next Handler turn, and the playing state is saved.
     */
    public void startTimeBar() {
        timeBarPlaying.set(true);
        overlayPlayHandler.post(playOverlayRunnable);
        preferencesRepo.setTimeBarPlaying(true);
    }

    /**
     * Reloads pass false, so stopping for a reload leaves the saved playing state unchanged.
     */
    public void stopTimeBar(boolean saveToPreferences) {
        timeBarPlaying.set(false);
        overlayPlayHandler.removeCallbacks(playOverlayRunnable);
        if (saveToPreferences) {
            preferencesRepo.setTimeBarPlaying(false);
        }
    }

    /**
     * Either branch saves the new playing state.
     */
    public void toggleTimeBarPlaying() {
        if (timeBarPlaying.get()) {
            stopTimeBar(true);
        } else {
            startTimeBar();
        }
    }
}
