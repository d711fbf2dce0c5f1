package at.lorbenex.mobile.oehv.location;

/** The device's last position in degrees; NaN until one is known. */
public class MyLocation {
	private static double latitude = Double.NaN;
	private static double longitude = Double.NaN;

	public static double getLatitude() {
		return latitude;
	}

	public static void setLatitude(double latitude) {
		MyLocation.latitude = latitude;
	}

	public static double getLongitude() {
		return longitude;
	}

	public static void setLongitude(double longitude) {
		MyLocation.longitude = longitude;
	}
}
