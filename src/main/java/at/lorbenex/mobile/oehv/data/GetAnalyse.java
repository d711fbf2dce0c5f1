package at.lorbenex.mobile.oehv.data;

public class GetAnalyse {
    public String titel;
    public String texte;
    public String infotext;
    public String werte;

    public String getTitel() {
        return titel;
    }

    public void setTitel(String titel) {
        this.titel = titel;
    }

    public String getTexte() {
        return texte;
    }

    public void setTexte(String texte) {
        this.texte = texte;
    }

    public String getInfotext() {
        return infotext;
    }

    public void setInfotext(String infotext) {
        this.infotext = infotext;
    }

    public String getWerte() {
        return werte;
    }

    public void setWerte(String werte) {
        this.werte = werte;
    }

}
