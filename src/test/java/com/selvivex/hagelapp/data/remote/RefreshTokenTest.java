package com.selvivex.hagelapp.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepoImpl;
import com.selvivex.hagelapp.injection.module.NetModule;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/** HagelApi as NetModule builds it: a 401 sends session/refresh, stores the new token and retries once. */
@RunWith(RobolectricTestRunner.class)
public class RefreshTokenTest {
    private MockWebServer server;
    private PreferencesRepo prefs;
    private HagelApi api;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        String url = server.url("/").toString();
        System.setProperty("hagel.server.url", url.substring(0, url.length() - 1));
        prefs = new PreferencesRepoImpl(ApplicationProvider.getApplicationContext());
        prefs.logIn("old-token", "refresh-1");
        Gson gson = NetModule.provideGson();
        OkHttpClient client = NetModule.provideOkHttpClient();
        LoginApi loginApi = NetModule.provideLoginApi(gson, client);
        api = NetModule.provideHagelApi(gson, client, prefs, new RefreshTokenManager(loginApi, prefs));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("hagel.server.url");
        server.shutdown();
    }

    @Test
    public void unauthorizedCallIsRefreshedAndRetriedWithTheNewToken() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setResponseCode(200).addHeader("x-hagel-auth-token", "new-token"));
        server.enqueue(new MockResponse().setBody("{\"data\":{\"pnr\":7,\"isKunde\":true}}"));

        assertTrue(api.isCustomer().blockingGet().getData().isKunde());

        RecordedRequest first = server.takeRequest();
        assertEquals("/api/v2/user/isKunde", first.getPath());
        assertEquals("old-token", first.getHeader("x-hagel-auth-token"));
        RecordedRequest refresh = server.takeRequest();
        assertEquals("POST /api/v2/session/refresh", refresh.getMethod() + " " + refresh.getPath());
        assertEquals("refresh-1", refresh.getHeader("x-hagel-refresh-token"));
        RecordedRequest retry = server.takeRequest();
        assertEquals("/api/v2/user/isKunde", retry.getPath());
        assertEquals("new-token", retry.getHeader("x-hagel-auth-token"));
        assertEquals(3, server.getRequestCount());
        assertEquals("new-token", prefs.getToken());
    }

    @Test
    public void rejectedRefreshFailsTheCallWithoutRetry() {
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setResponseCode(401));

        try {
            api.isCustomer().blockingGet();
            fail("expected HttpException");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        assertEquals(2, server.getRequestCount());
        assertEquals("old-token", prefs.getToken());
    }

    @Test
    public void otherErrorsSendNoRefresh() {
        server.enqueue(new MockResponse().setResponseCode(500));

        try {
            api.isCustomer().blockingGet();
            fail("expected HttpException");
        } catch (HttpException e) {
            assertEquals(500, e.code());
        }
        assertEquals(1, server.getRequestCount());
    }
}
