/* Stand-in: the local server's web pages and images for the hagelapp (customer portal, info pages, pictures). */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Everything under /hv/: the customer portal the app's web views open (landing page, then the page named by the
 * x-hagel-target-page header), the info pages of the config, the password page, the explanation video, radar frames
 * and contact pictures.
 * The landing page turns a valid x-hagel-auth-token header into a portal token, carried in the query parameter
 * x-hagel-auth-token of every portal page (the app reads it there and sends it back with document downloads).
 */
final class HagelPortal {
  private HagelPortal() {}

  /** portal token -> [username, expiry millis]. */
  private static final Map<String, Object[]> PORTAL = new ConcurrentHashMap<>();
  /** Damage reports sent through the portal, per user. */
  private static final Map<String, List<String[]>> REPORTS = new ConcurrentHashMap<>();

  static void handle(HttpExchange ex) throws IOException {
    String[] p = ex.getRequestURI().getRawPath().substring("/hv/".length()).split("/");
    Map<String, String> q = HagelRoutes.query(ex);
    if (p[0].equals("bild") && p.length == 3 && p[2].endsWith(".png")) {
      String name = p[2].substring(0, p[2].length() - 4);
      byte[] png = p[1].equals("radar") ? HagelWeather.radarPng(Long.parseLong(name)) : contactPicture(name);
      if (png != null) {
        HagelRoutes.send(ex, 200, "image/png", png);
        return;
      }
    } else if (p[0].equals("video") && p.length == 2 && p[1].equals("erklaerung.mp4")) {
      HagelRoutes.send(ex, 200, "video/mp4", HagelRoutes.bytes(HagelRoutes.DATA + p[1]));
      return;
    } else if (p[0].equals("seite") && p.length == 2) {
      JsonElement page = HagelRoutes.data("seiten.json").getAsJsonObject().get(p[1]);
      if (page != null) {
        html(ex, page.getAsJsonObject().get("titel").getAsString(), "<p>" + esc(page.getAsJsonObject().get("text").getAsString()) + "</p>");
        return;
      }
    } else if (p[0].equals("kennwort") && p.length == 1) {
      String user = q.get("benutzer");
      html(ex, "Kennwort vergessen", user == null || user.isBlank()
          ? "<form><p>Benutzername: <input name=\"benutzer\"></p><p><button>Neues Kennwort anfordern</button></p></form>"
          : HagelRoutes.userNamed(user) == null ? "<p>Zu diesem Benutzernamen gibt es kein Konto.</p>"
          : "<p>Ein Link zum Setzen eines neuen Kennworts geht an die hinterlegte E-Mail-Adresse.</p>");
      return;
    } else if (p[0].equals("portal") && p.length == 1) {
      landing(ex, q);
      return;
    } else if (p[0].equals("portal") && p.length <= 3) {
      portal(ex, p, q);
      return;
    }
    HagelRoutes.notFound(ex);
  }

  private static void landing(HttpExchange ex, Map<String, String> q) throws IOException {
    String username = HagelRoutes.user(ex);
    if (username == null) {
      expired(ex);
      return;
    }
    String target = ex.getRequestHeaders().getFirst("x-hagel-target-page");
    target = target != null && !target.isEmpty() ? target : q.getOrDefault("seite", "Start");
    String token = HagelRoutes.token();
    PORTAL.put(token, new Object[] {username, System.currentTimeMillis() + HagelRoutes.TOKEN_MINUTES * 60_000});
    String location = "/hv/portal/" + target + "?x-hagel-auth-token=" + token;
    for (String header : new String[] {"x-hagel-geolon", "x-hagel-geolat"}) {
      String value = ex.getRequestHeaders().getFirst(header);
      location += value != null ? "&" + header + "=" + URLEncoder.encode(value, StandardCharsets.UTF_8) : "";
    }
    ex.getResponseHeaders().set("Location", HagelRoutes.base(ex) + location);
    ex.sendResponseHeaders(302, -1);
  }

  static String userOfPortalToken(String token) {
    Object[] session = token == null ? null : PORTAL.get(token);
    return session != null && (Long) session[1] > System.currentTimeMillis() ? (String) session[0] : null;
  }

