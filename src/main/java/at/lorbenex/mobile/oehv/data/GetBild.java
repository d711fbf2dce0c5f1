package at.lorbenex.mobile.oehv.data;

public class GetBild {
    public String url;
    public String bildtext;
    public String bildtyp;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBildtext(String bildtext) {
        this.bildtext = bildtext;
    }

    public void setBildtyp(String bildtyp) {
        this.bildtyp = bildtyp;
    }

}
