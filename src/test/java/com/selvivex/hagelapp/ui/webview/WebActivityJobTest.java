package com.selvivex.hagelapp.ui.webview;

import static com.selvivex.hagelapp.JobRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.test.core.app.ApplicationProvider;

import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.videoplayer.PlayerActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** J17 web pages (config keys, a Uri, a failed config) and J18 the explanation video whose file is missing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class WebActivityJobTest {
    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();



    private static WebActivity open(Intent intent) {
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static Intent web() {
        return new Intent(ApplicationProvider.getApplicationContext(), WebActivity.class);
    }

    @Test
    public void configPageAndLinkLoadInTheWebView() throws Exception {
        WebActivity forgot = open(web().putExtra(Navigator.EXTRA_ARG, "com.selvivex.hagelapp.data.model.remote.config.forgot_password"));
        WebView view = forgot.findViewById(R.id.webView);
        waitUntil(() -> shadowOf(view).getLastLoadedUrl() != null);
        assertEquals(System.getProperty(LocalServer.URL_PROPERTY) + "/hv/kennwort", shadowOf(view).getLastLoadedUrl());
        assertNotNull(find(forgot.findViewById(R.id.toolbar), forgot.getString(R.string.title_forgot_password)));
        assertEquals(View.GONE, forgot.findViewById(R.id.et_test_target_page).getVisibility());

        WebActivity link = open(web().putExtra(Navigator.EXTRA_ARG, Uri.parse("https://stormwatch.example/")));
        assertEquals("https://stormwatch.example/", shadowOf((WebView) link.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void unreachableServerOffersARetry() throws Exception {
        local.server.stop();
        WebActivity activity = open(web().putExtra(Navigator.EXTRA_ARG, "com.selvivex.hagelapp.data.model.remote.config.info_5"));
        String text = activity.getString(R.string.error_server_unavailable);
        waitUntil(() -> find(activity.getWindow().getDecorView(), text) != null);

        assertNotNull(find(activity.getWindow().getDecorView(), text));
        assertEquals(null, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void videoScreenOpensAndHoldsTheErrorOfAMissingFile() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PlayerActivity.class)
                .putExtra("MEDIA_URI", System.getProperty(LocalServer.URL_PROPERTY) + "/hv/video/erklaerung.mp4");
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerView video = controller.get().findViewById(R.id.video_view);
        waitUntil(() -> video.getPlayer().getPlayerError() != null);

        assertNotNull(video.getPlayer().getPlayerError());
        assertFalse(controller.get().isFinishing());
        controller.pause().stop();
        assertEquals(null, video.getPlayer());
    }
}
