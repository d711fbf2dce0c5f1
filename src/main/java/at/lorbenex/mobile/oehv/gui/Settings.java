/*
 * Settings screen whose options depend on the login state held in MyApplication. The auto-login
 * toggle and the More button are shown only when logged in; the toggle starts from Preferences and
 * writes back to it. Logout clears Preferences, marks the user as logged out and switches to
 * Login, while Impressum opens a web view with a built URL. The back button and the hardware back
 * key both go to PrognoseMenu when logged in and to Deny otherwise.
 */
package at.lorbenex.mobile.oehv.gui;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import at.lorbenex.mobile.oehv.MyApplication;
import at.lorbenex.mobile.oehv.OehvActivity;
import at.lorbenex.mobile.oehv.R;
import at.lorbenex.mobile.oehv.data.GetLinks;
import at.lorbenex.mobile.oehv.data.Preferences;

public class Settings extends OehvActivity {
	
	Button btnBack;
	ToggleButton settingsAutoLogin;	
	Button settingsMore;
	Button settingsImpressum;
	Button settingsLogout;
	RelativeLayout rl_AutoLogin;
	LayoutInflater li = null;
	LinearLayout ll = null;

	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		
		super.onCreate(savedInstanceState);
		// The settings layout replaces the whole content view instead of being added to a content
		// frame.
		setContentView(R.layout.oehv_settings);
		
		this.exit = false;
		
		rl_AutoLogin = (RelativeLayout) findViewById(R.id.rl_autologin);
		settingsMore = (Button) findViewById(R.id.settingsMore);
		settingsImpressum = (Button) findViewById(R.id.settingsImpressum);
		settingsLogout = (Button) findViewById(R.id.settingsLogOut);
		settingsAutoLogin = (ToggleButton) findViewById(R.id.settingsAutoLogin);
		// setChecked does not fire the click listener, so restoring the stored state writes
		// nothing back.
		settingsAutoLogin.setChecked(Preferences.getAutologin(this));
				
		//If not logged in
		if (!MyApplication.isLogedIn()) {
			rl_AutoLogin.setVisibility(View.GONE);
			settingsMore.setVisibility(View.GONE);
		} //If logged in			
		else {
			rl_AutoLogin.setVisibility(View.VISIBLE);
			settingsMore.setVisibility(View.VISIBLE);
		}
				
		btnBack = (Button) findViewById(R.id.btn_back);
		settingsLogout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Clear runs first so the logged-out flag written next is not wiped. The in-memory
				// flag is reset too, so MyApplication reports logged out at once.
				Preferences.clear(Settings.this);
				Preferences.setIsLogedIn(Settings.this, false);
				MyApplication.setLogedIn(false);
				// Settings is finished before Login starts, so going back from Login does not
				// return here.
				finish();
				Intent intent = new Intent(Settings.this, Login.class);
				startActivity(intent);			
			}
		});
		
		settingsMore.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Settings.this, FavoritenList.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);					
			}
		});
		
		settingsImpressum.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent newIntent = new Intent(getApplicationContext(), ImpressumWebview.class);
		        // CLEAR_TOP together with SINGLE_TOP reuses an ImpressumWebview already in the
		        // task and removes the activities above it, instead of stacking a new copy.
		        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		        // The url extra is the Impressum link followed by the app's web view parameter
		        // string.
		        newIntent.putExtra("url", GetLinks.getUrl_impressum()+ MyApplication.getWebViewParameter()  );
		  	    startActivity(newIntent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		});
		
		btnBack.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent;
				
				// Logged-in users return to PrognoseMenu, everyone else goes to Deny.
				if(MyApplication.isLogedIn)
					intent = new Intent(Settings.this, PrognoseMenu.class);
				else
					intent = new Intent(Settings.this, Deny.class);
				
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
			}
		});
		
		settingsAutoLogin.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {					
					
					// isChecked already holds the new state when the click arrives, so it is
					// stored as it is.
					if(settingsAutoLogin.isChecked()){
						Log.i("OehvActivity", "CheckBox AutoLogin is true");
						Preferences.setAutologin(Settings.this, true);
					} else{
						Log.i("OehvActivity", "CheckBox AutoLogin is false");
						Preferences.setAutologin(Settings.this, false);
					}
			
			}
		});
	};

	/**
	 * Back finishes Settings and opens the same target as btnBack; the key then goes on to
	 * super.onKeyDown.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {	
		if (keyCode == KeyEvent.KEYCODE_BACK){
				finish();
				Intent intent;
				if(MyApplication.isLogedIn)
					intent = new Intent(this, PrognoseMenu.class);
				else
					intent = new Intent(this, Deny.class);
				
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
