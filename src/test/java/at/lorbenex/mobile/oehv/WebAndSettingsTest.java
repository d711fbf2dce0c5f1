/*
 * Follows the web page screens and the settings screen, both from a logged-in menu and from the
 * anonymous Deny screen. Each WebView's last loaded URL is read through its shadow. setUp resets
 * the process and keeps the server URL, so each expected URL is built from the server, the page
 * path, the language and, when logged in, the session parameter.
 */
package at.lorbenex.mobile.oehv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ToggleButton;
import at.lorbenex.mobile.oehv.data.Preferences;
import at.lorbenex.mobile.oehv.gui.Deny;
import at.lorbenex.mobile.oehv.gui.ImpressumWebview;
import at.lorbenex.mobile.oehv.gui.KontaktWebview;
import at.lorbenex.mobile.oehv.gui.Login;
import at.lorbenex.mobile.oehv.gui.MeldungWebview;
import at.lorbenex.mobile.oehv.gui.PrognoseMenu;
import at.lorbenex.mobile.oehv.gui.Settings;
import localserver.LocalServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The damage report and contact pages, and the settings (autologin, imprint, logout). */
@RunWith(RobolectricTestRunner.class)
public class WebAndSettingsTest {

  private String server;

  @Before
  public void setUp() throws Exception {
    OehvRun.freshProcess();
    server = System.getProperty(LocalServer.URL_PROPERTY);
  }

  /**
   * Every page screen here uses the same WebView id, so one helper serves them all.
   */
  private static String loaded(Activity page) {
    return shadowOf((WebView) page.findViewById(R.id.simplewebview)).getLastLoadedUrl();
  }

  @Test
  public void loggedInPagesCarryTheSessionAndAnonymousOnesDoNot() throws Exception {
    PrognoseMenu menu = OehvRun.loggedIn();
    // Captured once; the logged-in pages below append it unchanged.
    String session = MyApplication.getWebViewParameter();
    MeldungWebview meldung = OehvRun.click(menu, R.id.btnMeldung, MeldungWebview.class);
    assertEquals(server + "/oehv/web/schadensmeldung.html?sprache=de&angemeldet=1" + session, loaded(meldung));
    assertEquals("Schadensmeldung", ((android.widget.TextView) meldung.findViewById(R.id.main_title)).getText().toString());
    KontaktWebview kontakt = OehvRun.click(meldung, R.id.btnKontakt, KontaktWebview.class);
    assertEquals(server + "/oehv/web/kontakt.html?sprache=de&angemeldet=1" + session, loaded(kontakt));

    // Resets the state mid-test, so Login no longer holds a session and Skip leads to the
    // anonymous pages.
    OehvRun.freshProcess();
    Login login = OehvRun.launch();
    Deny deny = OehvRun.click(login, R.id.oehv_btn_skip, Deny.class);
    // Without a login, the search button is hidden on Deny.
    assertEquals(View.INVISIBLE, deny.findViewById(R.id.btn_search).getVisibility());
    KontaktWebview anonymous = OehvRun.click(deny, R.id.btnKontakt, KontaktWebview.class);
    assertEquals(server + "/oehv/web/kontakt.html?sprache=de", loaded(anonymous));
    // From the anonymous contact page, the forecast button leads back to Deny, not to the menu.
    OehvRun.click(anonymous, R.id.btnPrognose, Deny.class);
    OehvRun.click(deny, R.id.btn_deny_login, Login.class);
  }

  @Test
  public void settingsToggleAutologinShowImprintAndLogOutForGood() {
    Settings settings = OehvRun.click(OehvRun.loggedIn(), R.id.btn_settings, Settings.class);
    assertEquals(View.VISIBLE, settings.findViewById(R.id.rl_autologin).getVisibility());
    settings.findViewById(R.id.settingsAutoLogin).performClick();
    assertTrue(((ToggleButton) settings.findViewById(R.id.settingsAutoLogin)).isChecked());
    assertTrue(Preferences.getAutologin(settings));

    ImpressumWebview imprint = OehvRun.click(settings, R.id.settingsImpressum, ImpressumWebview.class);
    assertEquals(server + "/oehv/web/impressum.html?sprache=de" + MyApplication.getWebViewParameter(), loaded(imprint));

    // Logging out must finish Settings, start Login, and clear both autologin and the stored
    // password.
    OehvRun.click(settings, R.id.settingsLogOut, Login.class);
    assertTrue(settings.isFinishing());
    assertFalse(MyApplication.isLogedIn());
    assertFalse(Preferences.getAutologin(settings));
    assertEquals("", Preferences.getPassword(settings));
    OehvRun.launch();
    // The always-true condition just idles the looper once, so any autologin start would already
    // be queued.
    OehvRun.waitFor("no auto-login", () -> true);
    assertNull(shadowOf(OehvRun.app()).peekNextStartedActivity());
  }
}
