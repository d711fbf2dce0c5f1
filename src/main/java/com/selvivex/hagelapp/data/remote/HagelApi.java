/*
 * Declares the backend's REST calls as Retrofit methods that each return an RxJava Single, which
 * emits one parsed response or an error. It also holds overlay names and refresh intervals, and
 * the nested Companion holds the same values. Relative paths resolve against the Retrofit base
 * URL. Only the consent form call is sent to an absolute address, built by NetModule.serverUrl.
 * HagelApiRefreshTokenWrapper implements this same interface, so callers can be given either the
 * plain Retrofit proxy or the wrapped one.
 */
package com.selvivex.hagelapp.data.remote;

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

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Url;

import com.selvivex.hagelapp.injection.module.NetModule;

import java.util.List;

import io.reactivex.Single;

/**
 * API for all calls to data from the backend REST services
 */
public interface HagelApi {
    /**
     * Overlay names that fit the {overlay} segment of getGroundOverlay, where they give the paths
     * images/overlay_15min and images/overlay_5min.
     */
    String OVERLAY_15 = "overlay_15min";
    String OVERLAY_5 = "overlay_5min";

    String OVERLAY_STATUS_FIELD = "status";

    /**
     * Intervals in minutes: predictions 15, the 5-minute overlay 1 and the 15-minute overlay 5, so
     * the finer overlay is refreshed most often.
     */
    long PREDICTION_DATA_REFRESH_TIME_IN_MINUTES = 15;
    long OVERLAY_5_DATA_REFRESH_TIME_IN_MINUTES = 1;
    long OVERLAY_15_DATA_REFRESH_TIME_IN_MINUTES = 5;

    long OVERLAY_DATA_AUTO_REFRESH_TIME_IN_MINUTES = 10;

    // Shared instance of the nested Companion class
    Companion Companion = HagelApi.Companion.INSTANCE;


    /**
     * An absolute URL here makes Retrofit ignore the base URL for this call. The address is
     * held in Companion.URL_CONSENT_FORM_CONTENT.
     */
    @GET
    Single<ConsentFormContent> getConsentFormContent(@Url String url);

    default Single<ConsentFormContent> getConsentFormContent() {
        return getConsentFormContent(NetModule.serverUrl(Companion.URL_CONSENT_FORM_CONTENT));
    }

    @GET("config")
    Single<Config> getConfig();

    @GET("user/isKunde")
    Single<IsCustomerResponse> isCustomer();

    @GET("user/amountunread")
    Single<UnreadDocsResponse> getUnreadDocuments();

    @GET("contact/customerv3")
    Single<List<Contact>> getContactCustomer();

    @GET("user/profileV3")
    Single<UserProfileResponse> getUserProfile();

    /**
     * Retrofit writes the doubles into the path with their string form, so xPos 8.5 and yPos 47.1
     * give ort/wetter/8.5/47.1/2.
     */
    @GET("ort/wetter/{xpos}/{ypos}/2")
    Single<Prediction48H> getShortPredictionForLocation(@Path("xpos") final double xPos, @Path("ypos") final double yPos);

    @GET("prognose/{xpos}/{ypos}/2")
    Single<PredictionResponse> getFullPredictionForLocation(@Path("xpos") final double xPos, @Path("ypos") final double yPos);

    @GET("ort/{xpos}/{ypos}/2")
    Single<SearchPlace> getSearchPlace(@Path("xpos") final double xPos, @Path("ypos") final double yPos);

    /**
     * The search text is URL-encoded because encoded defaults to false, so a space becomes %20 and
     * a slash cannot add a path segment.
     */
    @GET("ort/list/{searchstring}")
    Single<List<SearchPlace>> getSearchPlaces(@Path("searchstring") String searchString);

    @GET("ort/sunmoon/{xpos}/{ypos}/2")
    Single<SunMoonPrediction> getSunMoonPredictionForLocation(@Path("xpos") final double xPos, @Path("ypos") final double yPos);

    @GET("images/{overlay}")
    Single<OverlayResponse> getGroundOverlay(@Path("overlay") String overlay);

    @GET("contact/countrymanager/{xpos}/{ypos}/2")
    Single<Contact> getContactFromLocation(@Path("xpos") final double xPos, @Path("ypos") final double yPos);


    /**
     * Get document from the backend.
     */
    @GET("{fullUrl}")
    Single<List<com.selvivex.hagelapp.data.model.remote.HagelFileResponse>> getDocument(@Path(value = "fullUrl", encoded = true) String fullUrl, @Header("Authorization") String base64token);

    /**
     * Holds the same constants as the interface plus the private consent address. The interface
     * field Companion points at its single INSTANCE, and the private constructor stops other code
     * from creating more.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        public static final String OVERLAY_15 = "overlay_15min";
        public static final String OVERLAY_5 = "overlay_5min";

        public static final String OVERLAY_STATUS_FIELD = "status";

        public static final long PREDICTION_DATA_REFRESH_TIME_IN_MINUTES = 15;
        public static final long OVERLAY_5_DATA_REFRESH_TIME_IN_MINUTES = 1;
        public static final long OVERLAY_15_DATA_REFRESH_TIME_IN_MINUTES = 5;

        public static final long OVERLAY_DATA_AUTO_REFRESH_TIME_IN_MINUTES = 10;

        /**
         * Private, yet readable by getConsentFormContent() because that method is in the enclosing
         * interface.
         */
        private static final String URL_CONSENT_FORM_CONTENT = "https://portal.example/index.cfm/app/datenschutzhinweis/";

        private Companion() {
        }
    }
}
