package at.lorbenex.mobile.oehv.interfaces;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import at.lorbenex.mobile.oehv.MyApplication;
import at.lorbenex.mobile.oehv.Tools;
import at.lorbenex.mobile.oehv.data.User;
import at.lorbenex.mobile.oehv.location.MyLocation;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends one request of the given type to the server (a form POST to OehvIfSettings.getOehvURL())
 * with the values the screens left in MyApplication, User and MyLocation, and returns the raw
 * response body, or null when the request fails.
 */
public class OehvInterface {

	private static final String TAG = "OehvInterface";

	public byte[] sendRequest(Context ctx, OehvIfSettings.RequestType type, String param) {
		try {
			StringBuilder form = new StringBuilder("method=").append(type.name());
			add(form, "land", MyApplication.getCountry());
			add(form, "jsessionid", User.getJsessionid());
			switch (type) {
			case loginUser:
				// Username and password are already URL-encoded by Login.
				form.append("&username=").append(User.getUsername()).append("&password=").append(User.getPassword());
				break;
			case getLokalisierung:
				add(form, "suche", MyApplication.getGetLokalisierungSearchString());
				break;
			case getLokalisierungGPS:
				Location loc = lastLocation(ctx);
				if (loc != null) {
					MyLocation.setLatitude(loc.getLatitude());
					MyLocation.setLongitude(loc.getLongitude());
				}
				add(form, "lat", String.valueOf(MyLocation.getLatitude()));
				add(form, "lon", String.valueOf(MyLocation.getLongitude()));
				break;
			case getPrognose:
				addPlace(form);
				break;
			case getZeitreihe:
				addPlace(form);
				add(form, "diagramm", MyApplication.getDiagramm());
				if (MyApplication.getStartYear() > 0 && MyApplication.getEndYear() > 0) {
					add(form, "von", Tools.GetAnalyseDateFormat(MyApplication.getStartYear(), MyApplication.getStartMonth() - 1, MyApplication.getStartDay()));
					add(form, "bis", Tools.GetAnalyseDateFormat(MyApplication.getEndYear(), MyApplication.getEndMonth() - 1, MyApplication.getEndDay()));
				}
				break;
			case getBild:
				add(form, "bildtyp", MyApplication.getBildType());
				break;
			case getAnalyse:
				addPlace(form);
				add(form, "diagramm", MyApplication.getDiagramm());
				add(form, "von", MyApplication.getStartDate());
				add(form, "bis", MyApplication.getEndDate());
				break;
			default:
				break;
			}
			return post(OehvIfSettings.getOehvURL(), form.toString());
		} catch (Exception e) {
			Log.e(TAG, "request " + type + " failed: " + e);
			return null;
		}
	}

	private static void addPlace(StringBuilder form) throws Exception {
		add(form, "breitengrad", MyApplication.getLatitude());
		add(form, "laengengrad", MyApplication.getLongitude());
	}

	private static void add(StringBuilder form, String key, String value) throws Exception {
		if (value != null) {
			form.append('&').append(key).append('=').append(URLEncoder.encode(value, "UTF-8"));
		}
	}

	/** The newest last known position of any enabled provider, or null. */
	private static Location lastLocation(Context ctx) {
		Location best = null;
		try {
			LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
			for (String provider : lm.getProviders(true)) {
				Location loc = lm.getLastKnownLocation(provider);
				if (loc != null && (best == null || loc.getTime() > best.getTime())) {
					best = loc;
				}
			}
		} catch (SecurityException e) {
			Log.w(TAG, "no location permission");
		}
		return best;
	}

	private static byte[] post(String url, String form) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		try {
			con.setConnectTimeout(15000);
			con.setReadTimeout(30000);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = con.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			out.close();
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			return Tools.readAll(con.getInputStream());
		} finally {
			con.disconnect();
		}
	}
}
