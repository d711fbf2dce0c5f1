/*
 * Shows a looping radar animation for the place named in MyApplication. onCreate builds the screen
 * and a progress dialog, then starts a background thread. That thread requests the image list,
 * splits it into paths with parseUrl, downloads the frames through getImages only when
 * MyApplication holds none yet, and builds the animation with getAnimation. The thread posts
 * returnRes to the UI thread after the try block, including when an exception was caught. The
 * thread and returnRes share the animation field, which stays null if the work fails before it is
 * built.
 */
package at.lorbenex.mobile.oehv.gui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.lorbenex.mobile.oehv.LoadBitmap;
import at.lorbenex.mobile.oehv.MyApplication;
import at.lorbenex.mobile.oehv.OehvActivity;
import at.lorbenex.mobile.oehv.R;
import at.lorbenex.mobile.oehv.data.GetBild;
import at.lorbenex.mobile.oehv.interfaces.OehvIfSettings;
import at.lorbenex.mobile.oehv.interfaces.OehvInterface;
import at.lorbenex.mobile.oehv.json.DataRetriever;

import java.util.ArrayList;

public class Radar extends OehvActivity {
	String [] imageUrls;
	AnimationDrawable animation;
	ImageView image;
	GetBild bild;
	Button btnBack;
	ProgressDialog progressDialog;
	TextView title;
	ArrayList<Drawable> images;
	LayoutInflater li = null;
	byte[] resp_body = null;

	/**
	 * The window format and dither flag are set before super.onCreate. No setContentView is called
	 * here, so the layout holding contentFrame must already be in place once super.onCreate
	 * returns.
	 */
	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		
		
		super.onCreate(savedInstanceState);
		
		LinearLayout viewContentFrame = (LinearLayout)findViewById(R.id.contentFrame);
		li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout ll = (LinearLayout)li.inflate(R.layout.radar, null);
		viewContentFrame.addView(ll);
		
		title = (TextView) findViewById(R.id.tv_rader_title);
		image = (ImageView) findViewById(R.id.iv_radar);

		this.exit = false;
		title.setText(MyApplication.getName());
		
		btnBack = (Button) findViewById(R.id.btn_back);
		btnBack.setVisibility(View.VISIBLE);
		// Back opens PrognoseMenu with a slide-in-from-left transition; this activity is not
		// finished here.
		btnBack.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(Radar.this, PrognoseMenu.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});

		// The dialog is indeterminate and cancelable; returnRes dismisses it once the background
		// work ends.
		progressDialog = ProgressDialog
				.show(
						this,
						getApplication().getResources().getString(
								R.string.Pd_Waiting_Title),
						getApplication().getResources().getString(
								R.string.Pd_Waiting_Text), true, true);

		// The request and image downloads run off the UI thread. Their results reach the UI only
		// through the fields set here and through returnRes.
		Thread thread1 = new Thread() {
			public void run() {
				try {
					
					OehvInterface octoIf = new OehvInterface();
					resp_body = octoIf.sendRequest(Radar.this, OehvIfSettings.RequestType.getBild ,"");
					          
					bild = (GetBild) DataRetriever.ParseBild(resp_body);
					
					imageUrls = parseUrl(bild.getUrl());
					
					// Frames are downloaded only while MyApplication holds no image list. Later
					// visits reuse the stored list, though the getBild request above still runs
					// each time.
					if(MyApplication.getImages() == null){
						MyApplication.setImages(getImages(imageUrls));
					}
					
					animation = new AnimationDrawable();
					animation = getAnimation(images);

				} catch (Exception e) {
					Log.e("OehvActivity", e.getMessage());
				}

				// This is reached after a caught exception too, so the progress dialog is still
				// dismissed.
				runOnUiThread(returnRes);
			}
		};

		thread1.start();
	}
	// Shows the loaded animation; runs on the UI thread.
	private Runnable returnRes = new Runnable() {

		public void run() {
			
			// If animation is still null, setImageDrawable(null) clears the view and nothing is
			// started.
			image.setVisibility(View.VISIBLE);
			image.setImageDrawable(animation);
			if (animation != null) {
				animation.start();
			}
			
			progressDialog.dismiss();

		}
	};
	
	/* Splits the comma separated url string into cleaned image urls */
	public String[] parseUrl(String url){
		String regex = ",";
		String [] imageUrls = url.split(regex);
		
		for (int i = 0; i < imageUrls.length; i++){
			// Keeps only letters, digits, spaces, '/', '.' and '_'. For example, the piece
			// ["img/r1.png" becomes img/r1.png. A space right after a comma is kept.
			imageUrls[i] = imageUrls[i].replaceAll("[^a-zA-Z 0-9/._]+","");
		}
	
		return imageUrls;
	}
	/* Gets images and returns an Array list with these images*/
	public ArrayList<Drawable> getImages(String[]urls){
		ArrayList<Drawable> images = new ArrayList<Drawable>();
		
		for (int i = 0; i < urls.length; i++)
		{
			// Each path is appended to the base image URL and loaded in order, so list index i
			// matches urls[i].
			Drawable d = LoadBitmap.LoadImageFromWebOperations(OehvIfSettings.getOehvImageURL() + urls [i]);
			images.add(d);
		}
		return images;
	}
	/* Sets images from the stored image list to the animationDrawable*/
	public AnimationDrawable getAnimation(ArrayList<Drawable> images){
		// Frames come from the list stored in MyApplication, and each is shown for 500 ms. For
		// example, 6 stored images give one 3-second cycle.
		AnimationDrawable animation = new AnimationDrawable();
		
		try{
			for (int i = 0; i < MyApplication.getImages().size();i++)						
				animation.addFrame((Drawable) MyApplication.getImages().get(i), 500);		
		}catch(Exception e){
			e.getMessage();
		}
		
		// The animation loops instead of stopping after the last frame.
		animation.setOneShot(false);
		return animation;
	}
	
	/**
	 * Back opens PrognoseMenu only while searchbar is not visible; the key is then still passed on
	 * to super.onKeyDown.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK){
				if (searchbar.getVisibility() != View.VISIBLE) {
					Intent intent = new Intent(this, PrognoseMenu.class);
					startActivity(intent);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				}
		}
		return super.onKeyDown(keyCode, event);
	}
}
