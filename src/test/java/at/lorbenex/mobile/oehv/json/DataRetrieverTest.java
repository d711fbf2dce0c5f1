/*
 * Feeds hand-written JSON bytes to the static parsers of DataRetriever. It checks what each
 * returns and what it leaves in MyApplication, User and GetLinks. Bad or incomplete input gives 0
 * or null without throwing, and some parsers keep the earlier state when their key is missing.
 */
package at.lorbenex.mobile.oehv.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import at.lorbenex.mobile.oehv.MyApplication;
import at.lorbenex.mobile.oehv.data.Diagramme;
import at.lorbenex.mobile.oehv.data.GetLinks;
import at.lorbenex.mobile.oehv.data.GetZeitreihe;
import at.lorbenex.mobile.oehv.data.User;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The response rules the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class DataRetrieverTest {

  private static byte[] b(String json) {
    return json.getBytes(StandardCharsets.UTF_8);
  }

  @Test
  public void loginStatusDecidesSessionWrongPasswordOrFailure() {
    // The status may be a number or a string; 2 means logged in and stores the session id.
    assertEquals(2, DataRetriever.ParseLogin(b("{\"status\":2,\"text\":\"ok\",\"jsessionid\":\"S1\"}")));
    assertEquals("S1", User.getJsessionid());
    assertEquals(1, DataRetriever.ParseLogin(b("{\"status\":\"1\",\"text\":\"falsch\"}")));
    assertEquals(0, DataRetriever.ParseLogin(b("{\"status\":\"0\",\"text\":\"x\"}")));
    // Status 2 without a jsessionid counts as a failure, as does a body that is not JSON.
    assertEquals(0, DataRetriever.ParseLogin(b("{\"status\":\"2\",\"text\":\"ohne Sitzung\"}")));
    assertEquals(0, DataRetriever.ParseLogin(b("<html>")));
  }

  @Test
  public void rightsAreSortedIntoAnalysisAndForecastInResponseOrder() {
    // Keys are sorted by prefix. DIAG_PROG5T_ and DIAG_PROG_ go into the forecast list in response
    // order, with types Prognose5T and Prognose, and DIAG_AN_ goes into analysis. The value
    // becomes the diagram's name.
    DataRetriever.ParseRechte(b("{\"diagramme\":{\"DIAG_PROG5T_A\":\"a\",\"DIAG_AN_X\":\"x\",\"DIAG_PROG5T_B\":\"b\",\"DIAG_PROG_C\":\"c\"}}"));
    ArrayList<Diagramme> prognose = MyApplication.getDiagrammePrognose();
    assertEquals(3, prognose.size());
    assertEquals("DIAG_PROG5T_A", prognose.get(0).getIdentifier());
    assertEquals("Prognose5T", prognose.get(1).getTyp());
    assertEquals("Prognose", prognose.get(2).getTyp());
    assertEquals("x", MyApplication.getDiagrammeAnalyse().get(0).getName());

    DataRetriever.ParseRechte(b("{\"keine\":{}}"));
    // A response without diagramme leaves the earlier lists untouched.
    assertEquals(3, MyApplication.getDiagrammePrognose().size());
  }

  @Test
  public void placesSeriesAndForecastsParseOrGiveNull() {
    // A numeric coordinate comes back as its digit string.
    assertEquals("483442", DataRetriever.ParseSearchPlace(
        b("[{\"ortsname\":\"Josefstadt (Wien)\",\"breitengrad\":483442,\"laengengrad\":\"624203\"}]")).get(0).getLatitude());
    assertEquals(0, DataRetriever.ParseSearchPlace(b("[]")).size());
    // An entry missing a field makes the whole result null, while an empty array gives an empty
    // list.
    assertNull(DataRetriever.ParseSearchPlace(b("[{\"ortsname\":\"x\"}]")));

    ArrayList<GetZeitreihe> reihen = DataRetriever.ParseZeitreihe(b("[{\"zeitreihenname\":\"ZR\",\"zeitreihenfarbe\":\"1E88E5\","
        + "\"zeitreihentitel\":\"T\",\"zeitreihentext\":\"t\",\"maximum\":\"5\",\"minimum\":\"0\","
        + "\"werte\":[{\"wert\":\"1.5\",\"zeitpunkt\":\"01.02.2026\"},{\"wert\":\"2\",\"zeitpunkt\":\"02.02.2026\"}]}]"));
    assertEquals(2, reihen.get(0).getWerte().size());
    assertEquals("02.02.2026", reihen.get(0).getWerte().get(1).getZeitpunkt());
    assertNull(DataRetriever.ParseZeitreihe(b("[{\"zeitreihenname\":\"ZR\"}]")));

    assertNull(DataRetriever.ParsePrognose(null));
    assertEquals("2.4 mm", DataRetriever.ParsePrognose5T(b("{\"Prognose5T\":[{\"NS_Wahrscheinlichkeit\":20,\"Image_Url\":\"i\","
        + "\"Tag\":\"Mo\",\"Image_URL_WR_Mittel\":\"w\",\"WR_Mittel\":\"W 5\",\"Verdunstung\":\"2.4 mm\"}]}")).get(0).getVerdunstung());
    // An empty forecast array gives null, not an empty list.
    assertNull(DataRetriever.ParseWettertendenz(b("{\"Prognose\":[]}")));
  }

  @Test
  public void linksComeFromTheLanguageAndStayWhenItIsMissing() {
    // Each language block's URLs start with their own prefix, so the asserts can tell which block
    // was read.
    String urls = "{\"url_impressum\":\"%s/i\",\"url_kontakt_anonym\":\"%s/k\",\"url_kontakt_angemeldet\":\"%s/ka\","
        + "\"url_schadensmeldung_anonym\":\"%s/s\",\"url_schadensmeldung_angemeldet\":\"%s/sa\"}";
    DataRetriever.ParseLinks(b("{\"de_AT\":" + urls.replace("%s", "de") + ",\"sk_SK\":" + urls.replace("%s", "sk") + "}"), "sk_SK");
    assertEquals("sk/sa", GetLinks.getUrl_schadensmeldung_angemeldet());
    DataRetriever.ParseLinks(b("{\"de_AT\":" + urls.replace("%s", "de") + "}"), "cs_CZ");
    // With no block for cs_CZ, the links read earlier from sk_SK stay in place.
    assertTrue(GetLinks.getUrl_impressum().startsWith("sk/"));
  }
}
