package at.lorbenex.mobile.oehv.data;

public class GetPrognose5T {
    public String verdunstung;
    public String ns_Wahrscheinlichkeit;
    public String image_Url;
    public String tag;
    public String image_URL_WR_Mittel;
    public String wR_Mittel;

    public String getVerdunstung() {
        return verdunstung;
    }

    public void setVerdunstung(String verdunstung) {
        this.verdunstung = verdunstung;
    }

    public String getNs_Wahrscheinlichkeit() {
        return ns_Wahrscheinlichkeit;
    }

    public void setNs_Wahrscheinlichkeit(String ns_Wahrscheinlichkeit) {
        this.ns_Wahrscheinlichkeit = ns_Wahrscheinlichkeit;
    }

    public String getImage_Url() {
        return image_Url;
    }

    public void setImage_Url(String image_Url) {
        this.image_Url = image_Url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImage_URL_WR_Mittel() {
        return image_URL_WR_Mittel;
    }

    public void setImage_URL_WR_Mittel(String image_URL_WR_Mittel) {
        this.image_URL_WR_Mittel = image_URL_WR_Mittel;
    }

    public String getWR_Mittel() {
        return wR_Mittel;
    }

    public void setWR_Mittel(String wR_Mittel) {
        this.wR_Mittel = wR_Mittel;
    }

}
