/*
 * Opens the screens that no other screen starts by building each activity directly from an
 * explicit intent, then checks that it loads its data and links back. The trend and search tests
 * log in first so that session, country and place are set; the web page test needs no login.
 * Results that come from the local server are awaited with OehvRun.waitFor.
 */
package at.lorbenex.mobile.oehv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;
import at.lorbenex.mobile.oehv.data.Places;
import at.lorbenex.mobile.oehv.data.Preferences;
import at.lorbenex.mobile.oehv.gui.Prognose5T;
import at.lorbenex.mobile.oehv.gui.PrognoseMenu;
import at.lorbenex.mobile.oehv.gui.SearchPlace;
import at.lorbenex.mobile.oehv.gui.SimpleWebview;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The screens nothing starts (SearchPlace, SimpleWebview, Prognose5T) are declared and each opens and works. */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensTest {

  @Before
  public void setUp() throws Exception {
    OehvRun.freshProcess();
  }

  private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
    // Makes the intent explicit, as it would be if another screen started this one.
    intent.setClassName(OehvRun.app(), screen.getName());
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  @Test
  public void weatherTrendShowsFiveDaysAndGoesBackToTheMenu() {
    // The trend screen reads the session and the current place, so a login must come first.
    OehvRun.loggedIn();
    Prognose5T trend = open(Prognose5T.class, new Intent());
    LinearLayout days = trend.findViewById(R.id.ll_prognoseDays);
    // The day rows are added only after the server answers, hence the wait for five children.
    OehvRun.waitFor("trend", () -> days.getChildCount() == 5);
    assertEquals("Gewitter mit lokalem Hagel möglich.",
        ((TextView) days.getChildAt(1).findViewById(R.id.tv_prognose1d_text)).getText().toString());
    assertEquals("Josefstadt (Wien)", ((TextView) trend.findViewById(R.id.tv_prognose_title)).getText().toString());
    // The back button must start the forecast menu, which click checks.
    OehvRun.click(trend, R.id.btn_back, PrognoseMenu.class);
  }

  @Test
  public void searchPlaceFindsAndChoosesAPlace() {
    OehvRun.loggedIn();
    SearchPlace search = open(SearchPlace.class, new Intent());
    View screen = search.findViewById(R.id.contentFrame);
    AutoCompleteTextView field = screen.findViewById(R.id.aCTV_searchPlace);
    field.setText("bra");
    search.findViewById(R.id.btnSearch).performClick();
    ListView list = screen.findViewById(R.id.listPlaces);
    // Waits until the progress dialog has closed and the list holds just the one hit.
    OehvRun.waitFor("hits", () -> !ShadowDialog.getLatestDialog().isShowing() && list.getAdapter().getCount() == 1
        && "Bratislava".equals(((Places) list.getAdapter().getItem(0)).getName()));
    // A null view is accepted; position 0 selects the hit and stores it as the chosen place.
    list.performItemClick(null, 0, 0);
    assertEquals("479482", MyApplication.getLatitude());
    assertEquals("Bratislava", Preferences.getPlaceName(search));

    field.setText("xyzq");
    // Typing alone, with no button press, already clears the list when nothing matches.
    OehvRun.waitFor("a typed search without a hit empties the list", () -> list.getAdapter().getCount() == 0);
    search.findViewById(R.id.btnSearch).performClick();
    OehvRun.waitFor("a search without a hit empties the list",
        () -> !ShadowDialog.getLatestDialog().isShowing() && list.getAdapter().getCount() == 0);
  }

  @Test
  public void simpleWebviewLoadsItsUrl() {
    String url = System.getProperty(localserver.LocalServer.URL_PROPERTY) + "/oehv/web/impressum.html";
    SimpleWebview page = open(SimpleWebview.class, new Intent().putExtra("url", url));
    assertEquals(url, shadowOf((WebView) page.findViewById(R.id.simplewebview)).getLastLoadedUrl());
    // Exactly one resolved activity shows that the manifest declares SimpleWebview.
    assertTrue(OehvRun.app().getPackageManager().queryIntentActivities(
        new Intent().setClassName(OehvRun.app(), SimpleWebview.class.getName()), 0).size() == 1);
  }
}