  private static void portal(HttpExchange ex, String[] p, Map<String, String> q) throws IOException {
    String token = q.get("x-hagel-auth-token");
    String username = userOfPortalToken(token);
    if (username == null) {
      expired(ex);
      return;
    }
    JsonObject user = HagelRoutes.userNamed(username);
    String t = "?x-hagel-auth-token=" + URLEncoder.encode(token, StandardCharsets.UTF_8);
    StringBuilder b = new StringBuilder();
    switch (p[1]) {
      case "Start":
        b.append("<p>Willkommen, ").append(esc(HagelRoutes.str(user, "vorname"))).append(' ')
            .append(esc(HagelRoutes.str(user, "nachname"))).append("!</p><ul>");
        for (String page : new String[] {"Polizzen", "Dokumente", "Schadensmeldung", "Schadenstatus", "Analyse"}) {
          b.append("<li><a href=\"/hv/portal/").append(page).append(t).append("\">").append(page).append("</a></li>");
        }
        html(ex, "Kundenportal", b.append("</ul>").toString());
        return;
      case "Polizzen":
        for (JsonElement e : user.getAsJsonArray("polizzen")) {
          JsonObject o = e.getAsJsonObject();
          b.append("<p><b>").append(esc(HagelRoutes.str(o, "titel"))).append("</b><br>Nr. ").append(esc(HagelRoutes.str(o, "nummer")))
              .append(", ").append(esc(HagelRoutes.str(o, "flaeche"))).append(", gültig bis ").append(esc(HagelRoutes.str(o, "gueltigBis"))).append("</p>");
        }
        html(ex, "Polizzen", b.length() == 0 ? "<p>Sie haben keine Polizzen.</p>" : b.toString());
        return;
      case "Dokumente":
        dokumente(ex, p, user, t);
        return;
      case "Schadensmeldung":
        if (ex.getRequestMethod().equals("POST")) {
          Map<String, String> form = HagelRoutes.pairs(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
          List<String[]> reports = REPORTS.computeIfAbsent(username, k -> new ArrayList<>());
          String number = "S-" + LocalDate.now().getYear() + "-" + (9000 + reports.size());
          reports.add(new String[] {number, form.getOrDefault("datum", ""), form.getOrDefault("art", ""), form.getOrDefault("kultur", "")});
          html(ex, "Schadensmeldung", "<p>Ihre Meldung ist eingelangt. Schadennummer: " + number + "</p>");
        } else {
          html(ex, "Schadensmeldung", "<form method=\"post\" action=\"/hv/portal/Schadensmeldung" + t + "\">"
              + "<p>Schadenstag: <input name=\"datum\"></p><p>Schadensart: <input name=\"art\" value=\"Hagel\"></p>"
              + "<p>Kultur: <input name=\"kultur\"></p><p><button>Schaden melden</button></p></form>");
        }
        return;
      case "Schadenstatus":
        List<String[]> all = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("schaeden")) {
          JsonObject o = e.getAsJsonObject();
          all.add(new String[] {HagelRoutes.str(o, "nummer"), HagelRoutes.str(o, "datum"), HagelRoutes.str(o, "art"),
              HagelRoutes.str(o, "kultur"), HagelRoutes.str(o, "status")});
        }
        for (String[] r : REPORTS.getOrDefault(username, List.of())) {
          all.add(new String[] {r[0], r[1], r[2], r[3], "eingelangt, in Bearbeitung"});
        }
        for (String[] r : all) {
          b.append("<p><b>").append(esc(r[0])).append("</b> vom ").append(esc(r[1])).append(": ").append(esc(r[2]))
              .append(", ").append(esc(r[3])).append("<br>Status: ").append(esc(r[4])).append("</p>");
        }
        html(ex, "Schadenstatus", all.isEmpty() ? "<p>Keine Schäden gemeldet.</p>" : b.toString());
        return;
      case "Analyse":
        analyse(ex, q);
        return;
      default:
        HagelRoutes.notFound(ex);
    }
  }

