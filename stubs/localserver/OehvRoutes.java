/*
 * Stand-in: the local server's routes for the older app (at.lorbenex.mobile.oehv).
 * - /api/config.cfm: the web page URLs per language (config.json, made absolute on this server);
 * - /oehv/mobile.cfm: the app's requests (form field "method" = OehvIfSettings.RequestType), answered
 *   from the data files in localserver/oehv/ (users, rights, places, forecast, analysis, radar);
 * - /oehv/bilder/...: the images; /oehv/web/...: the web pages.
 * Login checks users.json and issues a session; user data and rights need that session.
 * Forecast times and analysis dates are computed relative to today.
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class OehvRoutes {
  private static final String DATA = "/localserver/oehv/";
  private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
  private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMdd");
  private static final String[] PROFILE_KEYS = {"postverzicht", "beraternummer", "datetimelastupdated",
      "datetimepostchanged", "policyaccept", "phone", "firstname", "titel", "createdby", "anrede",
      "datetimestammchanged", "bactive", "singlesignon", "userdirectory", "vermittlernummer", "position",
      "department", "notes", "emailaddress", "fax", "objectid", "breceiveemail", "lastupdatedby", "spesennummer",
      "emailverified", "firstlogon", "label", "verimailsent", "gemeindenummer", "pwchanged", "locale", "fullname",
      "kundennummer", "datetimecreated", "lockedby", "username", "vertreternummer", "locked",
      "datetimeemailchanged", "lastname"};

  /** jsessionid -> user name */
  private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();

  private OehvRoutes() {}

  static void register(HttpServer server) {
    server.createContext("/api/config.cfm", ex -> handle(ex, () -> json(ex, config(base(ex)).toString())));
    server.createContext("/oehv/mobile.cfm", ex -> handle(ex, () -> mobile(ex)));
    server.createContext("/oehv/bilder/", ex -> handle(ex, () -> file(ex, "bilder/", "image/png")));
    server.createContext("/oehv/web/", ex -> handle(ex, () -> file(ex, "web/", "text/html; charset=UTF-8")));
  }

  private interface Action {
    void run() throws Exception;
  }

  private static void handle(HttpExchange ex, Action action) throws IOException {
    try {
      action.run();
    } catch (Exception e) {
      send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
    } finally {
      ex.close();
    }
  }

  // ---- requests of OehvInterface ----

  private static void mobile(HttpExchange ex) throws Exception {
    Map<String, String> form = form(ex);
    String method = form.getOrDefault("method", "");
    String user = SESSIONS.get(form.getOrDefault("jsessionid", ""));
    switch (method) {
      case "loginUser":
        json(ex, login(form.get("username"), form.get("password")).toString());
        return;
      case "getUserData":
      case "getRechte":
        if (user == null) {
          send(ex, 401, "text/plain", "no session".getBytes(StandardCharsets.UTF_8));
        } else {
          json(ex, (method.equals("getUserData") ? userData(user) : rights(user)).toString());
        }
        return;
      case "getLokalisierung":
        json(ex, search(form.getOrDefault("suche", "")).toString());
        return;
      case "getLokalisierungGPS":
        json(ex, nearest(number(form.get("lat")), number(form.get("lon"))).toString());
        return;
      case "getPrognose":
        json(ex, prognose(place(form), LocalDateTime.now()).toString());
        return;
      case "getZeitreihe":
        json(ex, zeitreihe(place(form), form.getOrDefault("diagramm", ""), form.get("von"), form.get("bis")).toString());
        return;
      case "getBild":
        json(ex, bild(form.getOrDefault("bildtyp", "radarbild")).toString());
        return;
      case "getAnalyse":
        json(ex, statistik(place(form), form.getOrDefault("diagramm", ""), form.get("von"), form.get("bis")).toString());
        return;
      default:
        send(ex, 400, "text/plain", ("unknown method " + method).getBytes(StandardCharsets.UTF_8));
    }
  }

  static JSONObject login(String username, String password) throws Exception {
    JSONObject out = new JSONObject();
    if (username == null || password == null || username.isEmpty()) {
      return out.put("status", "0").put("text", "Benutzername und Passwort fehlen.");
    }
    JSONObject user = user(username);
    if (user == null || !user.getString("password").equals(password)) {
      return out.put("status", "1").put("text", "Benutzername oder Passwort ist falsch.");
    }
    String session = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
    SESSIONS.put(session, user.getString("username"));
    return out.put("status", "2").put("text", "Angemeldet.").put("jsessionid", session);
  }

  private static JSONArray userData(String username) throws Exception {
    JSONObject profil = user(username).getJSONObject("profil");
    JSONObject out = new JSONObject();
    for (String key : PROFILE_KEYS) {
      out.put(key, key.equals("username") ? username : profil.optString(key, ""));
    }
    return new JSONArray().put(out);
  }

  /** The user's diagrams, in the order of diagramme.json (5-day forecasts first, as the screens need). */
  private static JSONObject rights(String username) throws Exception {
    JSONArray granted = user(username).getJSONArray("rechte");
    JSONObject names = data("diagramme.json");
    JSONObject diagramme = new JSONObject();
    for (Iterator<String> it = names.keys(); it.hasNext(); ) {
      String key = it.next();
      for (int i = 0; i < granted.length(); i++) {
        if (granted.getString(i).equals(key)) {
          diagramme.put(key, names.getString(key));
        }
      }
    }
    return new JSONObject().put("diagramme", diagramme);
  }

  private static JSONObject user(String username) throws Exception {
    JSONArray users = new JSONArray(text("users.json"));
    for (int i = 0; i < users.length(); i++) {
      if (users.getJSONObject(i).getString("username").equalsIgnoreCase(username)) {
        return users.getJSONObject(i);
      }
    }
    return null;
  }

  /** Places whose name contains the text (ignoring case), at most 20. */
  static JSONArray search(String text) throws Exception {
    JSONArray places = new JSONArray(text("places.json"));
    JSONArray out = new JSONArray();
    String needle = text.trim().toLowerCase(Locale.ROOT);
    for (int i = 0; i < places.length() && out.length() < 20; i++) {
      JSONObject p = places.getJSONObject(i);
      if (!needle.isEmpty() && p.getString("ortsname").toLowerCase(Locale.ROOT).contains(needle)) {
        out.put(hit(p));
      }
    }
    return out;
  }

  /** The place nearest the position in degrees; empty when there is no position. */
  static JSONArray nearest(double lat, double lon) throws Exception {
    JSONObject best = closest("lat", "lon", lat, lon, Math.cos(Math.toRadians(lat)));
    return best == null ? new JSONArray() : new JSONArray().put(hit(best));
  }

  /** The place whose coordinates under the two keys lie nearest (longitude differences scaled); null without a position. */
  private static JSONObject closest(String latKey, String lonKey, double lat, double lon, double lonScale) throws Exception {
    JSONArray places = new JSONArray(text("places.json"));
    JSONObject best = null;
    double bestDist = Double.MAX_VALUE;
    for (int i = 0; i < places.length() && !Double.isNaN(lat + lon); i++) {
      JSONObject p = places.getJSONObject(i);
      double dLat = p.getDouble(latKey) - lat;
      double dLon = (p.getDouble(lonKey) - lon) * lonScale;
      double dist = dLat * dLat + dLon * dLon;
      if (dist < bestDist) {
        bestDist = dist;
        best = p;
      }
    }
    return best;
  }

  private static JSONObject hit(JSONObject place) throws JSONException {
    return new JSONObject().put("ortsname", place.getString("ortsname"))
        .put("breitengrad", place.getString("breitengrad")).put("laengengrad", place.getString("laengengrad"));
  }

  /** The place nearest the request's grid coordinates (the first place without them); its climate profile decides the values. */
  private static JSONObject place(Map<String, String> form) throws Exception {
    JSONObject p = closest("breitengrad", "laengengrad", number(form.get("breitengrad")), number(form.get("laengengrad")), 1);
    return p != null ? p : new JSONArray(text("places.json")).getJSONObject(0);
  }

  private static JSONObject profile(JSONObject place) throws Exception {
    return data("forecast.json").getJSONObject("profile").getJSONObject(place.getString("profil"));
  }

  /** A value of the given quantity for the place: precipitation and wind scaled, temperature shifted. */
  private static double scaled(JSONObject profile, String quantity, double value) throws JSONException {
    double v = quantity.equals("temperatur") ? value + profile.getDouble("temperatur") : value * profile.getDouble(quantity);
    return Math.round(v * 10) / 10.0;
  }

  /** The 24-hour periods from the current one, the next five days and their weather trend. */
  static JSONObject prognose(JSONObject place, LocalDateTime now) throws Exception {
    JSONObject forecast = data("forecast.json");
    JSONObject profile = profile(place);
    JSONObject p24 = forecast.getJSONObject("prognose24");
    int hours = p24.getInt("stunden");
    LocalDateTime start = now.truncatedTo(ChronoUnit.HOURS).withHour(now.getHour() / hours * hours);
    JSONArray prognose = new JSONArray();
    JSONArray entries = p24.getJSONArray("eintraege");
    for (int i = 0; i < entries.length(); i++) {
      JSONObject e = entries.getJSONObject(i);
      LocalDateTime from = start.plusHours((long) i * hours);
      prognose.put(day(e, profile, from.toLocalDate())
          .put("Zeitraum", String.format(Locale.ROOT, "%02d-%02d Uhr", from.getHour(), from.plusHours(hours).getHour()))
          .put("Verdunstung", String.format(Locale.ROOT, "%.1f mm", e.getDouble("verdunstung"))));
    }
    JSONArray days = forecast.getJSONArray("prognose5t");
    JSONArray tendenz = forecast.getJSONArray("tendenz");
    JSONArray prognose5 = new JSONArray();
    JSONArray trend = new JSONArray();
    for (int i = 0; i < days.length(); i++) {
      LocalDate date = now.toLocalDate().plusDays(i);
      prognose5.put(day(days.getJSONObject(i), profile, date)
          .put("Verdunstung", String.format(Locale.ROOT, "%.1f mm", days.getJSONObject(i).getDouble("verdunstung"))));
      trend.put(new JSONObject().put("Tag", weekday(date)).put("Text", tendenz.getJSONObject(i).getString("text"))
          .put("Url", tendenz.getJSONObject(i).getString("icon")));
    }
    return new JSONObject().put("Prognose", prognose).put("Prognose5T", prognose5).put("Wettertendenz", trend);
  }

  private static JSONObject day(JSONObject e, JSONObject profile, LocalDate date) throws JSONException {
    long chance = Math.min(100, Math.round(e.getDouble("ns") * profile.getDouble("niederschlag")));
    return new JSONObject().put("Tag", weekday(date)).put("NS_Wahrscheinlichkeit", String.valueOf(chance))
        .put("Image_Url", e.getString("icon")).put("Image_URL_WR_Mittel", e.getString("windicon"))
        .put("WR_Mittel", e.getString("richtung") + " " + Math.round(scaled(profile, "wind", e.getDouble("wind"))) + " km/h");
  }

  private static String weekday(LocalDate date) {
    String[] names = {"Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"};
    return names[date.getDayOfWeek().getValue() - 1] + " " + date.format(DateTimeFormatter.ofPattern("dd.MM."));
  }

  /**
   * The series of a diagram for the place: forecasts from now on (3-hourly or daily), analyses one
   * value per day from von to bis (yyyyMMdd; default the last 30 days).
   */
  static JSONArray zeitreihe(JSONObject place, String diagramm, String von, String bis) throws Exception {
    JSONObject profile = profile(place);
    JSONArray out = new JSONArray();
    JSONObject analysen = data("analyse.json");
    if (analysen.has(diagramm)) {
      LocalDate[] range = range(von, bis);
      JSONArray reihen = analysen.getJSONObject(diagramm).getJSONArray("reihen");
      for (int r = 0; r < reihen.length(); r++) {
        JSONObject reihe = reihen.getJSONObject(r);
        JSONArray werte = new JSONArray();
        for (LocalDate d = range[0]; !d.isAfter(range[1]); d = d.plusDays(1)) {
          werte.put(wert(measured(reihe, profile, d), d.format(DAY)));
        }
        out.put(series(reihe, werte));
      }
      return out;
    }
    JSONObject reihen = data("forecast.json").getJSONObject("zeitreihen");
    if (!reihen.has(diagramm)) {
      return out;
    }
    boolean daily = diagramm.contains("PROG5T");
    LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
    for (int r = 0; r < reihen.getJSONArray(diagramm).length(); r++) {
      JSONObject reihe = reihen.getJSONArray(diagramm).getJSONObject(r);
      JSONArray values = reihe.getJSONArray("werte");
      JSONArray werte = new JSONArray();
      for (int i = 0; i < values.length(); i++) {
        LocalDateTime t = daily ? now.plusDays(i) : now.plusHours(3L * i);
        werte.put(wert(scaled(profile, reihe.getString("groesse"), values.getDouble(i)),
            daily ? t.format(DAY) : t.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))));
      }
      out.put(series(reihe, werte));
    }
    return out;
  }

  /** A day's measured value: the series' cycle (plus a seasonal curve for temperatures), for the place. */
  private static double measured(JSONObject reihe, JSONObject profile, LocalDate d) throws JSONException {
    JSONArray zyklus = reihe.getJSONArray("zyklus");
    double v = zyklus.getDouble((int) (d.toEpochDay() % zyklus.length()));
    if (reihe.has("saison")) {
      v += reihe.getDouble("saison") + 10 - 11 * Math.cos(2 * Math.PI * (d.getDayOfYear() - 20) / 365.0);
    }
    return scaled(profile, reihe.getString("groesse"), v);
  }

  private static JSONObject wert(double value, String zeitpunkt) throws JSONException {
    return new JSONObject().put("wert", String.valueOf(value)).put("zeitpunkt", zeitpunkt);
  }

  private static JSONObject series(JSONObject reihe, JSONArray werte) throws JSONException {
    double min = 0, max = 0;
    for (int i = 0; i < werte.length(); i++) {
      double v = Double.parseDouble(werte.getJSONObject(i).getString("wert"));
      min = i == 0 ? v : Math.min(min, v);
      max = i == 0 ? v : Math.max(max, v);
    }
    return new JSONObject().put("zeitreihenname", reihe.getString("name")).put("zeitreihenfarbe", reihe.getString("farbe"))
        .put("zeitreihentitel", reihe.getString("titel")).put("zeitreihentext", reihe.getString("text"))
        .put("maximum", String.valueOf(max)).put("minimum", String.valueOf(min)).put("werte", werte);
  }

  private static LocalDate[] range(String von, String bis) {
    LocalDate end = date(bis, LocalDate.now());
    LocalDate start = date(von, end.minusDays(30));
    return start.isAfter(end) ? new LocalDate[] {end, start} : new LocalDate[] {start, end};
  }

  private static LocalDate date(String compact, LocalDate fallback) {
    try {
      return LocalDate.parse(compact, COMPACT);
    } catch (RuntimeException e) {
      return fallback;
    }
  }

  /** Statistics of an analysis diagram's first series over von..bis: sum or mean, maximum, days. */
  static JSONObject statistik(JSONObject place, String diagramm, String von, String bis) throws Exception {
    JSONObject analyse = data("analyse.json").getJSONObject(diagramm);
    JSONObject reihe = zeitreihe(place, diagramm, von, bis).getJSONObject(0);
    JSONArray werte = reihe.getJSONArray("werte");
    double sum = 0;
    int wet = 0;
    for (int i = 0; i < werte.length(); i++) {
      double v = Double.parseDouble(werte.getJSONObject(i).getString("wert"));
      sum += v;
      wet += v > 0 ? 1 : 0;
    }
    boolean total = analyse.getString("statistik").equals("summe");
    String unit = total ? " mm" : " °C";
    String texte = (total ? "Summe" : "Mittelwert") + "\nHöchstwert\nTiefstwert\n" + (total ? "Tage mit Niederschlag" : "Tage");
    String values = String.format(Locale.ROOT, "%.1f%s\n%s%s\n%s%s\n%d", total ? sum : sum / Math.max(1, werte.length()), unit,
        reihe.getString("maximum"), unit, reihe.getString("minimum"), unit, total ? wet : werte.length());
    String first = werte.length() > 0 ? werte.getJSONObject(0).getString("zeitpunkt") : "";
    String last = werte.length() > 0 ? werte.getJSONObject(werte.length() - 1).getString("zeitpunkt") : "";
    return new JSONObject().put("statistik", new JSONObject()
        .put("Titel", reihe.getString("zeitreihentitel") + ", " + place.getString("ortsname") + ", " + first + " - " + last)
        .put("Texte", texte).put("Werte", values).put("Infotext", analyse.getString("info")));
  }

  static JSONArray bild(String typ) throws Exception {
    JSONObject bild = data("bild.json").optJSONObject(typ);
    if (bild == null) {
      return new JSONArray();
    }
    JSONArray frames = bild.getJSONArray("frames");
    StringBuilder url = new StringBuilder();
    for (int i = 0; i < frames.length(); i++) {
      url.append(i > 0 ? "," : "").append(frames.getString(i));
    }
    return new JSONArray().put(new JSONObject().put("url", url.toString()).put("bildtext", bild.getString("bildtext"))
        .put("bildtyp", typ));
  }

  /** config.json with each path made an absolute URL on this server. */
  static JSONObject config(String base) throws Exception {
    JSONObject config = data("config.json");
    for (Iterator<String> langs = config.keys(); langs.hasNext(); ) {
      JSONObject urls = config.getJSONObject(langs.next());
      for (Iterator<String> keys = urls.keys(); keys.hasNext(); ) {
        String key = keys.next();
        urls.put(key, base + urls.getString(key));
      }
    }
    return config;
  }

  // ---- plumbing ----

  private static String base(HttpExchange ex) {
    String host = ex.getRequestHeaders().getFirst("Host");
    return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
  }

  private static void file(HttpExchange ex, String folder, String type) throws IOException {
    String context = ex.getHttpContext().getPath();
    String name = ex.getRequestURI().getPath().substring(context.length());
    InputStream in = name.contains("..") ? null : OehvRoutes.class.getResourceAsStream(DATA + folder + name);
    if (in == null) {
      send(ex, 404, "text/plain", ("not found: " + name).getBytes(StandardCharsets.UTF_8));
      return;
    }
    send(ex, 200, type, in.readAllBytes());
  }

  private static Map<String, String> form(HttpExchange ex) throws IOException {
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    String query = ex.getRequestURI().getRawQuery();
    Map<String, String> form = new HashMap<>();
    for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return form;
  }

  private static double number(String s) {
    try {
      return Double.parseDouble(s);
    } catch (RuntimeException e) {
      return Double.NaN;
    }
  }

  private static String text(String name) throws IOException {
    try (InputStream in = OehvRoutes.class.getResourceAsStream(DATA + name)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      in.transferTo(out);
      return out.toString(StandardCharsets.UTF_8);
    }
  }

  private static JSONObject data(String name) throws Exception {
    return new JSONObject(text(name));
  }

  /** JSON with every non-ASCII character escaped, so clients decoding with any charset read it alike. */
  private static void json(HttpExchange ex, String json) throws IOException {
    StringBuilder ascii = new StringBuilder(json.length());
    for (char c : json.toCharArray()) {
      if (c < 128) {
        ascii.append(c);
      } else {
        ascii.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
      }
    }
    send(ex, 200, "application/json; charset=UTF-8", ascii.toString().getBytes(StandardCharsets.US_ASCII));
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }
}
