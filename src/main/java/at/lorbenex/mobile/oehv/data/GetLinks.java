package at.lorbenex.mobile.oehv.data;

/** The web page URLs of the start configuration, written by DataRetriever.ParseLinks. */
public class GetLinks {
    public static String url_impressum;
    public static String url_kontakt_anonym;
    public static String url_kontakt_angemeldet;
    public static String url_schadensmeldung_anonym;
    public static String url_schadensmeldung_angemeldet;

    public static String getUrl_impressum() {
        return url_impressum;
    }

    public static String getUrl_kontakt_anonym() {
        return url_kontakt_anonym;
    }

    public static String getUrl_kontakt_angemeldet() {
        return url_kontakt_angemeldet;
    }

    public static String getUrl_schadensmeldung_anonym() {
        return url_schadensmeldung_anonym;
    }

    public static String getUrl_schadensmeldung_angemeldet() {
        return url_schadensmeldung_angemeldet;
    }

}
