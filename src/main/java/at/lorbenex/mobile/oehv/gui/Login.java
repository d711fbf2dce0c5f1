/*
 * Runs the login screen, where the user picks a country, enters credentials and either logs in or
 * skips. The spinner position (0, 1 or 2) selects a locale code (de_AT, cs_CZ or sk_SK) that is
 * kept in `lang` and `MyApplication`. `login()` runs a worker thread that sends loginUser and,
 * only on status 2, fetches user data, rights and the start configuration. `returnRes` then reads
 * the shared `error` flag on the UI thread. The skip button loads only the configuration and hands
 * over to `returnSkip`, which opens Deny. Both paths share `resp_body`, `lang` and
 * `progressDialog`, so the dialog must be shown before a thread starts.
 */
package at.lorbenex.mobile.oehv.gui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import at.lorbenex.mobile.oehv.MyApplication;
import at.lorbenex.mobile.oehv.R;
import at.lorbenex.mobile.oehv.Tools;
import at.lorbenex.mobile.oehv.data.Preferences;
import at.lorbenex.mobile.oehv.data.User;
import at.lorbenex.mobile.oehv.interfaces.OehvIfSettings;
import at.lorbenex.mobile.oehv.interfaces.OehvInterface;
import at.lorbenex.mobile.oehv.json.DataRetriever;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Login extends Activity {
	
	private static final String TAG = "OehvActivity";
	
	Button btnLogin; 
	Button btnRegister;
	Button btnSkip;

	EditText etUser;
	EditText etPassword;
	
	ToggleButton cbAutologin;
	
	Spinner sCountry;
	
	ProgressDialog progressDialog;
	
	String[] countries;
	
	LayoutInflater li = null;
	/**
	 * Shared response buffer that each worker thread overwrites with the latest response before
	 * parsing it.
	 */
	byte[] resp_body = null;

	/**
	 * Written by the login thread before it posts `returnRes`, which picks the success or failure
	 * branch from it.
	 */
	boolean error = false;
	
	/**
	 * Locale code passed to `DataRetriever.ParseLinks`; stays null if the saved country id is
	 * outside 0 to 2.
	 */
	String lang;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.oehv_login);

	    btnLogin = (Button) findViewById(R.id.oehv_btn_login);
	    btnSkip = (Button) findViewById(R.id.oehv_btn_skip);

	    
	    etUser = (EditText) findViewById(R.id.oehv_login_user);
	    etPassword = (EditText) findViewById(R.id.oehv_login_pw);

	    cbAutologin = (ToggleButton) findViewById(R.id.oehv_checkbox_autologin);
	   
	    sCountry = (Spinner) findViewById(R.id.oehv_spinner_country);
	    
	    
	    // The toggle mirrors the saved autologin flag and decides further down whether `login()`
	    // runs at once.
	    cbAutologin.setChecked(Preferences.getAutologin(this));
	    
	    // The index order must match the ids 0, 1 and 2 used by the locale if-chains and by
	    // `setStartPlace`.
	    countries = new String[3];

	    countries[0]= getResources().getString(R.string.TXT_AUSTRIA);
	    countries[1]= getResources().getString(R.string.TXT_CZECK);
	    countries[2]= getResources().getString(R.string.TXT_SLOVAKIA);
	    
	    
	    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, countries);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    sCountry.setAdapter(adapter);
	    
	    
	    // Set the Default language according to the by the user saved values.
	    sCountry.setSelection(Preferences.getCountryId(this));	    
	    // The saved country string is applied first, and a known id then overwrites it; for any
	    // other id the saved string stays and `lang` is unset.
	    MyApplication.setCountry(Preferences.getCountry(this));
	    if(Preferences.getCountryId(this) == 0 ){
	    	MyApplication.setCountry("de_AT");
	    	lang = "de_AT";
	    }
	    
	    if(Preferences.getCountryId(this) == 1 ){
	    	MyApplication.setCountry("cs_CZ");
	    	lang = "cs_CZ";
	    }
	    
	    if(Preferences.getCountryId(this) == 2 ){
	    	MyApplication.setCountry("sk_SK");
	    	lang = "sk_SK";
	    }
	    
	    
	    
	   
	    // Autologin refills the fields from the saved credentials and calls `login()` directly,
	    // before the listeners are registered and without the online check the login button does.
	    if(cbAutologin.isChecked()){
	    	
	    	etUser.setText(Preferences.getUsername(this));
	    	etPassword.setText(Preferences.getPassword(this));
	    	login();
	    	
	    }
	    
	    //############################
	    //## Action Listeners
	    
	    sCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
	    
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, 
	 	            int position, long id) {
		    
		    try{
		    	((TextView) parent.getChildAt(0)).setTextColor(Color.argb(255, 95, 128, 41)); 
		    	Preferences.setCountryId(Login.this, position);
		    	
		    	if(position == 0 ){
			    	MyApplication.setCountry("de_AT");
			    	lang = "de_AT";
			    }
			    
			    if(position == 1 ){
			    	MyApplication.setCountry("cs_CZ");
			    	lang = "cs_CZ";
			    }
			    
			    if(position == 2 ){
			    	MyApplication.setCountry("sk_SK");
			    	lang = "sk_SK";
			    }
		    	
		    	// Stores the chosen locale code so the next `onCreate` starts from the same
		    	// country.
		    	Preferences.setCountry(Login.this, MyApplication.getCountry());
		    	
		    }catch (Exception e) {
				Log.i(TAG, e.getMessage());
			}	
		    
		    }

		    @Override
		    public void onNothingSelected(AdapterView<?> parent) {
		    }
		    
		});
	    
	    
	    btnSkip.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				
				// The skip path needs the network too, because it still loads the start
				// configuration for the current `lang`.
				if(Tools.isOnline(Login.this)){
					//Show Login progress
					progressDialog = ProgressDialog.show(Login.this, getApplication().getResources().getString(R.string.Pd_Waiting_Title), 
							getApplication().getResources().getString(R.string.Pd_Waiting_Text), true, true);
					Thread t = new Thread() {
				    	public void run() {

					        resp_body = Tools.loadDataFromUrl("https://www.forecast-portal.example/api/config.cfm");
					        DataRetriever.ParseLinks(resp_body, lang);
					        // Dismissing the dialog and starting an activity must run on the UI
					        // thread.
					        runOnUiThread(returnSkip);
				    	}
			    	};
			    	t.start();
				}else
					Toast.makeText(Login.this, getApplication().getText(R.string.MSG_ERROR_NO_INTERNET), Toast.LENGTH_LONG).show();		
			}
		});
	    
	    
	    
	    btnLogin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if(Tools.isOnline(Login.this))
					login();
				else
					Toast.makeText(Login.this, getApplication().getText(R.string.MSG_ERROR_NO_INTERNET), Toast.LENGTH_LONG).show();
			}
		});
	    
	    
	    cbAutologin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if(cbAutologin.isChecked()){
					Log.i(TAG, "CheckBox AutoLogin is true");
					Preferences.setAutologin(Login.this, true);
				}else{
					Log.i(TAG, "CheckBox AutoLogin is false");
					Preferences.setAutologin(Login.this, false);
				}
			}
		});
	    
	   
	}

	public void login(){
		
		// The dialog is indeterminate and cancelable; `returnRes` dismisses it on both outcomes.
		progressDialog = ProgressDialog.show(Login.this, getApplication().getResources().getString(R.string.Pd_Waiting_Title), 
				getApplication().getResources().getString(R.string.Pd_Waiting_Text), true, true);
		
		try {
			// The credentials are URL-encoded into `User` before the thread starts, so a name such
			// as "a b&c" is held as "a+b%26c".
			User.setUsername(URLEncoder.encode(etUser.getText().toString(), "UTF-8"));
			User.setPassword(URLEncoder.encode(etPassword.getText().toString(), "UTF-8"));
		} catch (UnsupportedEncodingException e1) {
			Log.e(TAG, e1.getMessage());
		}
		
		Thread t = new Thread() {
	    	public void run() {
	    		
	    		try {
					Log.i(TAG, "starte Thread Login");
					
					//run method loginUser to login the user
					try {
						 Log.i(TAG, "LoginUser");
						 
					     OehvInterface octoIf = new OehvInterface();
					     // `ParseLogin` turns this response into a status, and only status 2 leads
					     // to the follow-up requests.
					     resp_body = octoIf.sendRequest(Login.this, OehvIfSettings.RequestType.loginUser, "");			       
			       
					     //parse the loginUser response and get the status
					     int userLoginStatus = DataRetriever.ParseLogin(resp_body);
					     
				       

					     //if the status is 2 then the login was successful
					     if(userLoginStatus == 2 ){
					     	
					     	//get user data 
					     	Log.i(TAG, "getUserData");
					     	// The three follow-up steps run in sequence, and each one replaces
					     	// `resp_body` before it is parsed.
					     	resp_body = octoIf.sendRequest(Login.this, OehvIfSettings.RequestType.getUserData, "");
					     	DataRetriever.ParseUserData(resp_body);
					     	//get the user rights
					     	resp_body = octoIf.sendRequest(Login.this, OehvIfSettings.RequestType.getRechte, "");
					     	DataRetriever.ParseRechte(resp_body);
					     	//get the start configuration
					     	resp_body = Tools.loadDataFromUrl("https://www.forecast-portal.example/api/config.cfm");
					     	DataRetriever.ParseLinks(resp_body, lang);
					     	
					      	Log.i(TAG, "Login erfolgreich");
					      	error = false;
					      	
					      	//close Pick Up bar
					      	runOnUiThread(returnRes);	

					     }else {
					    	 
					    	 // Any status other than 2 counts as a failure; `returnRes` then uses
					    	 // `User.getStatus()` to choose the message.
					    	 error = true;
					    	 runOnUiThread(returnRes);
						}
						
				        
					} catch (Exception e) {
						// A failure in any request or parse also ends in the failure branch, so
						// the dialog is still dismissed.
						Log.e(TAG, e.getMessage());
						error = true;
						runOnUiThread(returnRes);
					}			
				} catch (Exception e) {
					Log.e(TAG, e.getMessage());
					error = true;
					runOnUiThread(returnRes);
				}
	    	}
	    };
	    t.start();
	}
	
	
	   private Runnable returnRes = new Runnable() {
		     
		        @Override
		        public void run() {

		        	// Dismissed first, so the dialog closes whether the login succeeded or failed.
		        	progressDialog.dismiss();

		        	if(error == false){
		        	    		        
		        	    //save login data
		        	    Preferences.setUsername(Login.this, etUser.getText().toString());
		        	    // Stores the plain field text rather than the encoded form, so autologin
		        	    // puts back exactly what was typed.
		        	    Preferences.setPassword(Login.this, etPassword.getText().toString());
		        	    Preferences.setIsLogedIn(Login.this, true);
		        	    MyApplication.setLogedIn(true);
		        	    
		        	    //Get the saved places
		    	    	MyApplication.setName(Preferences.getPlaceName(Login.this));
		    			MyApplication.setLatitude(Preferences.getLatitude(Login.this));
		    			MyApplication.setLongitude(Preferences.getLongitude(Login.this));
		    			
		    			int country = Preferences.getCountryId(Login.this);
		    			// The country id is compared as a string with the last stored one; for
		    			// example, id 1 against "0" calls `setStartPlace`, which overrides the
		    			// place just loaded from preferences, and then "1" is stored.
		    			if(!String.valueOf(country).equals(Preferences.getLastCountry(Login.this))){
		    				
		    				setStartPlace();
		    			}
		    			Preferences.setLastCountry(Login.this, String.valueOf(country));
		    			MyApplication.setStartDate(Preferences.getStartDate(Login.this));
		    			MyApplication.setEndDate(Preferences.getEndDate(Login.this));
		    			MyApplication.setFavName(Preferences.getFavName(Login.this));
		    			
		    			// Query suffix for the web views, built from the session id, the locale
		    			// code and the username in its URL-encoded form from `login()`.
		    			MyApplication.setWebViewParameter("&jsessionid=" + User.getJsessionid() + "&land=" + MyApplication.getCountry() + "&benutzername=" + User.getUsername());
	
		    			Intent intent = new Intent(Login.this,  PrognoseMenu.class);
		    			startActivity(intent);
		    			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		    		}else{
		    			
		    			// The handler is created on the UI thread, so posting from the new thread
		    			// still runs `mUpdateResults` there.
		    			MyApplication.setLogedIn(false);
		    			final Handler mHandler = new Handler();
		    		    final Runnable mUpdateResults = new Runnable() {
		    		        public void run() {
		    		             
		    		        	// Autologin is cleared so that failed saved credentials are not
		    		        	// retried automatically on the next start.
		    		        	Preferences.setAutologin(Login.this, false);
		    		        	cbAutologin.setChecked(false);	
		    		        	
		    		        	
		    		        	
		    		        	// A user status of "1" shows the wrong-username-or-password
		    		        	// message; any other status shows the generic failure message.
		    		        	if(User.getStatus().equals("1"))
		    		        		Toast.makeText(Login.this, getApplication().getText(R.string.MSG_ERROR_USERPASS), Toast.LENGTH_LONG).show();	
		    			     	else
		    			     		Toast.makeText(Login.this, getApplication().getText(R.string.MSG_LOGIN_FAIL), Toast.LENGTH_LONG).show();	    			     	
		    		             
		    		        }
		    		    };
		    		     
		    		    new Thread() {
		    		        public void run() {
		    		          mHandler.post(mUpdateResults);
		    		        }
		    		    }.start();
		    		    
		    		}
		        }
		    };
		    
		    
		    @Override
		    public boolean onKeyDown(int keyCode, KeyEvent event)
		    {
		        if ((keyCode == KeyEvent.KEYCODE_BACK))
		        { 
		        	Log.d(TAG, "back button pressed");
		            // Back sends the whole task to the background, and the key event is still
		            // passed on to `super`.
		            moveTaskToBack(true); 
		        }
		             
		       return super.onKeyDown(keyCode, event);
		    }
		    
		    
		    private Runnable returnSkip = new Runnable() {
			     
		        @Override
		        public void run() {
		        	
		        	// Skipping clears both the autologin flag and the logged-in state, in the
		        	// preferences and in `MyApplication`, before Deny opens.
		        	cbAutologin.setChecked(false);
			        Preferences.setAutologin(Login.this, false);
			        	
			        progressDialog.dismiss();
			        	
		        	MyApplication.setLogedIn(false);
		        	Preferences.setIsLogedIn(Login.this, false);	        	
		 	        
			        Intent intent = new Intent(Login.this, Deny.class);
			        startActivity(intent);
			        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		             
		         }
		     }; 
		     
		     
		     
		     /**
		      * For country id 0, 1 or 2, writes one fixed default place to both `MyApplication`
		      * and `Preferences`: the same name as place and favourite, plus the two coordinate
		      * strings. Any other id changes nothing.
		      */
		     public void setStartPlace(){
		    	 
		    	 //Josefstadt 483442 - 624203
				 if(Preferences.getCountryId(this) == 0){
					 MyApplication.setName("Josefstadt (Wien)");
					 MyApplication.setFavName("Josefstadt (Wien)");
					 MyApplication.setLatitude("483442");
					 MyApplication.setLongitude("624203");
					 
					 Preferences.setPlaceName(this, "Josefstadt (Wien)");
					 Preferences.setFavName(this, "Josefstadt (Wien)");
					 Preferences.setLatitude(this, "483442");
					 Preferences.setLongitute(this, "624203");

				 }
				 
				 //Czech 685210 - 479700
				 if(Preferences.getCountryId(this) == 1){
					 MyApplication.setName("Praha (Hlavní město Praha)");
					 MyApplication.setFavName("Praha (Hlavní město Praha)");
					 MyApplication.setLatitude("685210");
					 MyApplication.setLongitude("479700");
					 
					 Preferences.setPlaceName(this, "Praha (Hlavní město Praha)");
					 Preferences.setFavName(this, "Praha (Hlavní město Praha)");
					 Preferences.setLatitude(this, "685210");
					 Preferences.setLongitute(this, "479700");
				 }
				 
				 //Slovakia 479482 - 680189
				 if(Preferences.getCountryId(this) == 2){
					 MyApplication.setName("Bratislava");
					 MyApplication.setFavName("Bratislava");
					 MyApplication.setLatitude("479482");
					 MyApplication.setLongitude("680189");	
					 
					 Preferences.setPlaceName(this, "Bratislava");
					 Preferences.setFavName(this, "Bratislava");
					 Preferences.setLatitude(this, "479482");
					 Preferences.setLongitute(this, "680189");
				 }
			 }
}
