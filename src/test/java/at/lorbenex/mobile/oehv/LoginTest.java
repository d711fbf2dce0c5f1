/*
 * Drives the login screen through Robolectric by way of OehvRun, then checks the process-wide
 * state that MyApplication, GetLinks and Preferences hold afterwards. Each test starts from
 * OehvRun.freshProcess. That call points the server URL property at the shared local server and
 * resets the static fields, so a test that changes the property or logs in does not leak into the
 * next one. Screens the app starts are taken from the shadow application's started-activity queue.
 * Asynchronous work is awaited by idling the main looper until a condition holds.
 */
package at.lorbenex.mobile.oehv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import at.lorbenex.mobile.oehv.data.GetLinks;
import at.lorbenex.mobile.oehv.data.Preferences;
import at.lorbenex.mobile.oehv.gui.Deny;
import at.lorbenex.mobile.oehv.gui.Login;
import at.lorbenex.mobile.oehv.gui.PrognoseMenu;
import localserver.LocalServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login with country, auto-login, wrong password, server down, skip. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

  @Before
  public void setUp() throws Exception {
    // This is needed before every test, because the app keeps its state in statics that survive
    // from one test to the next in the same runner.
    OehvRun.freshProcess();
  }

  @Test
  public void loginReachesForecastMenuWithSessionRightsAndLinks() {
    PrognoseMenu menu = OehvRun.loggedIn();

    assertTrue(MyApplication.isLogedIn());
    assertEquals("de_AT", MyApplication.getCountry());
    // The session id must be 32 upper-case hex characters, followed by the country and the user
    // name in that order.
    assertTrue(MyApplication.getWebViewParameter().matches("&jsessionid=[0-9A-F]{32}&land=de_AT&benutzername=landwirt"));
    assertEquals(5, MyApplication.getDiagrammePrognose().size());
    assertEquals("DIAG_AN_TAGESNIEDERSCHLAG", MyApplication.getDiagrammeAnalyse().get(0).getIdentifier());
    assertEquals(System.getProperty(LocalServer.URL_PROPERTY) + "/oehv/web/kontakt.html?sprache=de&angemeldet=1",
        GetLinks.getUrl_kontakt_angemeldet());
    assertEquals("Josefstadt (Wien)", ((TextView) menu.findViewById(R.id.tv_prognoseMenu_title)).getText().toString());
    assertEquals("landwirt", Preferences.getUsername(menu));
    assertTrue(Preferences.getIsLogedIn(menu));
  }

  @Test
  public void chosenCountryGivesItsLanguageLinksAndStartPlace() {
    Login login = OehvRun.launch();
    ((Spinner) login.findViewById(R.id.oehv_spinner_country)).setSelection(1);
    // The spinner's listener runs on the main looper, so the test idles it until position 1 has
    // switched the country to cs_CZ before logging in.
    OehvRun.waitFor("country", () -> "cs_CZ".equals(MyApplication.getCountry()));
    OehvRun.login(login, OehvRun.USER, OehvRun.PASSWORD);

    assertTrue(GetLinks.getUrl_impressum().endsWith("/oehv/web/impressum.html?sprache=cs"));
    assertEquals("685210", MyApplication.getLatitude());
    assertEquals("Praha (Hlavní město Praha)", MyApplication.getFavName());
    // The stored country id is the spinner position, here 1.
    assertEquals(1, Preferences.getCountryId(login));
  }

  @Test
  public void autologinLogsInAtStartWithStoredCredentials() {
    Preferences.setAutologin(OehvRun.app(), true);
    Preferences.setUsername(OehvRun.app(), OehvRun.USER);
    Preferences.setPassword(OehvRun.app(), OehvRun.PASSWORD);

    OehvRun.launch();
    // No button is pressed here: with autologin set and credentials stored, launching Login alone
    // must start PrognoseMenu.
    OehvRun.next(PrognoseMenu.class);

    assertTrue(MyApplication.isLogedIn());
    assertTrue(MyApplication.getWebViewParameter().contains("&land=de_AT&"));
  }

  @Test
  public void failedLoginStaysOnLoginWithItsMessageAndAutologinOff() {
    Preferences.setAutologin(OehvRun.app(), true);
    Preferences.setUsername(OehvRun.app(), OehvRun.USER);
    Preferences.setPassword(OehvRun.app(), OehvRun.PASSWORD);
    String server = System.getProperty(LocalServer.URL_PROPERTY);
    // Points the server at a local port where the connection fails. freshProcess restores the
    // property in the next setUp, even if an assertion stops this test early.
    System.setProperty(LocalServer.URL_PROPERTY, "http://127.0.0.1:1");
    Login login = OehvRun.launch();
    OehvRun.waitFor("login failure", () -> ShadowToast.getLatestToast() != null);
    assertEquals(login.getString(R.string.MSG_LOGIN_FAIL), ShadowToast.getTextOfLatestToast());
    // A failed autologin must switch autologin off.
    assertFalse(Preferences.getAutologin(login));

    // Without this reset, the next wait would see the old failure toast at once.
    ShadowToast.reset();
    // Restoring the server lets the second attempt reach it, so the wrong password gets an answer
    // instead of a connection error.
    System.setProperty(LocalServer.URL_PROPERTY, server);
    ((EditText) login.findViewById(R.id.oehv_login_pw)).setText("falsch");
    ((Button) login.findViewById(R.id.oehv_btn_login)).performClick();
    OehvRun.waitFor("wrong password", () -> ShadowToast.getLatestToast() != null);
    assertEquals(login.getString(R.string.MSG_ERROR_USERPASS), ShadowToast.getTextOfLatestToast());
    assertFalse(MyApplication.isLogedIn());
    // Neither failure may start another screen.
    assertNull(shadowOf(OehvRun.app()).peekNextStartedActivity());
  }

  @Test
  public void skipLeadsToDenyWithAnonymousLinks() {
    Login login = OehvRun.launch();
    ((Button) login.findViewById(R.id.oehv_btn_skip)).performClick();
    OehvRun.next(Deny.class);

    assertFalse(MyApplication.isLogedIn());
    // The anonymous link carries only the language, with no logged-in flag.
    assertTrue(GetLinks.getUrl_schadensmeldung_anonym().endsWith("/oehv/web/schadensmeldung.html?sprache=de"));
  }
}
