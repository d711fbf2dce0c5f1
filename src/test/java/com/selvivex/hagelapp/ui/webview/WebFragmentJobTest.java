/*
 * Opens the Dokumente row on the My HV tab after passing the launcher and its consent dialog, then
 * exercises the WebFragment that shows the portal page. The shadow WebView only records loads, so
 * the test plays the browser engine's part: it calls the client's callbacks, follows the landing
 * redirect with visit, hands over links built by link, and calls the file, token and tracking
 * bridges as the page would. DownloadsProvider is registered under the media store authority, so a
 * download writes a real file in the cache directory. The test ends by pressing up, which returns
 * to My HV.
 */
package com.selvivex.hagelapp.ui.webview;

import static com.selvivex.hagelapp.JobRun.row;
import static com.selvivex.hagelapp.JobRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvazo.android.core.api.Smartlook;
import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.injection.component.AppComponent;
import com.selvivex.hagelapp.ui.LauncherActivity;
import com.selvivex.hagelapp.ui.main.MainActivity;
import com.selvivex.hagelapp.ui.main.myhv.MyHvFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import okhttp3.Credentials;
import okhttp3.Headers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** A portal page from "My HV" in WebFragment: title, up, and the page's JavaScript bridges. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class WebFragmentJobTest {
    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();



    /** The device's media store, as far as a download into Downloads needs it: a new row is a new file. */
    public static class DownloadsProvider extends ContentProvider {
        /**
         * Maps each inserted row's Uri to its file; LinkedHashMap keeps insertion order, so the
         * first value is the first file saved.
         */
        final Map<Uri, File> files = new LinkedHashMap<>();

        @Override public Uri insert(Uri uri, ContentValues values) {
            // Row ids count up from 1 by map size, so the first insert gets id 1 and the second id
            // 2.
            Uri row = ContentUris.withAppendedId(uri, files.size() + 1);
            // The file is named after DISPLAY_NAME and placed in the cache directory; it exists on
            // disk only once openFile opens it with a mode that creates it.
            files.put(row, new File(getContext().getCacheDir(), values.getAsString(MediaStore.Downloads.DISPLAY_NAME)));
            return row;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The caller's mode string, such as "w", is turned into ParcelFileDescriptor flags by
            // parseMode.
            return ParcelFileDescriptor.open(files.get(uri), ParcelFileDescriptor.parseMode(mode));
        }

        /**
         * Only insert and openFile do any work; the other operations return null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Null while no snackbar is shown.
     */
    private static String snackbar(MainActivity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** What the browser engine does with a load: follows the landing page's redirect and reports the page it reached. */
    private static String visit(WebView web) throws Exception {
        // Opens the last loaded URL itself with redirects turned off and with the extra headers
        // the WebView was given, and reads the Location header. It then loads that address into
        // the WebView and reports the history change to the client. The returned page is null when
        // the answer carries no Location header.
        HttpURLConnection http = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        http.setInstanceFollowRedirects(false);
        // These headers include the x-hagel-target-page header the fragment sent with its load.
        shadowOf(web).getLastAdditionalHttpHeaders().forEach(http::setRequestProperty);
        String page = http.getHeaderField("Location");
        http.disconnect();
        web.loadUrl(page);
        shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, page, false);
        return page;
    }

    /** A tapped link as the browser engine hands it to the page's client. */
    private static WebResourceRequest link(String url) {
        // A main-frame GET with a user gesture and no redirect, the shape shouldOverrideUrlLoading
        // gets for a tapped link.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new LinkedHashMap<>(); }
        };
    }

    @Test
    public void documentsPageLoadsWithItsTitleAndAnswersThePagesBridges() throws Exception {
        // Registers the provider under the media store authority so download inserts land in it,
        // and adds an external directory for the download to use.
        DownloadsProvider downloads = Robolectric.setupContentProvider(DownloadsProvider.class, MediaStore.AUTHORITY);
        ShadowEnvironment.addExternalDir("sdcard");
        AppComponent app = HagelApp.Companion.getAppComponent();
        app.preferencesRepo().setOnBoardingDone();
        JobRun.logIn();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher shows the consent dialog; confirming it lets the launcher finish and start
        // the main activity.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.consent_confirm_button).performClick();
        waitUntil(launcher::isFinishing);
        Intent main = shadowOf(launcher).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        activity.findViewById(R.id.menu_main_bottomnavigation_my_hv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits until the My HV list shows the Dokumente row.
        waitUntil(() -> row(activity.findViewById(R.id.main_container), "Dokumente").isShown());

        row(activity.findViewById(R.id.main_container), "Dokumente").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebFragment fragment = (WebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        WebView web = (WebView) ((ViewGroup) fragment.getView().findViewById(R.id.appWebView)).getChildAt(0);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(System.getProperty(LocalServer.URL_PROPERTY) + "/hv/portal", shadowOf(web).getLastLoadedUrl());
        // The fragment loads the portal address and names the wanted page in a request header.
        assertEquals("Dokumente", shadowOf(web).getLastAdditionalHttpHeaders().get("x-hagel-target-page"));
        assertEquals("Dokumente", activity.getSupportActionBar().getTitle().toString());
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) fragment.getView().findViewById(R.id.appWebView).getParent();
        // Refreshing is on from the load until the client reports that the page finished.
        assertTrue(refresh.isRefreshing());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        waitUntil(() -> !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
        Toolbar toolbar = (Toolbar) ((ViewGroup) activity.findViewById(R.id.appBarLayout)).getChildAt(0);
        Menu menu = toolbar.getMenu();
        // The download item is hidden until the page offers a file through the file bridge.
        assertFalse(menu.findItem(R.id.menu_web_fragment_download).isVisible());
        ((FileJsBridge) shadowOf(web).getJavascriptInterface("FileJsBridge"))
                .downloadFile(System.getProperty(LocalServer.URL_PROPERTY) + "/api/v2/dokument/D-100234-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.findItem(R.id.menu_web_fragment_download).isVisible());
        // This first download attempt, made before visit, ends with the failed message.
        shadowOf(activity).clickMenuItem(R.id.menu_web_fragment_download);
        String failed = activity.getString(R.string.toast_msg_file_download_failed);
        waitUntil(() -> failed.equals(snackbar(activity)));
        assertEquals(failed, snackbar(activity));
        // Follows the landing redirect; the returned page is the address the later checks compare
        // against.
        String page = visit(web);
        // A link to another host is handed to an ACTION_VIEW intent, and the WebView stays on its
        // page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link("https://www.example.org/agb"));
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://www.example.org/agb", external.getDataString());
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        ((TokenJSBridge) shadowOf(web).getJavascriptInterface("TokenJSBridge")).notifyTokenExpired();
        // After the page reports an expired token, a dialog opens that cannot be cancelled, and
        // confirming it loads the portal address again.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog expired = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(expired).isCancelable());
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !page.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(System.getProperty(LocalServer.URL_PROPERTY) + "/hv/portal", shadowOf(web).getLastLoadedUrl());

        ((SmartlookJSBridge) shadowOf(web).getJavascriptInterface("SmartlookJSBridge"))
                .trackEvent("{\"event_name\": \"dokumentGeoeffnet\", \"properties\": [{\"name\": \"uid\", \"value\": \"D-100234-1\"}]}");
        // The tracking bridge reads the JSON and turns its properties list into named properties
        // on the last tracked event.
        List<Smartlook.Event> events = Smartlook.getInstance().getTrackedEvents();
        assertEquals("dokumentGeoeffnet", events.get(events.size() - 1).getName());
        assertEquals("D-100234-1", events.get(events.size() - 1).getProperties().getString("uid"));

        // Repeating the download after the token dialog succeeds and writes the file through
        // DownloadsProvider.
        shadowOf(activity).clickMenuItem(R.id.menu_web_fragment_download);
        String done = activity.getString(R.string.toast_msg_file_download_successful);
        waitUntil(() -> done.equals(snackbar(activity)));

        assertEquals(done, snackbar(activity));
        // The first file the provider recorded.
        File saved = downloads.files.values().iterator().next();
        assertEquals("Polizze_2026.txt", saved.getName());
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).startsWith("Polizze HV-2026-004711"));

        // Every ImageButton in the toolbar is clicked, and the up arrow is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MyHvFragment);
    }
}
