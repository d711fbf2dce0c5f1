/* Stand-in: the local server's weather data for the hagelapp: places, forecasts, sun and moon, radar frames. */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Places come from hagel/places.json; forecasts from hagel/wetter.json, whose regions give ten days (day 0 is
 * today, dated at request time) for a reference altitude; a place gets its region's days with temperatures moved
 * by its own altitude (0.65 K per 100 m), 3-hour slots from a daily temperature curve, and warnings from the values.
 * Radar frames draw the rain cells of hagel/radar.json moved along their tracks to the frame's time.
 */
final class HagelWeather {
  private HagelWeather() {}

  static final ZoneId ZONE = ZoneId.of("Europe/Vienna");
  /** The area the app lays the radar frames over (south-west and north-east corners). */
  static final double SOUTH = 45.7682389, WEST = 8.0909056, NORTH = 49.4834111, EAST = 17.7499778;
  private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
  private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");
  private static final int RADAR_W = 240, RADAR_H = 136;

  // --- places ---

  /** The place nearest to the point, or null when the point lies outside the forecast area. */
  static JsonObject nearestPlace(double lon, double lat) {
    if (lat < SOUTH || lat > NORTH || lon < WEST || lon > EAST) {
      return null;
    }
    JsonObject best = null;
    double bestKm = Double.MAX_VALUE;
    for (JsonElement e : HagelRoutes.data("places.json").getAsJsonArray()) {
      JsonObject p = e.getAsJsonObject();
      double km = km(lat, lon, p.get("geoLat").getAsDouble(), p.get("geoLon").getAsDouble());
      if (km < bestKm) {
        bestKm = km;
        best = p;
      }
    }
    return best;
  }

