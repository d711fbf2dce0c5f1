/*
 * Holds one zeitpunkt string and one wert string. The fields are public, so callers can use either
 * the setters or direct assignment.
 */
package at.lorbenex.mobile.oehv.data;

public class Werte {
    public String zeitpunkt;
    public String wert;

    public String getWert() {
        return wert;
    }

    public void setWert(String wert) {
        this.wert = wert;
    }

    public String getZeitpunkt() {
        return zeitpunkt;
    }

    public void setZeitpunkt(String zeitpunkt) {
        this.zeitpunkt = zeitpunkt;
    }

}
