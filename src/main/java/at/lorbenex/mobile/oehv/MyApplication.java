/*
 * Holds state shared across the app in public static fields, so any code can read or write it
 * without creating an instance; the class has no superclass besides Object. Each field has a
 * getter and setter pair that only reads or assigns that field, with no checks, copying or
 * locking, so writing a field directly has the same effect as calling its setter. Values last
 * until overwritten, since nothing here resets them, so a reader sees the last value stored or
 * else the initial value.
 */
package at.lorbenex.mobile.oehv;

import android.graphics.drawable.Drawable;

import at.lorbenex.mobile.oehv.data.Diagramme;

import java.util.ArrayList;

public class MyApplication {

    public static final String TAG = "OehvActivity";
    /**
     * String fields without an initialiser, like this one, are null until set; favName and
     * webViewParameter start as empty strings and bildType starts as "radarbild".
     */
    public static String country;
    public static String title;
    public static String AnalyseStart;
    public static String AnalyseEnd;
    public static String favName = "";
    public static String bildType = "radarbild";
    public static String name;
    public static String Diagramm;
    public static String webViewParameter = "";
    public static String Latitude;
    public static String Longitude;
    public static String StartDate;
    public static String EndDate;
    public static String getLokalisierungSearchString;

    /**
     * The six date parts start at -1 and keep it until their setters run; -1 is not a valid year,
     * month or day, so it tells an unset part apart from a set one. selectAnalyse starts at 0.
     */
    public static int startYear = -1, startMonth = -1, startDay = -1, endYear = -1, endMonth = -1, endDay = -1, selectAnalyse = 0;
    public static int CurrentActivity = 1;

    /**
     * The three lists are null until their setters run, so getImages, getDiagrammePrognose and
     * getDiagrammeAnalyse return null before then and callers must check before iterating.
     */
    public static ArrayList<Drawable> images;
    public static ArrayList<Diagramme> diagrammePrognose;
    public static ArrayList<Diagramme> diagrammeAnalyse;
    public static boolean isLogedIn = false;
    public static boolean fav = false;

    /**
     * Accepts null, which replaces the empty default, so getWebViewParameter can return null after
     * this call.
     */
    public static void setWebViewParameter(String webViewParameter) {
        MyApplication.webViewParameter = webViewParameter;
    }

    public static String getWebViewParameter() {
        return MyApplication.webViewParameter;
    }

    public static int getSelectAnalyse() {
        return MyApplication.selectAnalyse;
    }

    public static void setSelectAnalyse(int selectAnalyse) {
        MyApplication.selectAnalyse = selectAnalyse;
    }

    public static int getStartYear() {
        return MyApplication.startYear;
    }

    public static void setStartYear(int startYear) {
        MyApplication.startYear = startYear;
    }

    public static int getStartMonth() {
        return MyApplication.startMonth;
    }

    public static void setStartMonth(int startMonth) {
        MyApplication.startMonth = startMonth;
    }

    public static int getStartDay() {
        return MyApplication.startDay;
    }

    public static void setStartDay(int startDay) {
        MyApplication.startDay = startDay;
    }

    public static int getEndYear() {
        return MyApplication.endYear;
    }

    public static void setEndYear(int endYear) {
        MyApplication.endYear = endYear;
    }

    public static int getEndMonth() {
        return MyApplication.endMonth;
    }

    public static void setEndMonth(int endMonth) {
        MyApplication.endMonth = endMonth;
    }

    public static int getEndDay() {
        return MyApplication.endDay;
    }

    public static void setEndDay(int endDay) {
        MyApplication.endDay = endDay;
    }

    /**
     * TAG is final, so it has a getter but no setter.
     */
    public static String getTag() {
        return MyApplication.TAG;
    }

