/*
 * Tests the web screen and the video player against the local server. open builds WebActivity from
 * an intent whose EXTRA_ARG is either a string config key or a Uri. A config key is resolved to a
 * server URL and a title, while a Uri is loaded as it is. With the server stopped, the screen
 * shows the unavailable text and loads nothing. The video test registers an H.264 decoder with the
 * shadow codec list so the player can decode the served file, then checks that it plays and that
 * the view's player is released on stop.
 */
package com.selvivex.hagelapp.ui.webview;

import static com.selvivex.hagelapp.JobRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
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
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/** Web pages (config keys, a Uri, a failed config) and the explanation video. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class WebActivityJobTest {
    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();



    /**
     * Builds the activity from the given intent and takes it through create, start and resume.
     */
    private static WebActivity open(Intent intent) {
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static Intent web() {
        return new Intent(ApplicationProvider.getApplicationContext(), WebActivity.class);
    }

    @Test
    public void configPageAndLinkLoadInTheWebView() throws Exception {
        // With a config key the page URL comes from the server's configuration, so the load
        // happens later and the test waits for it.
        WebActivity forgot = open(web().putExtra(Navigator.EXTRA_ARG, "com.selvivex.hagelapp.data.model.remote.config.forgot_password"));
        WebView view = forgot.findViewById(R.id.webView);
        waitUntil(() -> shadowOf(view).getLastLoadedUrl() != null);
        assertEquals(System.getProperty(LocalServer.URL_PROPERTY) + "/hv/kennwort", shadowOf(view).getLastLoadedUrl());
        assertNotNull(find(forgot.findViewById(R.id.toolbar), forgot.getString(R.string.title_forgot_password)));
        // The test target page field stays hidden on this screen.
        assertEquals(View.GONE, forgot.findViewById(R.id.et_test_target_page).getVisibility());
        // Android logs a type mismatch under the Bundle tag when an extra is read as the wrong
        // type, and no such log may appear here.
        assertTrue(ShadowLog.getLogsForTag("Bundle").isEmpty());

        WebActivity link = open(web().putExtra(Navigator.EXTRA_ARG, Uri.parse("https://stormwatch.example/")));
        // A Uri is loaded at once, without a wait.
        assertEquals("https://stormwatch.example/", shadowOf((WebView) link.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void unreachableServerOffersARetry() throws Exception {
        // The server is stopped before the screen opens, so the config fetch fails.
        local.server.stop();
        WebActivity activity = open(web().putExtra(Navigator.EXTRA_ARG, "com.selvivex.hagelapp.data.model.remote.config.info_5"));
        String text = activity.getString(R.string.error_server_unavailable);
        waitUntil(() -> find(activity.getWindow().getDecorView(), text) != null);

        assertNotNull(find(activity.getWindow().getDecorView(), text));
        // After the failure the WebView has loaded nothing.
        assertEquals(null, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * Depth-first search returning the first TextView whose whole text equals the given text,
     * shown or not; null when there is none.
     */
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
    public void videoScreenPlaysTheExplanationVideo() throws Exception {
        // the device's H.264 decoder
        MediaFormat avc = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080);
        // Declares a baseline-profile H.264 decoder for 1920 by 1080 with the flexible YUV 420
        // colour format, so the player finds a decoder for the video track.
        CodecProfileLevel baseline = new CodecProfileLevel();
        baseline.profile = CodecProfileLevel.AVCProfileBaseline;
        baseline.level = CodecProfileLevel.AVCLevel42;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.avc.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc).setProfileLevels(new CodecProfileLevel[] {baseline})
                        .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatYUV420Flexible}).build()).build());
        // The decoder is given 64 KiB input and output buffers and copies each input buffer
        // unchanged to its output.
        ShadowMediaCodec.addDecoder("device.avc.decoder", new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> out.put(in)));
        // The player activity reads the media address from the MEDIA_URI string extra.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PlayerActivity.class)
                .putExtra("MEDIA_URI", System.getProperty(LocalServer.URL_PROPERTY) + "/hv/video/erklaerung.mp4");
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerView video = controller.get().findViewById(R.id.video_view);
        Player player = video.getPlayer();
        // The wait ends on either outcome, so a player error stops it early and the next assertion
        // fails on that error.
        waitUntil(() -> player.isPlaying() || player.getPlayerError() != null);

        assertNull(player.getPlayerError());
        assertTrue(player.isPlaying());
        // Reads the first format of the first track group, and the expected 160 by 90 size must
        // match the served file.
        Format format = player.getCurrentTracks().getGroups().get(0).getTrackFormat(0);
        assertEquals(160, format.width);
        assertEquals(90, format.height);
        // Pausing and then stopping the activity detaches the player from the view.
        controller.pause().stop();
        assertEquals(null, video.getPlayer());
    }
}
