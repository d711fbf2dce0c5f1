/*
 * Each screen has a display label and an optional screen-opened event name, which is an empty
 * string when the entry gives none.
 */
package com.selvivex.hagelapp.ui

/**
 * The launcher passes SPLASH to the login screen when the user is not logged in.
 */
enum class ScreenName(val smartLookName: String, val smartLookOpenScreenName: String = "") {
    DAMAGE("Schadensmeldung"),
    CONTACT("Kontakt", "kontaktScreenGeoeffnet"),
    FORECAST("Prognose", "prognoseScreenGeoeffnet"),
    LOGIN("Login"),
    MY_PLACES("Meine Orte"),
    MY_HV("Meine HV", "MeineHVGeoeffnet"),
    MY_PLACES_SEARCH("Meine Orte Suche"),
    RAINMAP_RADAR("Regenradar", "niederSchlagScreenGeoeffnet"),
    SETTINGS("Einstellungen"),
    WEBVIEW("Webview"),
    SPLASH("Startseite"),
    ANALYSIS("Analyse", "analyseScreenGeoeffnet"),
    ONBOARDING("Tutorial"),
    OTHER("Other")
}
