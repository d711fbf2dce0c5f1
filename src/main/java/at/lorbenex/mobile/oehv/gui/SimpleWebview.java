/*
 * Shows the page passed in the url extra inside a WebView that is placed in the inherited content
 * frame. The activity must be started with extras, since getExtras() is read without a check. A
 * custom client keeps every followed link inside this view and hides the progress bar when a page
 * finishes loading.
 */
package at.lorbenex.mobile.oehv.gui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import at.lorbenex.mobile.oehv.OehvActivity;
import at.lorbenex.mobile.oehv.R;

public class SimpleWebview extends OehvActivity {
	
	public ProgressBar pb_Webview;	
	LayoutInflater li = null;
	WebView mWebView;
	Button btnSearch;

	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		
		super.onCreate(savedInstanceState);
		
		String url = getIntent().getExtras().getString("url");
		
		btnSearch = (Button) this.findViewById(R.id.btn_search);
		// The search button from the shared layout is not used here, so it is hidden but still
		// keeps its space.
		btnSearch.setVisibility(View.INVISIBLE); 
		
		LinearLayout viewContentFrame = (LinearLayout)findViewById(R.id.contentFrame);
		li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout ll = (LinearLayout)li.inflate(R.layout.simplewebview, null);
		viewContentFrame.addView(ll);
		
		mWebView = (WebView) this.findViewById(R.id.simplewebview);
		mWebView.setWebViewClient(new mWebViewClient());
		
		mWebView.getSettings().setJavaScriptEnabled(true);		
		mWebView.loadUrl(url);
		
	};	
	private class mWebViewClient extends WebViewClient {
	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        // Loading the link here and returning true keeps navigation inside this WebView
	        // instead of handing it to another app.
	        view.loadUrl(url);
	        return true;
	    }
	    
	    public void onPageFinished(WebView view, String url){
	    	// The bar is looked up on every call and simply stays hidden after the first finished
	    	// page.
	    	pb_Webview = (ProgressBar) findViewById(R.id.pb_Webview);
	    	pb_Webview.setVisibility(View.GONE);
	    }
	}

};
