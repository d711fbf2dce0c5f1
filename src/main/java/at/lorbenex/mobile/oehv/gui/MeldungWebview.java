/*
 * Shows the page from the intent's "url" extra in a zoomable WebView with JavaScript enabled,
 * placed inside the content frame of the shared activity layout. Every link followed stays in the
 * same view, and the page progress bar is hidden when a page finishes loading.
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

public class MeldungWebview extends OehvActivity {
	
	WebView mWebView;
	public ProgressBar pb_Webview;
	Button btnSearch;
	LayoutInflater li = null;
	

	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		
		
		
		// The window format and dither flag are set before `super.onCreate`.
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		
	    super.onCreate(savedInstanceState);
		    
	    // The intent must carry extras with a "url" string; the call chain gives no fallback.
	    String url = getIntent().getExtras().getString("url");
	   
	    btnSearch = (Button)findViewById(R.id.btn_search);
	    btnSearch.setVisibility(Button.INVISIBLE);
	    
	    LinearLayout viewContentFrame = (LinearLayout) findViewById(R.id.contentFrame);
        li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout ll = (LinearLayout) li.inflate(R.layout.simplewebview, null);
        
        viewContentFrame.addView(ll);
	    
		// The WebView can only be found after the inflated layout has been added to the frame.
		mWebView = (WebView) findViewById(R.id.simplewebview);
		mWebView.getSettings().setSupportZoom(true);
		mWebView.getSettings().setBuiltInZoomControls(true);
		
		mWebView.setWebViewClient(new mWebViewClient());
		mWebView.getSettings().setJavaScriptEnabled(true);
		
		
		mWebView.loadUrl(url);
		

	
	}
	
	private class mWebViewClient extends WebViewClient{
		
		@Override
		public boolean shouldOverrideUrlLoading(final WebView view, String url) {
			
			   // Loads every clicked link in this view and returns true, so navigation never
			   // leaves the app.
			   view.loadUrl(url);
			   return true;
			  }
		
	    @Override
	    public void onPageFinished(WebView view, String url) {
		    
	    	// Looked up again on each finished page; once hidden, it stays hidden for later pages.
	    	pb_Webview = (ProgressBar) findViewById(R.id.pb_Webview);
	    	pb_Webview.setVisibility(View.GONE);
	    	
	    }	
	}
}
