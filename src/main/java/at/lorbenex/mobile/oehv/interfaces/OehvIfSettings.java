package at.lorbenex.mobile.oehv.interfaces;

/**
 * Where the app's requests go. The server's base URL stays as the default; the system property
 * "hagel.server.url" (e.g. http://127.0.0.1:43123) replaces its scheme and host, keeping the path.
 */
public class OehvIfSettings {

	public enum RequestType {
		loginUser, getUserData, getRechte, getLokalisierung, getLokalisierungGPS, getPrognose, getZeitreihe, getBild, getAnalyse
	}

	private static final String OEHV_URL = "https://www.forecast-portal.example/oehv/mobile.cfm";
	private static final String OEHV_IMAGE_URL = "https://www.forecast-portal.example/oehv/bilder/";

	public static String getOehvURL() {
		return onServer(OEHV_URL);
	}

	public static String getOehvImageURL() {
		return onServer(OEHV_IMAGE_URL);
	}

	/** Replaces scheme and host of url by the "hagel.server.url" setting, when it is set. */
	public static String onServer(String url) {
		String server = System.getProperty("hagel.server.url");
		if (server == null || server.length() == 0) {
			return url;
		}
		int path = url.indexOf('/', url.indexOf("://") + 3);
		return server + (path < 0 ? "" : url.substring(path));
	}
}
