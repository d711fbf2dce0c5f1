/* Stand-in: the local server's routes for the hagelapp servers (HagelApi, LoginApi, WordpressApi, consent form). */
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HagelApi and LoginApi under /api/v2/, WordpressApi's status, the consent form, and the pages and images
 * its data points at (under /hv/, see HagelPortal). Data files: localserver/hagel/*.json on the class path.
 * Sessions live in memory: an auth token is valid for {@link #TOKEN_MINUTES}, a refresh token until logout.
 */
final class HagelRoutes {
  private HagelRoutes() {}

  static final String DATA = "localserver/hagel/";
  /** The system property naming the portal-status resource (default: maintenance off). */
  static final String STATUS_PROPERTY = "hagel.server.status";
  static final long TOKEN_MINUTES = 30;
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

  private static final SecureRandom RANDOM = new SecureRandom();
  /** auth token -> [username, expiry millis, its refresh token]; refresh token -> username. */
  static final Map<String, Object[]> AUTH = new ConcurrentHashMap<>();
  static final Map<String, String> REFRESH = new ConcurrentHashMap<>();
  /** Documents each user has opened in the portal (the unread count is the rest). */
  static final Map<String, Set<String>> READ_DOCS = new ConcurrentHashMap<>();

  static void register(HttpServer server) {
    server.createContext("/api/v2/", ex -> handle(ex, HagelRoutes::api));
    server.createContext("/wp-json/portal/v1/status", ex -> handle(ex, e ->
        json(e, 200, resource(System.getProperty(STATUS_PROPERTY, DATA + "portal-status.json")))));
    server.createContext("/index.cfm/app/datenschutzhinweis/", ex -> handle(ex, e ->
        json(e, 200, withBase(e, resource(DATA + "consent.json")))));
    server.createContext("/hv/", ex -> handle(ex, HagelPortal::handle));
  }

  interface Route {
    void run(HttpExchange ex) throws IOException;
  }

  private static void handle(HttpExchange ex, Route route) throws IOException {
    try {
      route.run(ex);
    } catch (RuntimeException e) {
      error(ex, 400, "Die Anfrage konnte nicht verarbeitet werden.");
    } finally {
      ex.close();
    }
  }

  private static void api(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getRawPath().substring("/api/v2/".length());
    String[] p = path.split("/");
    String method = ex.getRequestMethod();
    switch (p[0]) {
      case "user":
        if (p.length == 2 && p[1].equals("login") && method.equals("POST")) {
          login(ex);
        } else if (p.length == 2 && p[1].equals("logout")) {
          logout(ex);
        } else if (p.length == 2) {
          user(ex, p[1]);
        } else {
          notFound(ex);
        }
        return;
      case "session":
        if (p.length == 2 && p[1].equals("refresh") && method.equals("POST")) {
          refresh(ex);
        } else {
          notFound(ex);
        }
        return;
      case "config":
        json(ex, 200, withBase(ex, resource(DATA + "config.json")));
        return;
      case "contact":
        if (p.length == 2 && p[1].equals("customerv3")) {
          customerContacts(ex);
        } else if (p.length == 5 && p[1].equals("countrymanager")) {
          JsonObject place = HagelWeather.nearestPlace(num(p[2]), num(p[3]));
          if (place == null) {
            outside(ex);
          } else {
            json(ex, 200, contact(ex, contacts().getAsJsonObject("landesleiter").get(str(place, "bundesland"))));
          }
        } else {
          notFound(ex);
        }
        return;
      case "ort":
      case "prognose":
        weather(ex, p);
        return;
      case "images":
        if (p.length == 2 && p[1].equals("overlay_5min")) {
          if (user(ex) != null) {
            json(ex, 200, GSON.toJson(HagelWeather.overlays(base(ex), 5, 6, 6)));
          } else {
            unauthorized(ex);
          }
        } else if (p.length == 2 && p[1].equals("overlay_15min")) {
          json(ex, 200, GSON.toJson(HagelWeather.overlays(base(ex), 15, 6, 8)));
        } else {
          notFound(ex);
        }
        return;
      case "dokument":
        document(ex, p.length == 2 ? decode(p[1]) : "");
        return;
      default:
        notFound(ex);
    }
  }

  private static void weather(HttpExchange ex, String[] p) throws IOException {
    if (p[0].equals("ort") && p.length == 3 && p[1].equals("list")) {
      json(ex, 200, GSON.toJson(HagelWeather.search(decode(p[2]))));
      return;
    }
    int at = p[0].equals("prognose") || p.length == 4 ? 1 : 2;
    if (p.length != at + 3 || (at == 2 && !p[1].equals("wetter") && !p[1].equals("sunmoon"))) {
      notFound(ex);
      return;
    }
    JsonObject place = HagelWeather.nearestPlace(num(p[at]), num(p[at + 1]));
    if (place == null) {
      outside(ex);
    } else if (p[0].equals("prognose")) {
      json(ex, 200, GSON.toJson(HagelWeather.fullForecast(place)));
    } else if (at == 1) {
      json(ex, 200, GSON.toJson(HagelWeather.searchPlace(place)));
    } else if (p[1].equals("wetter")) {
      json(ex, 200, GSON.toJson(HagelWeather.shortForecast(place)));
    } else {
      json(ex, 200, GSON.toJson(HagelWeather.sunMoon(place)));
    }
  }

