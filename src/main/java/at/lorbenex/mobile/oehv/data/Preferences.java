/*
 * Saves app settings and login data as key/value pairs in one private SharedPreferences file,
 * named by MY_PREFS, with a static setter and getter for each key. Each setter opens the file,
 * writes one value with an editor and commits it. Each getter opens the file and reads its key,
 * and falls back to a fixed default when the key was never written. Every method reassigns the
 * shared static field first, so it holds the file opened most recently, or null after clear. Once
 * clear has run, every getter returns its default again.
 */
package at.lorbenex.mobile.oehv.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All members are static, so callers pass a Context on each call and never create an instance.
 */
public class Preferences {
    /**
     * Every method here assigns this field before reading it, so a null left by clear is never
     * read inside this class. Other code that reads it directly gets either the instance fetched
     * last or null.
     */
    public static SharedPreferences mySharedPreferences;
    /**
     * This is not final, so changing it at runtime makes later calls read and write a different
     * file, which has its own defaults.
     */
    public static String MY_PREFS = "MY_PREFS";

    /**
     * Stores the value under "PlaceName". getPlaceName returns it, or "Josefstadt (Wien)" if it
     * was never set or was cleared.
     */
    public static void setPlaceName(Context ctx, String placeName) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        // This local shadows the static field from here on, so the editor below comes from the
        // local. Both are fetched for the same file name and mode.
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("PlaceName", placeName);
        // commit writes the change to storage before it returns, so a getter called straight after
        // sees the new value.
        editor.commit();
    }

    public static String getPlaceName(Context ctx) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        return mySharedPreferences.getString("PlaceName", "Josefstadt (Wien)");
    }


    /**
     * The default is the same as for PlaceName. Before setFavName is first called, getFavName and
     * getPlaceName return the same string.
     */
    public static void setFavName(Context ctx, String placeName) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("FavName", placeName);
        editor.commit();
    }

    public static String getFavName(Context ctx) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        return mySharedPreferences.getString("FavName", "Josefstadt (Wien)");
    }

    /**
     * getUsername returns "" when nothing is stored, so a caller can test for the empty string to
     * see that no username was saved.
     */
    public static void setUsername(Context ctx, String Username) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("Username", Username);
        editor.commit();
    }

    public static String getUsername(Context ctx) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        return mySharedPreferences.getString("Username", "");
    }

    /**
     * This is stored under its own key in the same file as the other settings, and clear removes
     * it along with them.
     */
    public static void setPassword(Context ctx, String Password) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("Password", Password);
        editor.commit();
    }

    public static String getPassword(Context ctx) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        return mySharedPreferences.getString("Password", "");
    }

    /**
     * putBoolean takes a primitive, so this boxed Boolean is unboxed. Passing null throws
     * NullPointerException before anything is written.
     */
    public static void setIsLogedIn(Context ctx, Boolean value) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean("IsLogedIn", value);
        editor.commit();
    }

    /**
     * Returns false when the key is absent, for example on first start or after clear.
     */
    public static Boolean getIsLogedIn(Context ctx) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        return mySharedPreferences.getBoolean("IsLogedIn", false);
    }

    /**
     * This takes a primitive boolean, so unlike setIsLogedIn it has no null case.
     */
    public static void setAutologin(Context ctx, boolean autologin) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putBoolean("Autologin", autologin);
        editor.commit();
    }

    public static Boolean getAutologin(Context ctx) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        return mySharedPreferences.getBoolean("Autologin", false);
    }

    /**
     * "CountryId" is an int key that is separate from the string key "Country". Setting one never
     * changes the other, so callers must keep the two in step themselves.
     */
    public static void setCountryId(Context ctx, int CountryId) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putInt("CountryId", CountryId);
        editor.commit();
    }

    /**
     * Defaults to "AT" when no country string is stored. This does not read the "CountryId" int.
     */
    public static String getCountry(Context ctx) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        return mySharedPreferences.getString("Country", "AT");
    }

    /**
     * Each key is written with one type only. Reading a key with a getter of a different type
     * makes SharedPreferences throw ClassCastException.
     */
    public static void setCountry(Context ctx, String Country) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("Country", Country);
        editor.commit();
    }

    /**
     * Returns 0 when nothing is stored, so a stored 0 cannot be told apart from an unset id.
     */
    public static int getCountryId(Context ctx) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        return mySharedPreferences.getInt("CountryId", 0);
    }

    /**
     * Removes every key in the file, including the username and password, then nulls the static
     * field. Later getters reopen the file and return their defaults; for example, getCountry
     * gives "AT".
     */
    public static void clear(Context ctx) {
        // This works on a freshly fetched instance, so clearing does not depend on the static
        // field having been set.
        ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit().clear().commit();
        mySharedPreferences = null;
    }

    public static void setLanguageId(Context ctx, int LanguageId) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putInt("LanguageId", LanguageId);
        editor.commit();
    }

    /**
     * Like getCountryId, this returns 0 both when 0 was stored and when nothing was stored.
     */
    public static int getLanguageId(Context ctx) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        return mySharedPreferences.getInt("LanguageId", 0);
    }

    /**
     * Latitude is kept as a String, with no parsing or range check here. getLatitude returns a
     * fixed digit string when it is unset.
     */
    public static void setLatitude(Context ctx, String Latitude) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("Latitude", Latitude);
        editor.commit();
    }

    public static String getLatitude(Context ctx) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        return mySharedPreferences.getString("Latitude", "483442");
    }

    /**
     * Writes the "Longitude" key that getLongitude reads. The string is stored exactly as given.
     */
    public static void setLongitute(Context ctx, String Longitude) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("Longitude", Longitude);
        editor.commit();
    }

    public static String getLongitude(Context ctx) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        return mySharedPreferences.getString("Longitude", "624203");
    }

    /**
     * Dates are kept as plain strings. Nothing here checks their format or whether StartDate comes
     * before EndDate.
     */
    public static void setStartDate(Context ctx, String StartDate) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("StartDate", StartDate);
        editor.commit();
    }

    /**
     * Returns "0" when unset, as getEndDate does, so "0" marks a date that was never stored.
     */
    public static String getStartDate(Context ctx) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        return mySharedPreferences.getString("StartDate", "0");
    }

    public static void setEndDate(Context ctx, String EndDate) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("EndDate", EndDate);
        editor.commit();
    }

    public static String getEndDate(Context ctx) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        return mySharedPreferences.getString("EndDate", "0");
    }

    /**
     * getLastCountry defaults to "0", unlike getCountry, which defaults to "AT".
     */
    public static void setLastCountry(Context ctx, String LastCountry) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("LastCountry", LastCountry);
        editor.commit();
    }

    public static String getLastCountry(Context ctx) {
        mySharedPreferences = ctx.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
        return mySharedPreferences.getString("LastCountry", "0");
    }

}
