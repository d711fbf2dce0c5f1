/*
 * Wraps another HagelApi so that every endpoint recovers once from an HTTP 401. Each method calls
 * the same method on the inner api and passes the returned Single through wrap, which hands it to
 * RefreshTokenManager.loadWithAutoRefreshToken. No request goes out when a method returns; the
 * request, any token refresh and the retry all start on subscription. Dagger creates it through
 * the constructor and sets navigator afterwards by member injection.
 */
package com.selvivex.hagelapp.data.remote;

import android.content.Context;

import com.selvivex.hagelapp.data.model.remote.Config;
import com.selvivex.hagelapp.data.model.remote.Contact;
import com.selvivex.hagelapp.data.model.remote.HagelFileResponse;
import com.selvivex.hagelapp.data.model.remote.IsCustomerResponse;
import com.selvivex.hagelapp.data.model.remote.SearchPlace;
import com.selvivex.hagelapp.data.model.remote.SunMoonPrediction;
import com.selvivex.hagelapp.data.model.remote.UnreadDocsResponse;
import com.selvivex.hagelapp.data.model.remote.UserProfileResponse;
import com.selvivex.hagelapp.data.model.remote.consent.ConsentFormContent;
import com.selvivex.hagelapp.data.model.remote.overlayresponse.OverlayResponse;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction48H;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.PredictionResponse;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import retrofit2.http.Path;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

public class HagelApiRefreshTokenWrapper implements HagelApi {

    /**
     * Set by HagelApiRefreshTokenWrapper_MembersInjector after the constructor has run, so it is
     * null inside the constructor.
     */
    @Inject
    Navigator navigator;

    Context context;

    /**
     * Every call is passed on unchanged; the only thing the wrapper adds is the 401 handling
     * around the Single that comes back.
     */
    private final HagelApi api;
    private final RefreshTokenManager refreshTokenManager;

    /**
     * The result behaves like apiCall unless apiCall fails with 401. In that case the session is
     * refreshed and apiCall is subscribed a second time. Other errors, and a 401 on the second
     * attempt, reach the subscriber as they are.
     */
    private <T> Single<T> wrap(Single<T> apiCall) {
        return refreshTokenManager.loadWithAutoRefreshToken(apiCall)
                .doOnError(throwable -> {
                });
    }


    /**
     * The inner default method resolves the consent address itself, so the wrapped Single covers
     * the absolute-URL request.
     */
    @Override
    public Single<ConsentFormContent> getConsentFormContent() {
        return wrap(api.getConsentFormContent());
    }

    @Override
    public Single<ConsentFormContent> getConsentFormContent(String url) {
        return wrap(api.getConsentFormContent(url));
    }

    @Override
    public Single<Config> getConfig() {
        return wrap(api.getConfig());
    }

    @Override
    public Single<IsCustomerResponse> isCustomer() {
        return wrap(api.isCustomer());
    }

    @Override
    public Single<UnreadDocsResponse> getUnreadDocuments() {
        return wrap(api.getUnreadDocuments());
    }

    @Override
    public Single<List<Contact>> getContactCustomer() {
        return wrap(api.getContactCustomer());
    }

    @Override
    public Single<UserProfileResponse> getUserProfile() {
        return wrap(api.getUserProfile());
    }

    @Override
    public Single<Prediction48H> getShortPredictionForLocation(@Path("xpos") double xPos, @Path("ypos") double yPos) {
        return wrap(api.getShortPredictionForLocation(xPos, yPos));
    }

    @Override
    public Single<PredictionResponse> getFullPredictionForLocation(@Path("xpos") double xPos, @Path("ypos") double yPos) {
        return wrap(api.getFullPredictionForLocation(xPos, yPos));
    }

    @Override
    public Single<SearchPlace> getSearchPlace(@Path("xpos") double xPos, @Path("ypos") double yPos) {
        return wrap(api.getSearchPlace(xPos, yPos));
    }

    @Override
    public Single<List<SearchPlace>> getSearchPlaces(@Path("searchstring") String searchString) {
        return wrap(api.getSearchPlaces(searchString));
    }

    @Override
    public Single<SunMoonPrediction> getSunMoonPredictionForLocation(@Path("xpos") double xPos, @Path("ypos") double yPos) {
        return wrap(api.getSunMoonPredictionForLocation(xPos, yPos));
    }

    @Override
    public Single<OverlayResponse> getGroundOverlay(@Path("overlay") String overlay) {
        return wrap(api.getGroundOverlay(overlay));
    }

    @Override
    public Single<Contact> getContactFromLocation(@Path("xpos") double xPos, @Path("ypos") double yPos) {
        return wrap(api.getContactFromLocation(xPos, yPos));
    }

    /**
     * The retry reuses the same Single, so after a 401 it sends the same fullUrl and Authorization
     * value that were passed in here.
     */
    @Override
    public Single<List<HagelFileResponse>> getDocument(String url, String base64token) {
        return wrap(api.getDocument(url, base64token));
    }

    /**
     * The inner api and the token manager are fixed here and never change; navigator is filled in
     * later.
     */
    @Inject
    public HagelApiRefreshTokenWrapper(HagelApi api, RefreshTokenManager refreshTokenManager) {
        this.api = api;
        this.refreshTokenManager = refreshTokenManager;
    }
}