  /** Places whose name contains the text (case and umlaut spelling ignored), those starting with it first. */
  static List<Map<String, Object>> search(String text) {
    String q = fold(text.trim());
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : HagelRoutes.data("places.json").getAsJsonArray()) {
      if (!q.isEmpty() && fold(e.getAsJsonObject().get("ortsname").getAsString()).contains(q)) {
        found.add(e.getAsJsonObject());
      }
    }
    found.sort((a, b) -> {
      String na = fold(a.get("ortsname").getAsString()), nb = fold(b.get("ortsname").getAsString());
      return na.startsWith(q) != nb.startsWith(q) ? (na.startsWith(q) ? -1 : 1) : na.compareTo(nb);
    });
    List<Map<String, Object>> out = new ArrayList<>();
    for (JsonObject p : found) {
      out.add(searchPlace(p));
    }
    return out;
  }

  static Map<String, Object> searchPlace(JsonObject p) {
    Map<String, Object> m = new LinkedHashMap<>();
    double lat = p.get("geoLat").getAsDouble(), lon = p.get("geoLon").getAsDouble();
    m.put("gemeindenr", p.get("gemeindenr").getAsInt());
    m.put("geoLat", lat);
    m.put("geoLon", lon);
    m.put("breitengrad", dms(lat));
    m.put("laengengrad", dms(lon));
    m.put("ortsname", p.get("ortsname").getAsString());
    return m;
  }

  // --- forecasts ---

  static Map<String, Object> shortForecast(JsonObject place) {
    return slots(place, 1).get(0);
  }

  /**
   * Unlike a live forecast, the values never change from one day to the next. Each request
   * rebuilds the forecast from the same data file and only re-dates it to the current day.
   */
  static Map<String, Object> fullForecast(JsonObject place) {
    JsonObject region = region(place);
    JsonArray days = region.getAsJsonArray("tage");
    LocalDate today = LocalDate.now(ZONE);
    List<Map<String, Object>> tenDays = new ArrayList<>();
    List<Map<String, Object>> trends = new ArrayList<>();
    for (int i = 0; i < days.size(); i++) {
      JsonObject d = days.get(i).getAsJsonObject();
      double min = temp(place, region, d, "tmin"), max = temp(place, region, d, "tmax");
      Map<String, Object> m = new LinkedHashMap<>();
      m.put("Tag", DAY.format(today.plusDays(i)));
      m.put("TempMax", round(max));
      m.put("TempMittel", round((min + max) / 2));
      m.put("TempMin", round(min));
      m.put("Bodentemperatur", round(min - 1.5));
      m.put("NS_Wahrscheinlichkeit_ueber_0mm", d.get("p0").getAsInt());
      m.put("NS_Wahrscheinlichkeit_ueber_10mm", d.get("p10").getAsInt());
      m.put("NS_Wahrscheinlichkeit_ueber_30mm", d.get("p30").getAsInt());
      m.put("Niederschlag", d.get("niederschlag").getAsDouble());
      m.put("WindMax", d.get("boeen").getAsInt());
      m.put("WindMittel", d.get("wind").getAsInt());
      m.put("WindrichtungMittel", d.get("richtung").getAsInt());
      m.put("Windrichtungsymbol", sector(d.get("richtung").getAsInt()));
      weatherAndWarnings(m, d, max, min, d.get("niederschlag").getAsDouble() >= 20);
      m.put("verdunstungText", evaporationText(d.get("verdunstung").getAsInt()));
      tenDays.add(m);
      if (d.has("trend")) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("datumfuer", DateTimeFormatter.ofPattern("dd.MM.yyyy EEE", Locale.GERMAN).format(today.plusDays(i)));
        t.put("prognose", d.get("trend").getAsString());
        trends.add(t);
      }
    }
    Map<String, Object> vegetation = new LinkedHashMap<>();
    JsonObject v = region.getAsJsonObject("vegetation");
    vegetation.put("day", DAY.format(today));
    vegetation.put("vegetationprogress_vs_average", v.get("vs_average").getAsInt());
    vegetation.put("vegetationprogress_vs_lastyear", v.get("vs_lastyear").getAsInt());
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("Prognose10T", tenDays);
    out.put("Prognose", slots(place, 16));
    out.put("vegetationsFortschritt", vegetation);
    out.put("trendreport", trends);
    return out;
  }

  /** The 3-hour slots from the one holding the current hour on. */
  private static List<Map<String, Object>> slots(JsonObject place, int count) {
    JsonObject region = region(place);
    JsonArray days = region.getAsJsonArray("tage");
    ZonedDateTime now = ZonedDateTime.now(ZONE);
    LocalDate today = now.toLocalDate();
    List<Map<String, Object>> out = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      int hours = now.getHour() / 3 * 3 + 3 * i;
      int day = Math.min(hours / 24, days.size() - 1);
      int hour = hours % 24;
      JsonObject d = days.get(day).getAsJsonObject();
      double t0 = slotTemp(place, region, days, day, hour), t1 = slotTemp(place, region, days, day, hour + 1.5);
      double t2 = slotTemp(place, region, days, day, hour + 3);
      double rain = round(d.get("niederschlag").getAsDouble() / 8);
      Map<String, Object> m = new LinkedHashMap<>();
      m.put("Tag", DAY.format(today.plusDays(day)));
      m.put("ZeitraumAb", HOUR.format(LocalTime.of(hour, 0)));
      m.put("TempMittel", round(t1));
      m.put("tempMin", round(Math.min(t0, Math.min(t1, t2))));
      m.put("tempMax", round(Math.max(t0, Math.max(t1, t2))));
      m.put("Bodentemperatur", round(t1 - 1.0));
      m.put("Niederschlag", rain);
      m.put("NS_Wahrscheinlichkeit_ueber_0mm", d.get("p0").getAsInt());
      m.put("NS_Wahrscheinlichkeit_ueber_3mm", d.get("p3").getAsInt());
      m.put("NS_Wahrscheinlichkeit_ueber_10mm", d.get("p10").getAsInt());
      m.put("WindMax", d.get("boeen").getAsInt());
      m.put("WindMittel", d.get("wind").getAsInt());
      m.put("Windrichtung", d.get("richtung").getAsInt());
      m.put("Windrichtungsymbol", sector(d.get("richtung").getAsInt()));
      weatherAndWarnings(m, d, t1, Math.min(t0, Math.min(t1, t2)), rain >= 5);
      m.put("Verdunstung", d.get("verdunstung").getAsInt());
      m.put("VerdunstungText", evaporationText(d.get("verdunstung").getAsInt()));
      out.add(m);
    }
    return out;
  }

  /** Symbol and text (rain turns to snow at or below 1 degree, snow to rain from 3), and the four warnings. */
  private static void weatherAndWarnings(Map<String, Object> m, JsonObject d, double temp, double min, boolean heavyRain) {
    int symbol = d.get("symbol").getAsInt();
    if ((symbol == 5 || symbol == 6) && temp <= 1) {
      symbol = 8;
    } else if (symbol == 8 && temp >= 3) {
      symbol = 6;
    }
    m.put("Wettersymbol", symbol);
    m.put("Wettertext", HagelRoutes.data("wetter.json").getAsJsonObject().getAsJsonObject("symbole")
        .get(String.valueOf(symbol)).getAsString());
    m.put("warnung_gewitter", symbol != 7 ? 0 : d.has("hagel") && d.get("hagel").getAsBoolean() ? 2 : 1);
    m.put("warnung_wind", d.get("boeen").getAsInt() >= 60 ? 1 : 0);
    m.put("warnung_frost", min < 0 ? 1 : 0);
    m.put("warnung_niederschlag", heavyRain ? 1 : 0);
  }

  /** Temperature at an hour of a day: lowest at 6:00, highest at 15:00, cosine-shaped in between. */
  private static double slotTemp(JsonObject place, JsonObject region, JsonArray days, int day, double hour) {
    if (hour >= 24) {
      return slotTemp(place, region, days, Math.min(day + 1, days.size() - 1), hour - 24);
    }
    JsonObject d = days.get(day).getAsJsonObject();
    double min = temp(place, region, d, "tmin"), max = temp(place, region, d, "tmax");
    if (hour >= 6 && hour <= 15) {
      return min + (max - min) * (1 - Math.cos(Math.PI * (hour - 6) / 9)) / 2;
    }
    if (hour > 15) {
      double next = temp(place, region, days.get(Math.min(day + 1, days.size() - 1)).getAsJsonObject(), "tmin");
      return max + (next - max) * (1 - Math.cos(Math.PI * (hour - 15) / 15)) / 2;
    }
    double before = temp(place, region, days.get(Math.max(day - 1, 0)).getAsJsonObject(), "tmax");
    return before + (min - before) * (1 - Math.cos(Math.PI * (hour + 9) / 15)) / 2;
  }

  private static double temp(JsonObject place, JsonObject region, JsonObject day, String key) {
    return day.get(key).getAsDouble()
        - 0.0065 * (place.get("seehoehe").getAsDouble() - region.get("seehoehe").getAsDouble());
  }

  private static JsonObject region(JsonObject place) {
    JsonObject wetter = HagelRoutes.data("wetter.json").getAsJsonObject();
    String name = wetter.getAsJsonObject("bundeslaender").get(place.get("bundesland").getAsString()).getAsString();
    return wetter.getAsJsonObject("regionen").getAsJsonObject(name);
  }

  private static String evaporationText(int mm) {
    return mm <= 1 ? "gering" : mm <= 3 ? "mäßig" : "hoch";
  }

  // --- sun and moon ---

  private static final String[] PHASES = {"Neumond", "zunehmende Sichel", "erstes Viertel", "zunehmender Mond",
      "Vollmond", "abnehmender Mond", "letztes Viertel", "abnehmende Sichel"};
  private static final String[] SIGNS = {"Widder", "Stier", "Zwillinge", "Krebs", "Löwe", "Jungfrau", "Waage",
      "Skorpion", "Schütze", "Steinbock", "Wassermann", "Fische"};

  /**
   * Sunrise and sunset by the NOAA formulas; the moon's age from the mean synodic month, its sign from its mean
   * longitude, and its rise and set from its age (it rises with the sun at new moon, about 50 minutes later each
   * day, and stays up about 12 hours 25 minutes).
   */
  static Map<String, Object> sunMoon(JsonObject place) {
    LocalDate today = LocalDate.now(ZONE);
    double lat = Math.toRadians(place.get("geoLat").getAsDouble()), lon = place.get("geoLon").getAsDouble();
    double g = 2 * Math.PI / 365 * (today.getDayOfYear() - 1);
    double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
        - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
    double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
        + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
    double ha = Math.toDegrees(Math.acos(Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(decl))
        - Math.tan(lat) * Math.tan(decl)));
    double sunrise = 720 - 4 * (lon + ha) - eqTime, sunset = 720 - 4 * (lon - ha) - eqTime;
    double days = (today.atTime(12, 0).atZone(ZONE).toEpochSecond() - 946_728_000L) / 86400.0;
    double age = ((days - 5.26) % 29.530588853 + 29.530588853) % 29.530588853;
    double moonLongitude = ((218.316 + 13.176396 * days) % 360 + 360) % 360;
    double moonrise = sunrise + age / 29.530588853 * 1440, moonset = moonrise + 745;
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("MoonPhase", PHASES[(int) Math.floor(age / 29.530588853 * 8 + 0.5) % 8]);
    m.put("MoonRise", clock(today, moonrise));
    m.put("MoonSet", clock(today, moonset));
    m.put("MoonSign", SIGNS[(int) (moonLongitude / 30)]);
    m.put("SunMoonDate", DAY.format(today));
    m.put("SunRise", clock(today, sunrise));
    m.put("SunSet", clock(today, sunset));
    return m;
  }

  /** Minutes after midnight UTC of the day (wrapped to one day) as local "HH:mm". */
  private static String clock(LocalDate day, double utcMinutes) {
    long minutes = Math.floorMod(Math.round(utcMinutes), 1440);
    return HOUR.format(day.atStartOfDay(ZoneId.of("UTC")).plusMinutes(minutes).withZoneSameInstant(ZONE));
  }

  // --- radar ---

  /** Frame lists: the last {@code past} measured frames up to now and {@code ahead} forecast frames. */
  static Map<String, Object> overlays(String base, int stepMinutes, int past, int ahead) {
    // Every frame, including the past "analyse" ones, is a picture this server draws from the
    // fixed cell tracks at that minute. None is a measurement, unlike real radar images. The frame
    // URLs point back at this server's /hv/bild/radar/ path.
    long now = Instant.now().getEpochSecond() / 60 / stepMinutes * stepMinutes;
    List<Map<String, String>> analyse = new ArrayList<>(), prognose = new ArrayList<>();
    for (int i = -past + 1; i <= ahead; i++) {
      long minute = now + (long) i * stepMinutes;
      Map<String, String> frame = new LinkedHashMap<>();
      frame.put("time", HOUR.format(Instant.ofEpochSecond(minute * 60).atZone(ZONE)));
      frame.put("url", base + "/hv/bild/radar/" + minute + ".png");
      (i <= 0 ? analyse : prognose).add(frame);
    }
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("prognose", prognose);
    m.put("analyse", analyse);
    m.put("imagetype", "png");
    return m;
  }

  private static final int[] RAIN = {0x9664AAFF, 0xAA1E5AE6, 0xBEFAD200, 0xC8E61E1E};

  /** The radar picture at a minute since 1970: each cell moved along its track, swelling and shrinking. */
  static byte[] radarPng(long epochMinute) throws IOException {
    double hours = epochMinute / 60.0;
    JsonArray cells = HagelRoutes.data("radar.json").getAsJsonArray();
    double[][] c = new double[cells.size()][];
    for (int i = 0; i < c.length; i++) {
      JsonObject cell = cells.get(i).getAsJsonObject();
      double lat = cell.get("geoLat").getAsDouble(), heading = Math.toRadians(cell.get("richtung").getAsDouble());
      double km = cell.get("kmh").getAsDouble() * hours;
      double lon = cell.get("geoLon").getAsDouble() + km * Math.sin(heading) / (111.32 * Math.cos(Math.toRadians(lat)));
      lat += km * Math.cos(heading) / 111.32;
      double radius = cell.get("radiusKm").getAsDouble() * (0.8 + 0.2 * Math.sin(hours * 2 + i));
      c[i] = new double[] {wrap(lon, WEST, EAST), wrap(lat, SOUTH, NORTH), radius, cell.get("staerke").getAsInt()};
    }
    BufferedImage image = new BufferedImage(RADAR_W, RADAR_H, BufferedImage.TYPE_INT_ARGB);
    for (int y = 0; y < RADAR_H; y++) {
      double lat = NORTH - (y + 0.5) * (NORTH - SOUTH) / RADAR_H;
      for (int x = 0; x < RADAR_W; x++) {
        double lon = WEST + (x + 0.5) * (EAST - WEST) / RADAR_W;
        int strength = 0;
        for (double[] cell : c) {
          if (km(lat, lon, cell[1], cell[0]) <= cell[2]) {
            strength = Math.max(strength, (int) cell[3]);
          }
        }
        image.setRGB(x, y, strength == 0 ? 0 : RAIN[Math.min(strength, 4) - 1]);
      }
    }
    return png(image);
  }

  /** A filled circle in the given colour, as a contact's placeholder picture. */
  static byte[] circlePng(int rgb) throws IOException {
    int size = 96;
    BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
    for (int y = 0; y < size; y++) {
      for (int x = 0; x < size; x++) {
        double dx = x + 0.5 - size / 2.0, dy = y + 0.5 - size / 2.0;
        image.setRGB(x, y, dx * dx + dy * dy <= size * size / 4.0 ? 0xFF000000 | rgb : 0);
      }
    }
    return png(image);
  }

  private static byte[] png(BufferedImage image) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }

  // --- helpers ---

  /** Great-circle distance in km. */
  private static double km(double lat1, double lon1, double lat2, double lon2) {
    double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
    double a = Math.pow(Math.sin(dLat / 2), 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
    return 12742 * Math.asin(Math.sqrt(a));
  }

  /** A value moved back into [low - margin, high + margin), so cells leaving one edge come in at the other. */
  private static double wrap(double v, double low, double high) {
    double margin = (high - low) / 4, span = high - low + 2 * margin;
    return low - margin + (((v - low + margin) % span) + span) % span;
  }

  /** Degrees as the integer DDMMSS. */
  private static int dms(double degrees) {
    int seconds = (int) Math.round(degrees * 3600);
    return seconds / 3600 * 10000 + seconds / 60 % 60 * 100 + seconds % 60;
  }

  /** The wind direction rounded to 45-degree sectors. */
  private static int sector(int degrees) {
    return Math.round(degrees / 45f) * 45 % 360;
  }

  private static double round(double v) {
    return Math.round(v * 10) / 10.0;
  }

  private static String fold(String s) {
    return s.toLowerCase(Locale.GERMAN).replace("ä", "ae").replace("ö", "oe").replace("ü", "ue").replace("ß", "ss");
  }
}
