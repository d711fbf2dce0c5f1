package at.lorbenex.mobile.oehv.data;

import java.util.ArrayList;

/** One series of a diagram: its name, colour (hex without '#'), title, range and values. */
public class GetZeitreihe {
    public String zeitreihenname;
    public String zeitreihenfarbe;
    public String zeitreihentitel;
    public String zeitreihentext;
    public String maximum;
    public String minimum;
    public ArrayList<Werte> werte;

    public String getZeitreihenname() {
        return zeitreihenname;
    }

    public void setZeitreihenname(String zeitreihenname) {
        this.zeitreihenname = zeitreihenname;
    }

    public String getZeitreihenfarbe() {
        return zeitreihenfarbe;
    }

    public void setZeitreihenfarbe(String zeitreihenfarbe) {
        this.zeitreihenfarbe = zeitreihenfarbe;
    }

    public String getZeitreihentitel() {
        return zeitreihentitel;
    }

    public void setZeitreihentitel(String zeitreihentitel) {
        this.zeitreihentitel = zeitreihentitel;
    }

    public void setZeitreihentext(String zeitreihentext) {
        this.zeitreihentext = zeitreihentext;
    }

    public String getMaximum() {
        return maximum;
    }

    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }

    public String getMinimum() {
        return minimum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public ArrayList<Werte> getWerte() {
        return werte;
    }

    public void setWert(ArrayList<Werte> werte) {
        this.werte = werte;
    }

}
