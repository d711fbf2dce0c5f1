/*
 * Builds the app's HTTP clients and the three Retrofit service interfaces, each pointed at a fixed
 * base URL that a system property can redirect. Every API provider derives its own client from the
 * shared OkHttpClient through newBuilder(), so only the HagelApi client carries the auth-header
 * interceptor. The HagelApi service is also wrapped together with the RefreshTokenManager before
 * it is returned. The Gson and OkHttpClient made at the bottom are the inputs the API providers
 * take.
 */
package com.selvivex.hagelapp.injection.module;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.data.remote.HagelApiRefreshTokenWrapper;
import com.selvivex.hagelapp.data.remote.LoginApi;
import com.selvivex.hagelapp.data.remote.RefreshTokenManager;
import com.selvivex.hagelapp.data.remote.WordpressApi;
import com.selvivex.hagelapp.injection.scope.PerApplication;

import retrofit2.converter.gson.GsonConverterFactory;


import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import io.reactivex.Scheduler;

import retrofit2.Retrofit;

import io.reactivex.schedulers.Schedulers;


public class NetModule {

    /**
     * The given URL, or, when the system property hagel.server.url is set, that value in place of
     * the URL's scheme and host, keeping the path.
     */
    public static String serverUrl(String url) {
        final String server = System.getProperty("hagel.server.url");
        return server == null ? url : server + HttpUrl.get(url).encodedPath();
    }

    @PerApplication
    public static HagelApi provideHagelApi(Gson gson, OkHttpClient client, PreferencesRepo preferencesRepo, RefreshTokenManager refreshTokenManager) {
        // Deriving a builder leaves the injected client untouched, so the interceptor added below
        // never reaches the LoginApi or WordpressApi clients.
        final OkHttpClient.Builder clientBuilder = client.newBuilder();
        // Adds the auth token to every request while the user is logged in
        clientBuilder.addInterceptor(chain -> {
            final Request.Builder builder = chain.request().newBuilder();
            // The login state is checked on every request rather than once at build time, so
            // logging in or out changes the header without rebuilding the API.
            if (preferencesRepo.isLoggedIn()) {
                builder.header("x-hagel-auth-token", preferencesRepo.getToken());
            }
            return chain.proceed(builder.build());
        });
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit requires this base URL to end in a slash; the path-keeping rewrite in serverUrl
        // preserves the trailing slash.
        retrofitBuilder.baseUrl(serverUrl("https://app.stormwatch.example/api/v2/"));
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        // Calls are subscribed on the io scheduler.
        final Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Because the scheduler is given to the adapter factory, the returned Rx types subscribe
        // on the io scheduler themselves, and callers need no subscribeOn.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler));
        retrofitBuilder.client(clientBuilder.build());
        final HagelApi api = retrofitBuilder.build().create(HagelApi.class);
        // Callers receive the wrapper, not the raw Retrofit proxy, so every HagelApi call goes
        // through the RefreshTokenManager handed in here.
        return new HagelApiRefreshTokenWrapper(api, refreshTokenManager);
    }

    @PerApplication
    public static LoginApi provideLoginApi(Gson gson, OkHttpClient client) {
        // This has the same build order as provideHagelApi, but there is no auth interceptor and
        // no wrapper, so login calls are sent without the token header.
        final OkHttpClient.Builder clientBuilder = client.newBuilder();
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(serverUrl("https://app.stormwatch.example/api/v2/"));
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        final Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler));
        retrofitBuilder.client(clientBuilder.build());
        return retrofitBuilder.build().create(LoginApi.class);
    }

    @PerApplication
    public static WordpressApi provideWordpressApi(Gson gson, OkHttpClient client) {
        final OkHttpClient.Builder clientBuilder = client.newBuilder();
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // This service uses a different base URL from the other two, but serverUrl rewrites it in
        // the same way, so one property redirects all three services.
        retrofitBuilder.baseUrl(serverUrl("https://stormwatch.example/"));
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        final Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler));
        retrofitBuilder.client(clientBuilder.build());
        return retrofitBuilder.build().create(WordpressApi.class);
    }

    @PerApplication
    public static OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }

    @PerApplication
    public static Gson provideGson() {
        return new GsonBuilder().create();
    }
}
