package at.lorbenex.mobile.oehv.data;

/** A place from the search or a stored favourite; favName stays null for search results. */
public class Places {
    public long db_id;
    public String name;
    public String latitude;
    public String longitude;
    public String favName;

    public void setDb_id(long db_id) {
        this.db_id = db_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getFavName() {
        return favName;
    }

    public void setFavName(String favName) {
        this.favName = favName;
    }

}