    public static ArrayList<Drawable> getImages() {
        return MyApplication.images;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes made through either reference
     * are seen by every caller of getImages.
     */
    public static void setImages(ArrayList<Drawable> images) {
        MyApplication.images = images;
    }

    public static String getTitle() {
        return MyApplication.title;
    }

    public static void setTitle(String title) {
        MyApplication.title = title;
    }

    public static String getCountry() {
        return MyApplication.country;
    }

    public static void setCountry(String country) {
        MyApplication.country = country;
    }

    public static String getAnalyseStart() {
        return MyApplication.AnalyseStart;
    }

    public static void setAnalyseStart(String AnalyseStart) {
        MyApplication.AnalyseStart = AnalyseStart;
    }

    public static String getAnalyseEnd() {
        return MyApplication.AnalyseEnd;
    }

    public static void setAnalyseEnd(String AnalyseEnd) {
        MyApplication.AnalyseEnd = AnalyseEnd;
    }

    public static String getFavName() {
        return MyApplication.favName;
    }

    public static void setFavName(String favName) {
        MyApplication.favName = favName;
    }

    public static boolean isFav() {
        return MyApplication.fav;
    }

    public static void setFav(boolean fav) {
        MyApplication.fav = fav;
    }

    /**
     * The method has the same name as the boolean field it returns; Java allows this because
     * fields and methods have separate namespaces.
     */
    public static boolean isLogedIn() {
        return MyApplication.isLogedIn;
    }

    public static void setLogedIn(boolean isLogedIn) {
        MyApplication.isLogedIn = isLogedIn;
    }

    public static String getBildType() {
        return MyApplication.bildType;
    }

    public static void setBildType(String bildType) {
        MyApplication.bildType = bildType;
    }

    public static String getName() {
        return MyApplication.name;
    }

    public static void setName(String name) {
        MyApplication.name = name;
    }

    public static String getDiagramm() {
        return MyApplication.Diagramm;
    }

    public static void setDiagramm(String diagramm) {
        MyApplication.Diagramm = diagramm;
    }

    public static ArrayList<Diagramme> getDiagrammeAnalyse() {
        return MyApplication.diagrammeAnalyse;
    }

    /**
     * Like setImages, this keeps the given list by reference, so adding to or removing from it
     * elsewhere changes what getDiagrammeAnalyse returns.
     */
    public static void setDiagrammeAnalyse(ArrayList<Diagramme> diagrammeAnalyse) {
        MyApplication.diagrammeAnalyse = diagrammeAnalyse;
    }

    public static ArrayList<Diagramme> getDiagrammePrognose() {
        return MyApplication.diagrammePrognose;
    }

    /**
     * Keeps the list by reference in the same way as setDiagrammeAnalyse, so the two diagram lists
     * stay independent only if different list objects are passed in.
     */
    public static void setDiagrammePrognose(ArrayList<Diagramme> diagrammePrognose) {
        MyApplication.diagrammePrognose = diagrammePrognose;
    }

    public static String getLatitude() {
        return MyApplication.Latitude;
    }

    public static void setLatitude(String Latitude) {
        MyApplication.Latitude = Latitude;
    }

    public static String getLongitude() {
        return MyApplication.Longitude;
    }

    public static void setLongitude(String Longitude) {
        MyApplication.Longitude = Longitude;
    }

    public static String getStartDate() {
        return MyApplication.StartDate;
    }

    public static void setStartDate(String StartDate) {
        MyApplication.StartDate = StartDate;
    }

    public static String getEndDate() {
        return MyApplication.EndDate;
    }

    public static void setEndDate(String EndDate) {
        MyApplication.EndDate = EndDate;
    }

    public static int getCurrentActivity() {
        return MyApplication.CurrentActivity;
    }

    /**
     * Any int is accepted without a range check, replacing the initial value 1.
     */
    public static void setCurrentActivity(int CurrentActivity) {
        MyApplication.CurrentActivity = CurrentActivity;
    }

    /**
     * The accessor name is get followed by the field name getLokalisierungSearchString; it returns
     * that field, which is null until the setter below runs.
     */
    public static String getGetLokalisierungSearchString() {
        return MyApplication.getLokalisierungSearchString;
    }

    public static void setGetLokalisierungSearchString(String getLokalisierungSearchString) {
        MyApplication.getLokalisierungSearchString = getLokalisierungSearchString;
    }
}