  // --- login and sessions ---

  private static void login(HttpExchange ex) throws IOException {
    String header = ex.getRequestHeaders().getFirst("Authorization");
    JsonObject user = null;
    if (header != null && header.regionMatches(true, 0, "Basic ", 0, 6)) {
      String[] pair;
      try {
        pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
      } catch (IllegalArgumentException notBase64) {
        pair = new String[0];
      }
      user = pair.length == 2 ? userNamed(pair[0]) : null;
      if (user != null && !sha256(pair[1]).equalsIgnoreCase(str(user, "passwortSha256"))) {
        user = null;
      }
    }
    if (user == null) {
      error(ex, 401, "Benutzername oder Kennwort ist falsch.");
      return;
    }
    String refresh = token();
    REFRESH.put(refresh, str(user, "username"));
    ex.getResponseHeaders().set("x-hagel-auth-token", newAuthToken(str(user, "username"), refresh));
    ex.getResponseHeaders().set("x-hagel-refresh-token", refresh);
    empty(ex, 200);
  }

  private static void refresh(HttpExchange ex) throws IOException {
    String refresh = String.valueOf(ex.getRequestHeaders().getFirst("x-hagel-refresh-token"));
    String username = REFRESH.get(refresh);
    if (username == null) {
      unauthorized(ex);
      return;
    }
    ex.getResponseHeaders().set("x-hagel-auth-token", newAuthToken(username, refresh));
    empty(ex, 200);
  }

  private static void logout(HttpExchange ex) throws IOException {
    if (user(ex) == null) {
      unauthorized(ex);
      return;
    }
    Object refresh = AUTH.get(ex.getRequestHeaders().getFirst("x-hagel-auth-token"))[2];
    REFRESH.remove(refresh);
    AUTH.values().removeIf(v -> v[2].equals(refresh));
    empty(ex, 200);
  }

  static String newAuthToken(String username, String refresh) {
    String token = token();
    AUTH.put(token, new Object[] {username, System.currentTimeMillis() + TOKEN_MINUTES * 60_000, refresh});
    return token;
  }

  /** The user of a valid auth token, or null. */
  static String userOfToken(String token) {
    Object[] session = token == null ? null : AUTH.get(token);
    if (session == null) {
      return null;
    }
    if ((Long) session[1] < System.currentTimeMillis()) {
      AUTH.remove(token);
      return null;
    }
    return (String) session[0];
  }

  /** The user of the request's x-hagel-auth-token, or null. */
  static String user(HttpExchange ex) {
    return userOfToken(ex.getRequestHeaders().getFirst("x-hagel-auth-token"));
  }

