package com.selvivex.hagelapp.injection.module;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.data.remote.HagelApiRefreshTokenWrapper;
import com.selvivex.hagelapp.data.remote.LoginApi;
import com.selvivex.hagelapp.data.remote.RefreshTokenManager;
import com.selvivex.hagelapp.data.remote.WordpressApi;
import com.selvivex.hagelapp.injection.scope.PerApplication;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import io.reactivex.Scheduler;

import retrofit2.Retrofit;

import io.reactivex.schedulers.Schedulers;

import com.google.gson.internal.sql.SqlTypesSupport;

/**
 * Builds the network objects. Each API gets its own client derived from the shared OkHttpClient,
 * so settings added for one API never reach the others.
 */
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
        // newBuilder shares the connection pool and dispatcher with the shared client. The
        // interceptor added below stays on this copy only, so LoginApi and WordpressApi requests
        // never carry the token header.
        final OkHttpClient.Builder clientBuilder = client.newBuilder();
        // Adds the auth token to every request while the user is logged in
        clientBuilder.addInterceptor(chain -> {
            final Request.Builder builder = chain.request().newBuilder();
            // Login state is checked on every request, not once at build time. A login or logout
            // after this API exists takes effect without rebuilding it.
            if (preferencesRepo.isLoggedIn()) {
                // header() replaces any existing value of this name, so a request never carries
                // the token twice.
                builder.header("x-hagel-auth-token", preferencesRepo.getToken());
            }
            return chain.proceed(builder.build());
        });
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(serverUrl("https://app.stormwatch.example/api/v2/"));
        // Fails here, at provision time, rather than on the first request.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        // Calls are subscribed on the io scheduler.
        final Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler));
        retrofitBuilder.client(clientBuilder.build());
        final HagelApi api = retrofitBuilder.build().create(HagelApi.class);
        // Callers get the wrapper, never the raw Retrofit proxy, so every HagelApi call goes
        // through refreshTokenManager.
        return new HagelApiRefreshTokenWrapper(api, refreshTokenManager);
    }

    /**
     * No auth interceptor here: login requests are sent without the token header, even while
     * logged in.
     */
    @PerApplication
    public static LoginApi provideLoginApi(Gson gson, OkHttpClient client) {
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

    /**
     * Uses a different base URL from the other two APIs and sends no token header.
     */
    @PerApplication
    public static WordpressApi provideWordpressApi(Gson gson, OkHttpClient client) {
        final OkHttpClient.Builder clientBuilder = client.newBuilder();
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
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

    /**
     * Plain client with OkHttp defaults. Timeouts and interceptors set on it would apply to every
     * API built from it.
     */
    @PerApplication
    public static OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }

    /**
     * JSON names map one-to-one onto Java field names (IDENTITY). No type adapters are registered.
     */
    @PerApplication
    public static Gson provideGson() {
        final Excluder excluder = Excluder.DEFAULT;
        final LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        final FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        final HashMap instanceCreators = new HashMap<>();
        final ArrayList factories = new ArrayList<>();
        final ArrayList hierarchyFactories = new ArrayList<>();
        // A JSON number read into an Object-typed target becomes a Double, e.g. 42 becomes 42.0.
        final ToNumberPolicy objectToNumberPolicy = ToNumberPolicy.DOUBLE;
        final ToNumberPolicy numberToNumberPolicy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        final LinkedList reflectionFilters = new LinkedList<>();
        // Registered factories in reverse order, followed by the hierarchy factories in reverse order
        final int factoriesSize = factories.size();
        // Both lists are empty here, so capacity is 0 + 0 + 3 = 3 and allFactories stays empty.
        final int capacity = hierarchyFactories.size() + factoriesSize + 3;
        final ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        final ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        final boolean typesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        final HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
        final ArrayList factoriesCopy = new ArrayList<>(factories);
        final ArrayList hierarchyFactoriesCopy = new ArrayList<>(hierarchyFactories);
        final ArrayList reflectionFiltersCopy = new ArrayList<>(reflectionFilters);
        return new GsonBuilder().create();
    }
}