  /** The document list, or one document's preview, which counts it as read and offers it for download. */
  private static void dokumente(HttpExchange ex, String[] p, JsonObject user, String t) throws IOException {
    StringBuilder b = new StringBuilder();
    for (JsonElement e : user.getAsJsonArray("dokumente")) {
      JsonObject doc = e.getAsJsonObject();
      String uid = HagelRoutes.str(doc, "uid");
      if (p.length == 3 && p[2].equals(uid)) {
        HagelRoutes.READ_DOCS.computeIfAbsent(HagelRoutes.str(user, "username"), k -> ConcurrentHashMap.newKeySet()).add(uid);
        String url = HagelRoutes.base(ex) + "/api/v2/dokument/" + URLEncoder.encode(uid, StandardCharsets.UTF_8);
        html(ex, HagelRoutes.str(doc, "titel"), "<pre>" + esc(HagelRoutes.str(doc, "text")) + "</pre>"
            + "<script>if (window.FileJsBridge) FileJsBridge.downloadFile('" + url + "');</script>");
        return;
      }
      boolean read = HagelRoutes.READ_DOCS.getOrDefault(HagelRoutes.str(user, "username"), new HashSet<>()).contains(uid);
      b.append("<p><a href=\"/hv/portal/Dokumente/").append(uid).append(t).append("\">").append(esc(HagelRoutes.str(doc, "titel")))
          .append("</a>").append(read ? "" : " <b>(neu)</b>").append("</p>");
    }
    if (p.length == 3) {
      HagelRoutes.notFound(ex);
    } else {
      html(ex, "Dokumente", b.length() == 0 ? "<p>Keine Dokumente vorhanden.</p>"
          : b.append("<script>if (window.FileJsBridge) FileJsBridge.notifyDocumentPreviewClosed();</script>").toString());
    }
  }

  /** Rain and warnings of the coming days at the place nearest to the app's selected place. */
  private static void analyse(HttpExchange ex, Map<String, String> q) throws IOException {
    JsonObject place = q.containsKey("x-hagel-geolon") && q.containsKey("x-hagel-geolat")
        ? HagelWeather.nearestPlace(Double.parseDouble(q.get("x-hagel-geolon")), Double.parseDouble(q.get("x-hagel-geolat")))
        : null;
    if (place == null) {
      html(ex, "Analyse", "<p>Bitte wählen Sie einen Ort in Österreich.</p>");
      return;
    }
    StringBuilder b = new StringBuilder("<p>").append(esc(place.get("ortsname").getAsString())).append("</p><table>");
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> days = (List<Map<String, Object>>) HagelWeather.fullForecast(place).get("Prognose10T");
    for (Map<String, Object> d : days.subList(0, 3)) {
      b.append("<tr><td>").append(d.get("Tag")).append("</td><td>").append(d.get("Niederschlag")).append(" mm</td><td>")
          .append(d.get("Wettertext")).append((int) d.get("warnung_gewitter") == 2 ? ", Hagelgefahr" : "").append("</td></tr>");
    }
    html(ex, "Analyse", b.append("</table>").toString());
  }

  /** The page for a missing or expired session: it tells the app, which reloads the landing page. */
  private static void expired(HttpExchange ex) throws IOException {
    html(ex, "Sitzung abgelaufen", "<p>Ihre Sitzung ist abgelaufen. Bitte melden Sie sich erneut an.</p>"
        + "<script>if (window.TokenJSBridge) TokenJSBridge.notifyTokenExpired();</script>");
  }

  private static byte[] contactPicture(String id) throws IOException {
    JsonObject contacts = HagelRoutes.contacts();
    List<JsonElement> all = new ArrayList<>(List.of(contacts.get("zentrale")));
    contacts.getAsJsonObject("berater").entrySet().forEach(e -> all.add(e.getValue()));
    contacts.getAsJsonObject("landesleiter").entrySet().forEach(e -> all.add(e.getValue()));
    for (JsonElement c : all) {
      if (id.equals(HagelRoutes.str(c.getAsJsonObject(), "id"))) {
        return HagelWeather.circlePng(Integer.parseInt(HagelRoutes.str(c.getAsJsonObject(), "farbe").substring(1), 16));
      }
    }
    return null;
  }

  private static void html(HttpExchange ex, String title, String body) throws IOException {
    String page = "<!DOCTYPE html><html lang=\"de\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
        + "content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>"
        + body + "</body></html>";
    HagelRoutes.send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
  }

  private static String esc(String s) {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