  static String token() {
    byte[] bytes = new byte[24];
    RANDOM.nextBytes(bytes);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  // --- user data ---

  private static void user(HttpExchange ex, String what) throws IOException {
    String username = user(ex);
    if (username == null) {
      unauthorized(ex);
      return;
    }
    JsonObject user = userNamed(username);
    boolean customer = user.get("kunde").getAsBoolean();
    JsonObject data = new JsonObject();
    JsonObject body = new JsonObject();
    body.add("data", data);
    switch (what) {
      case "isKunde":
        data.add("pnr", customer ? user.get("personennummer") : null);
        data.addProperty("isKunde", customer);
        break;
      case "amountunread":
        data.add("pnr", customer ? user.get("personennummer") : null);
        data.addProperty("unreadDocs", unreadDocuments(user));
        break;
      case "profileV3":
        for (String key : new String[] {"personennummer", "nachname", "userid", "username", "vorname", "email"}) {
          data.add(key, user.get(key));
        }
        body.add("smartlook", user.get("smartlook"));
        break;
      default:
        notFound(ex);
        return;
    }
    json(ex, 200, GSON.toJson(body));
  }

  static int unreadDocuments(JsonObject user) {
    Set<String> read = READ_DOCS.getOrDefault(str(user, "username"), Set.of());
    int unread = 0;
    for (JsonElement doc : user.getAsJsonArray("dokumente")) {
      unread += read.contains(str(doc.getAsJsonObject(), "uid")) ? 0 : 1;
    }
    return unread;
  }

  static JsonObject userNamed(String username) {
    for (JsonElement e : data("users.json").getAsJsonArray()) {
      if (str(e.getAsJsonObject(), "username").equalsIgnoreCase(username.trim())) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  /** Logged in: the user's advisor, regional manager and the head office; logged out: the head office. */
  private static void customerContacts(HttpExchange ex) throws IOException {
    boolean sentToken = ex.getRequestHeaders().getFirst("x-hagel-auth-token") != null;
    String username = user(ex);
    if (sentToken && username == null) {
      unauthorized(ex);
      return;
    }
    JsonObject contacts = contacts();
    JsonArray list = new JsonArray();
    if (username != null) {
      JsonObject user = userNamed(username);
      if (user.get("berater").isJsonPrimitive()) {
        list.add(contacts.getAsJsonObject("berater").get(str(user, "berater")));
      }
      list.add(contacts.getAsJsonObject("landesleiter").get(str(user, "bundesland")));
    }
    list.add(contacts.get("zentrale"));
    JsonArray out = new JsonArray();
    for (JsonElement c : list) {
      out.add(JsonParser.parseString(contact(ex, c)));
    }
    json(ex, 200, GSON.toJson(out));
  }

  /** A contact as the app reads it: the data file's keys, its picture URL pointing back at this server. */
  private static String contact(HttpExchange ex, JsonElement c) {
    JsonObject contact = c.getAsJsonObject().deepCopy();
    contact.addProperty("picture", base(ex) + "/hv/bild/kontakt/" + str(contact, "id") + ".png");
    contact.remove("id");
    contact.remove("farbe");
    return GSON.toJson(contact);
  }

  static JsonObject contacts() {
    return data("contacts.json").getAsJsonObject();
  }

  /** A document of the user whose portal token is sent in Authorization (or whose auth token is sent). */
  private static void document(HttpExchange ex, String uid) throws IOException {
    String username = HagelPortal.userOfPortalToken(ex.getRequestHeaders().getFirst("Authorization"));
    if (username == null) {
      username = user(ex);
    }
    if (username == null) {
      unauthorized(ex);
      return;
    }
    for (JsonElement e : userNamed(username).getAsJsonArray("dokumente")) {
      JsonObject doc = e.getAsJsonObject();
      if (str(doc, "uid").equals(uid)) {
        JsonObject file = new JsonObject();
        file.addProperty("inhalt", Base64.getEncoder().encodeToString(str(doc, "text").getBytes(StandardCharsets.UTF_8)));
        file.add("inhaltString", null);
        file.add("fileName", doc.get("fileName"));
        file.add("uid", doc.get("uid"));
        JsonArray files = new JsonArray();
        files.add(file);
        json(ex, 200, GSON.toJson(files));
        return;
      }
    }
    error(ex, 404, "Das Dokument wurde nicht gefunden.");
  }

  // --- helpers ---

  static String resource(String name) {
    return new String(bytes(name), StandardCharsets.UTF_8);
  }

  static byte[] bytes(String name) {
    try (InputStream in = HagelRoutes.class.getClassLoader().getResourceAsStream(name)) {
      if (in == null) {
        throw new IllegalStateException("missing data file " + name);
      }
      return in.readAllBytes();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  static JsonElement data(String name) {
    return JsonParser.parseString(resource(DATA + name));
  }

  /** The scheme and host the client used, so URLs in the data point back at this server. */
  static String base(HttpExchange ex) {
    String host = ex.getRequestHeaders().getFirst("Host");
    return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
  }

  private static String withBase(HttpExchange ex, String text) {
    return text.replace("{base}", base(ex));
  }

  static String str(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  private static double num(String s) {
    return Double.parseDouble(decode(s));
  }

  static String decode(String s) {
    return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
  }

  static String sha256(String s) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  static Map<String, String> query(HttpExchange ex) {
    return pairs(ex.getRequestURI().getRawQuery());
  }

  /** A query string or form body as a map. */
  static Map<String, String> pairs(String raw) {
    Map<String, String> q = new HashMap<>();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      String[] kv = pair.split("=", 2);
      q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
    }
    return q;
  }

  static void json(HttpExchange ex, int code, String body) throws IOException {
    send(ex, code, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
  }

  static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  private static void empty(HttpExchange ex, int code) throws IOException {
    ex.sendResponseHeaders(code, -1);
  }

  static void error(HttpExchange ex, int code, String message) throws IOException {
    JsonObject body = new JsonObject();
    body.addProperty("status", message);
    json(ex, code, GSON.toJson(body));
  }

  static void unauthorized(HttpExchange ex) throws IOException {
    error(ex, 401, "Ihre Sitzung ist abgelaufen. Bitte melden Sie sich erneut an.");
  }

  private static void outside(HttpExchange ex) throws IOException {
    error(ex, 404, "Für diesen Standort gibt es keine Daten. Bitte wählen Sie einen Ort in Österreich.");
  }

  static void notFound(HttpExchange ex) throws IOException {
    error(ex, 404, "Diese Seite gibt es nicht.");
  }
}
