package at.lorbenex.mobile.oehv.persistance;

/** One stored favourite: its own label (name), the place's name and its coordinates. */
public class Row {
	private final long _id;
	private final String name;
	private final String place_name;
	private final String lat;
	private final String lon;

	public Row(long _id, String name, String place_name, String lat, String lon) {
		this._id = _id;
		this.name = name;
		this.place_name = place_name;
		this.lat = lat;
		this.lon = lon;
	}

	public long get_Id() {
		return _id;
	}

	public String getName() {
		return name;
	}

	public String getPlace_name() {
		return place_name;
	}

	public String getLat() {
		return lat;
	}

	public String getLon() {
		return lon;
	}
}
