/*
 * Converts raw HTTP response bodies into the app's model objects. Each static Parse method decodes
 * the bytes to a string, parses it with org.json, and then either returns a filled object or list,
 * or writes the values into static holders such as User, GetLinks and the diagram lists on
 * MyApplication. All methods share the static jObject and jArray fields as scratch references and
 * reassign them while walking nested structures. On a JSONException, most list-returning methods
 * return null, ParseBild returns a partly filled object, and the void methods keep whatever they
 * had already written before the failing key.
 */
package at.lorbenex.mobile.oehv.json;

import at.lorbenex.mobile.oehv.MyApplication;
import at.lorbenex.mobile.oehv.data.Diagramme;
import at.lorbenex.mobile.oehv.data.GetAnalyse;
import at.lorbenex.mobile.oehv.data.GetBild;
import at.lorbenex.mobile.oehv.data.GetLinks;
import at.lorbenex.mobile.oehv.data.GetPrognose;
import at.lorbenex.mobile.oehv.data.GetPrognose5T;
import at.lorbenex.mobile.oehv.data.GetZeitreihe;
import at.lorbenex.mobile.oehv.data.Places;
import at.lorbenex.mobile.oehv.data.User;
import at.lorbenex.mobile.oehv.data.Werte;
import at.lorbenex.mobile.oehv.data.Wettertendenz;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataRetriever {

	private static final String TAG = "DataRetriever";
	/**
	 * Shared scratch references for every Parse method; their contents mean something only during
	 * the call that last assigned them.
	 */
	private static JSONObject jObject;
	private static JSONArray jArray;

	/**
	 * Returns 2 when status is "2" (the jsessionid is also stored on User), 1 when status is "1",
	 * and 0 for any other status or a parse failure. For example,
	 * {"status":"2","text":"ok","jsessionid":"abc"} gives 2. Unlike the other methods, the body is
	 * decoded with the platform default charset.
	 */
	public static int ParseLogin(byte[] resp_body) {
		int sessionid = 0;
		String JsonString = new String(resp_body);
		try {
			jObject = new JSONObject(JsonString);
			User.setStatus(jObject.getString("status"));
			User.setText(jObject.getString("text"));

			// The status is compared as a string, so a numeric 2 in the JSON still matches,
			// because getString returns the value's text form.
			if (User.getStatus().equals("2")) {
				User.setJsessionid(jObject.getString("jsessionid"));
				sessionid = 2;
			} else if (User.getStatus().equals("1")) {
				sessionid = 1;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return sessionid;
	}

	/**
	 * Expects a top-level array of objects, each with ortsname, breitengrad and laengengrad.
	 * Coordinates stay strings. "[]" gives an empty list. Malformed input or a missing key gives
	 * null.
	 */
	public static ArrayList<Places> ParseSearchPlace(byte[] resp_body) {
		ArrayList<Places> places = new ArrayList<Places>();
		String JsonString = null;
		try {
			// UTF-8 is a charset every Java platform must support, so this catch is not reached in
			// practice.
			JsonString = new String(resp_body, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
			jArray = new JSONArray(JsonString);
			for (int index = 0; index < jArray.length(); index++) {
				Places place = new Places();
				jObject = new JSONObject();
				jObject = jArray.getJSONObject(index);
				place.setName(jObject.getString("ortsname"));
				place.setLatitude(jObject.getString("breitengrad"));
				place.setLongitude(jObject.getString("laengengrad"));
				places.add(place);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			places = null;
		}
		return places;
	}

	/**
	 * Every array element writes into the same static User fields. With two elements, only the
	 * second one's values remain. A missing key throws before the remaining setters run, so User
	 * keeps a mix of new and earlier values.
	 */
	public static void ParseUserData(byte[] resp_body) {
		String JsonString = null;
		try {
			JsonString = new String(resp_body, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
			jArray = new JSONArray(JsonString);
			for (int index = 0; index < jArray.length(); index++) {
				jObject = new JSONObject();
				jObject = jArray.getJSONObject(index);
				User.setPostverzicht(jObject.getString("postverzicht"));
				User.setBeraternummer(jObject.getString("beraternummer"));
				User.setDatetimelastupdated(jObject
						.getString("datetimelastupdated"));
				User.setDateTimepostchanged(jObject
						.getString("datetimepostchanged"));
				User.setPolicyaccept(jObject.getString("policyaccept"));
				User.setPhone(jObject.getString("phone"));
				User.setFirstname(jObject.getString("firstname"));
				User.setTitel(jObject.getString("titel"));
				User.setCreatedby(jObject.getString("createdby"));
				User.setAnrede(jObject.getString("anrede"));
				User.setDatetimestammchanged(jObject
						.getString("datetimestammchanged"));
				User.setBactive(jObject.getString("bactive"));
				User.setSinglesignon(jObject.getString("singlesignon"));
				User.setUserdirectory(jObject.getString("userdirectory"));
				User.setVermittlernummer(jObject.getString("vermittlernummer"));
				User.setPosition(jObject.getString("position"));
				User.setDepartment(jObject.getString("department"));
				User.setNotes(jObject.getString("notes"));
				User.setEmailaddress(jObject.getString("emailaddress"));
				User.setFax(jObject.getString("fax"));
				User.setObjectid(jObject.getString("objectid"));
				User.setBreceiveemail(jObject.getString("breceiveemail"));
				User.setLastUpdatedby(jObject.getString("lastupdatedby"));
				User.setSpesennummer(jObject.getString("spesennummer"));
				User.setEmailverified(jObject.getString("emailverified"));
				User.setFirstlogon(jObject.getString("firstlogon"));
				User.setLabel(jObject.getString("label"));
				User.setVerimailsent(jObject.getString("verimailsent"));
				User.setGemeindenummer(jObject.getString("gemeindenummer"));
				User.setPwchanged(jObject.getString("pwchanged"));
				User.setLocale(jObject.getString("locale"));
				User.setFullname(jObject.getString("fullname"));
				User.setKundennummer(jObject.getString("kundennummer"));
				User.setDatetimecreated(jObject.getString("datetimecreated"));
				User.setLockedby(jObject.getString("lockedby"));
				User.setUsername(jObject.getString("username"));
				User.setVertreternummer(jObject.getString("vertreternummer"));
				User.setLocked(jObject.getString("locked"));
				User.setDatetimeemailchanged(jObject
						.getString("datetimeemailchanged"));
				User.setLastname(jObject.getString("lastname"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Expects {"statistik":{"Titel":..,"Texte":..,"Infotext":..,"Werte":..}}. Werte is stored as
	 * text even if it holds a nested structure, since getString yields the text form of the stored
	 * value. Returns null if any key is missing.
	 */
	public static GetAnalyse ParseGetAnalyse(byte[] resp_body) {
		String JsonString = null;
		GetAnalyse getAnalyse = new GetAnalyse();
		try {
			JsonString = new String(resp_body, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
			jObject = new JSONObject(JsonString);
			jObject = jObject.getJSONObject("statistik");
			getAnalyse.setTitel(jObject.getString("Titel"));
			getAnalyse.setTexte(jObject.getString("Texte"));
			getAnalyse.setInfotext(jObject.getString("Infotext"));
			getAnalyse.setWerte(jObject.getString("Werte"));
		} catch (JSONException e) {
			e.printStackTrace();
			getAnalyse = null;
		}
		return getAnalyse;
	}

	/**
	 * The only parser that checks for a null body; it returns null in that case. Otherwise it
	 * reads the "Prognose" array, and each entry needs all seven keys, including Zeitraum.
	 */
	public static ArrayList<GetPrognose> ParsePrognose(byte[] resp_body) {
		ArrayList<GetPrognose> prognoses=null;
		if (resp_body!=null){
		prognoses = new ArrayList<GetPrognose>();
		String JsonString = null;
		try {
			JsonString = new String(resp_body, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
			jObject = new JSONObject(JsonString);
			jArray = new JSONArray();
			// Overwrites the empty array created above with the array under "Prognose". A missing
			// key throws and the whole result becomes null.
			jArray = jObject.getJSONArray("Prognose");

			for (int index = 0; index < jArray.length(); index++) {
				GetPrognose prognose = new GetPrognose();
				jObject = new JSONObject();
				jObject = jArray.getJSONObject(index);
				prognose.setVerdunstung(jObject.getString("Verdunstung"));
				prognose.setNs_Wahrscheinlichkeit(jObject
						.getString("NS_Wahrscheinlichkeit"));
				prognose.setImage_Url(jObject.getString("Image_Url"));
				prognose.setZeitraum(jObject.getString("Zeitraum"));
				prognose.setTag(jObject.getString("Tag"));
				prognose.setImage_URL_WR_Mittel(jObject
						.getString("Image_URL_WR_Mittel"));
				prognose.setWR_Mittel(jObject.getString("WR_Mittel"));
				prognoses.add(prognose);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			prognoses = null;
		}
		}
		return prognoses;
	}

	/**
	 * Same shape as ParsePrognose, but it reads the "Prognose5T" array and has no Zeitraum key.
	 * resp_body must be non-null here.
	 */
	public static ArrayList<GetPrognose5T> ParsePrognose5T(byte[] resp_body) {
		ArrayList<GetPrognose5T> prognoses = new ArrayList<GetPrognose5T>();
		String JsonString = null;
		try {
			JsonString = new String(resp_body, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
			jObject = new JSONObject(JsonString);
			jArray = new JSONArray();
			jArray = jObject.getJSONArray("Prognose5T");

			for (int index = 0; index < jArray.length(); index++) {
				GetPrognose5T prognose = new GetPrognose5T();
				jObject = new JSONObject();
				jObject = jArray.getJSONObject(index);
				prognose.setNs_Wahrscheinlichkeit(jObject
						.getString("NS_Wahrscheinlichkeit"));
				prognose.setImage_Url(jObject.getString("Image_Url"));
				prognose.setTag(jObject.getString("Tag"));				
				prognose.setVerdunstung(jObject.getString("Verdunstung"));
				prognose.setImage_URL_WR_Mittel(jObject
						.getString("Image_URL_WR_Mittel"));
				prognose.setWR_Mittel(jObject.getString("WR_Mittel"));
				prognoses.add(prognose);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			prognoses = null;
		}
		return prognoses;
	}
	
	/**
	 * Reads the "Wettertendenz" array of {Text, Url, Tag} objects into a list, in array order. Any
	 * missing key makes the whole result null instead of skipping that entry.
	 */
	public static ArrayList<Wettertendenz> ParseWettertendenz(byte[] resp_body) {
		ArrayList<Wettertendenz> wettertendenzen = new ArrayList<Wettertendenz>();
		String JsonString = null;
		try {
			JsonString = new String(resp_body, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
			jObject = new JSONObject(JsonString);
			jArray = new JSONArray();
			jArray = jObject.getJSONArray("Wettertendenz");

			for (int index = 0; index < jArray.length(); index++) {
				Wettertendenz wettertendenz = new Wettertendenz();
				jObject = new JSONObject();
				jObject = jArray.getJSONObject(index);
				wettertendenz.setText(jObject.getString("Text"));
				wettertendenz.setUrl(jObject.getString("Url"));
				wettertendenz.setTag(jObject.getString("Tag"));		
				wettertendenzen.add(wettertendenz);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			wettertendenzen = null;
		}
		return wettertendenzen;
	}
	
	/**
	 * Expects a top-level array of series. Each series has display metadata, maximum/minimum as
	 * strings, and a nested "werte" array of {wert, zeitpunkt} points, which become one Werte list
	 * per series.
	 */
	public static ArrayList<GetZeitreihe> ParseZeitreihe(byte[] resp_body) {
		ArrayList<GetZeitreihe> zeitreihen = new ArrayList<GetZeitreihe>();
		String JsonString = null;
		try{
			JsonString = new String(resp_body, "UTF-8");
		}catch (UnsupportedEncodingException e1){
			e1.printStackTrace();
		}
		try {
			jObject = new JSONObject();
			jArray = new JSONArray(JsonString);
			JSONArray jArrayWerte = new JSONArray();
			for (int index = 0; index < jArray.length(); index++) {
				// jObject points at the current series only until the inner loop reassigns it to
				// each point.
				jObject = jArray.getJSONObject(index);
				ArrayList<Werte> werte = new ArrayList<Werte>();
				GetZeitreihe zeitreihe = new GetZeitreihe();
				zeitreihe.setZeitreihenname(jObject.getString("zeitreihenname"));
				zeitreihe.setZeitreihenfarbe(jObject.getString("zeitreihenfarbe"));
				zeitreihe.setZeitreihentitel(jObject.getString("zeitreihentitel"));
				zeitreihe.setZeitreihentext(jObject.getString("zeitreihentext"));
				zeitreihe.setMaximum(jObject.getString("maximum"));
				zeitreihe.setMinimum(jObject.getString("minimum"));
				// All series fields must be read before this line. The inner loop overwrites
				// jObject with point objects, so a series field read after the loop would come
				// from the last point instead.
				jArrayWerte = jObject.getJSONArray("werte");
				int length_json = jArrayWerte.length();
				for (int index1=0; index1<jArrayWerte.length();index1++){
					Werte wert = new Werte();
					jObject = jArrayWerte.getJSONObject(index1);
					wert.setWert(jObject.getString("wert"));
					wert.setZeitpunkt(jObject.getString("zeitpunkt"));
					werte.add(wert);
				}
				zeitreihe.setWert(werte);
				zeitreihen.add(zeitreihe);
			}			
		}catch(JSONException e){
			e.printStackTrace();
			zeitreihen = null;
		}
		return zeitreihen;
	}
	
	
	/**
	 * Reads the "diagramme" object, where each key is a diagram identifier and each value is its
	 * display name. Example: {"diagramme":{"DIAG_AN_1":"Boden","DIAG_PROG5T_2":"Regen"}} puts the
	 * first key in the analysis list and the second in the prognosis list with type Prognose5T.
	 * Any exception returns false.
	 */
	public static boolean ParseRechte(byte[] resp_body){
		
		String JsonString = new String(resp_body);
		try {
			jArray = new JSONArray();
			ArrayList<Diagramme> diagrammeA = new ArrayList<Diagramme>();
			ArrayList<Diagramme> diagrammeP = new ArrayList<Diagramme>();
			jObject = new JSONObject(JsonString);
			jObject = jObject.getJSONObject("diagramme");
			String getDiagVal;
			// keys() returns a raw Iterator, so it is cast through the raw type to get a typed
			// iterator. The cast elements are then cast to String below.
			Iterator<Object> keys = (Iterator<Object>) (Iterator) jObject.keys();
			while( keys.hasNext() ){
			    Diagramme diagramm = new Diagramme();
				String key = (String)keys.next();
			    getDiagVal = jObject.getString(key);
			    diagramm.setIdentifier(key);
			    diagramm.setName(jObject.getString(key));
			    // contains is used, not a prefix match, and DIAG_AN_ is tested first, so a key
			    // containing both markers is filed as Analyse. Keys with neither marker default to
			    // Prognose. Prognose and Prognose5T diagrams share the same list.
			    if(key.contains("DIAG_AN_")){
			    	diagramm.setTyp("Analyse");
			    	diagrammeA.add(diagramm);
			    } else if(key.contains("DIAG_PROG5T_")){
			    	diagramm.setTyp("Prognose5T");
			    	diagrammeP.add(diagramm);
			    }else{
			    	diagramm.setTyp("Prognose");
			    	diagrammeP.add(diagramm);
			    }
			}
			
			// Both lists are published only after the loop finishes, so a failure on any key
			// leaves the previously stored lists untouched.
			MyApplication.setDiagrammeAnalyse(diagrammeA);
			MyApplication.setDiagrammePrognose(diagrammeP);
			return true;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Reads only the first element of a top-level array. The result is never null. For "[]",
	 * getJSONObject(0) throws, the exception is caught, and a GetBild with no fields set is
	 * returned. A missing key keeps the fields set before it.
	 */
	public static GetBild ParseBild(byte[] resp_body) {
		GetBild bild = new GetBild();
		String JsonString = null;
		try{
			JsonString = new String(resp_body, "UTF-8");
		}catch (UnsupportedEncodingException e1){
			e1.printStackTrace();
		}
		try{
			jObject = new JSONObject();
			jArray = new JSONArray(JsonString);
			jObject = jArray.getJSONObject(0);
			bild.setUrl(jObject.getString("url"));
			bild.setBildtext(jObject.getString("bildtext"));
			bild.setBildtyp(jObject.getString("bildtyp"));
		}catch(JSONException e){
			e.printStackTrace();
		}
		return bild;
	}
	
	/**
	 * Selects the sub-object named by language (for example "de") and copies five URL strings into
	 * static GetLinks fields. If the language key is absent, nothing changes. If a later URL key
	 * is missing, the earlier fields are already updated.
	 */
	public static void ParseLinks(byte[] resp_body, String language) {
		String JsonString = null;
		try{
			JsonString = new String(resp_body, "UTF-8");
		}catch (UnsupportedEncodingException e1){
			e1.printStackTrace();
		}
		try {
			jObject = new JSONObject(JsonString);
			jArray = new JSONArray();
			jObject = jObject.getJSONObject(language);
			GetLinks.url_impressum = jObject.getString("url_impressum");
			GetLinks.url_kontakt_anonym = jObject.getString("url_kontakt_anonym");
			GetLinks.url_kontakt_angemeldet = jObject.getString("url_kontakt_angemeldet");
			GetLinks.url_schadensmeldung_anonym = jObject.getString("url_schadensmeldung_anonym");
			GetLinks.url_schadensmeldung_angemeldet = jObject.getString("url_schadensmeldung_angemeldet");
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
