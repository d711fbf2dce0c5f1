/*
 * Main screen of the app: a search bar over a list of places, a row of navigation buttons, and the
 * back-key handling. The list shows stored favourites loaded from DataBase, and switches to remote
 * search results once at least three characters are typed. A place can come from tapping a row,
 * from the GPS button, or from a favourite flagged in MyApplication. Each of these fills the
 * fields name, favName, latitude and longitude and turns on the confirm and favourite buttons
 * through enableSearch. Confirming copies those fields into MyApplication and Preferences and
 * restarts the activity. The navigation buttons store a code in MyApplication.CurrentActivity, and
 * onResume reads it to highlight the matching button and title.
 */
package at.lorbenex.mobile.oehv;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import at.lorbenex.mobile.oehv.data.GetLinks;
import at.lorbenex.mobile.oehv.data.Places;
import at.lorbenex.mobile.oehv.data.Preferences;
import at.lorbenex.mobile.oehv.graph.Analyse;
import at.lorbenex.mobile.oehv.gui.Deny;
import at.lorbenex.mobile.oehv.gui.EditFavorites;
import at.lorbenex.mobile.oehv.gui.KontaktWebview;
import at.lorbenex.mobile.oehv.gui.Login;
import at.lorbenex.mobile.oehv.gui.MeldungWebview;
import at.lorbenex.mobile.oehv.gui.PrognoseMenu;
import at.lorbenex.mobile.oehv.gui.Settings;
import at.lorbenex.mobile.oehv.interfaces.OehvIfSettings;
import at.lorbenex.mobile.oehv.interfaces.OehvInterface;
import at.lorbenex.mobile.oehv.json.DataRetriever;
import at.lorbenex.mobile.oehv.location.MyLocation;
import at.lorbenex.mobile.oehv.persistance.DataBase;
import at.lorbenex.mobile.oehv.persistance.Row;

import java.util.ArrayList;
import java.util.List;

public class OehvActivity extends Activity{
	
	public ProgressBar pbSmall;
	protected AutoCompleteTextView aCTV_searchPlace ;
	public LinearLayout searchbar; 
	public TextView  mainTitle;
	public ImageButton btnFav;
	public Button btnBack;
	public Button btnSearchOk;
	public ListView lv;
	/**
	 * Shared by most of the navigation methods. Each one overwrites it with a fresh intent before
	 * starting it.
	 */
	Intent newIntent;
	
	public DataBase db;
	List<Row> ret;
	/**
	 * Backing list for the visible rows. The row click handler indexes it by position, so it must
	 * hold the same places in the same order as p_adapter. loadDB and publishResults both replace
	 * it before refilling the adapter.
	 */
	ArrayList<Places> places;
	/**
	 * Written by the GPS worker thread and read by returnGPS on the UI thread. Only its first
	 * entry is ever used.
	 */
	ArrayList<Places> gpsPlaces;
    private PlacesAdapter p_adapter;
    
    String name;
    String favName;
    
    String latitude,longitude;
    
    public Button btnGPS;
    
    
    
    LayoutInflater li = null;
	
    /**
     * Set to true in onCreate. onKeyDown only shows the exit dialog while it is true.
     */
    protected boolean exit;
    public Button  btnPrognose,btnAnalyse,btnMeldung,btnKontakt;
    private ProgressDialog p_ProgressDialog = null;
    
    String title;
    int requestCode;
 
    
    
    /**
     * Gates the confirm and favourite buttons. It is true only after a concrete place has been
     * picked, and update resets it on every text change.
     */
    boolean enableSearch = false;
    
	/**
	 * The list adapter is created and attached before loadDB is called, because loadDB clears and
	 * refills p_adapter.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
    	
    	// The pixel format and dither flag are applied to the window before super.onCreate and
    	// setContentView.
    	getWindow().setFormat(PixelFormat.RGBA_8888);
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.main);	    
	    searchbar = (LinearLayout)this.findViewById(R.id.searchbar);
	    aCTV_searchPlace = (AutoCompleteTextView)this.findViewById(R.id.aCTV_searchPlace);
	    aCTV_searchPlace.addTextChangedListener(filterTextWatcher); 
	    lv = (ListView)findViewById(R.id.listPlaces);
	    btnBack = (Button)findViewById(R.id.btn_back);
	    mainTitle = (TextView)findViewById(R.id.main_title);    
	    
	    
	    pbSmall = (ProgressBar)findViewById(R.id.pbSmall);	    
	     // Starts empty, and the adapter wraps this first list as its items. Later code reassigns
	     // places to other lists and copies their entries into the adapter.
	     places = new ArrayList<Places>();    	
   	   exit = true;
   	   
       p_adapter = new PlacesAdapter(this, R.layout.simplelist, places);
       lv.setAdapter(p_adapter);
       
       if(db != null){
   		db.close();
   		
   	}
       // A DataBase is opened here for loadDB. onResume opens another one, and onStop and
       // onDestroy close whichever is current.
       db = new DataBase(this);
       ret = new ArrayList<Row>();
       
       // The search toggle is only shown to logged-in users. startSearchActivity also checks the
       // login before opening the bar.
       Button btnSearch = (Button)findViewById(R.id.btn_search);
       if(!MyApplication.isLogedIn)
       {    	  
    	   btnSearch.setVisibility(View.INVISIBLE);    	   
       }
       else
       {
    	   btnSearch.setVisibility(View.VISIBLE);    	   
       }
      // Fills the list with the stored favourites before any search text exists.
      loadDB();
      lv.setOnItemClickListener(
    		  new AdapterView.OnItemClickListener() {    			 
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,long id) {   					
					// Reads from the field places at the clicked position, which is the same list
					// the adapter was last filled from.
					Places place = places.get(position);
					Toast.makeText(OehvActivity.this, place.getName(), Toast.LENGTH_SHORT).show();
					latitude = place.getLatitude();
					longitude = place.getLongitude();
					name = place.getName();
					favName = place.getFavName();
					// Setting the text fires the text watcher, and update disables both buttons.
					// The lines below must therefore run after this one to turn them back on.
					aCTV_searchPlace.setText(place.getName());					
					btnSearchOk.setBackgroundResource(R.drawable.searchbar_btn_left);
					btnFav.setBackgroundResource(R.drawable.searchbar_btn_right);					
				    btnFav.setEnabled(true);
					btnSearchOk.setEnabled(true);
					enableSearch = true;
					OehvInterface octoIf = new OehvInterface();	
				}
   			});
     
      
    // The GPS button asks the server for the current location's place on a worker thread, so the
    // network call stays off the UI thread. It shows a cancellable waiting dialog until returnGPS
    // closes it.
    btnGPS = (Button)this.findViewById(R.id.btnGPS);      
    btnGPS.setOnClickListener(
    	new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				p_ProgressDialog = ProgressDialog.show(OehvActivity.this, getApplication().getResources().getString(R.string.Pd_Waiting_Title),
   						 getApplication().getResources().getString(R.string.Pd_Waiting_Text), true, true);   				
    						Thread thread = new Thread() {    			
    							@Override
    							public void run() {    						
    								OehvInterface octoIf = new OehvInterface();
    								byte resp_body[] = octoIf.sendRequest( OehvActivity.this,  OehvIfSettings.RequestType.getLokalisierungGPS, "");							
    								// The answer goes to gpsPlaces, not to places behind the listed rows;
    								// it is set on the worker thread and read in returnGPS on the UI thread.
    								gpsPlaces = DataRetriever.ParseSearchPlace( resp_body ); 
    								runOnUiThread(returnGPS);						
    							}  
    						};
    						thread.start();
    			    	}
    	});
    
    // Starts disabled, with the greyed hover background, until a place is picked.
    btnFav =  (ImageButton)this.findViewById(R.id.btnFav);          
    btnFav.setBackgroundResource(R.drawable.searchbar_btn_right_hover);
    btnFav.setEnabled(false);
    btnFav.setOnClickListener(
        	new View.OnClickListener() {
        			@Override
        			public void onClick(View v) {
        				// Opens EditFavorites with the picked coordinates and name. The search bar
        				// and list are hidden first.
        				if(enableSearch)
        				{
            				searchbar.setVisibility(View.GONE);
            				lv.setVisibility(View.GONE);
        					 Intent intent = new Intent(OehvActivity.this, EditFavorites.class);        		 
        		  			  intent.putExtra("latitude", latitude);
        		  			  intent.putExtra("longitude", longitude);
        		  			  intent.putExtra("name", name);
        		  			  
        		  			  startActivity(intent);
        		   		       overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        				}
         }});
    
    btnSearchOk = (Button)this.findViewById(R.id.btnSearchOk); 
    btnSearchOk.setBackgroundResource(R.drawable.searchbar_btn_left_hover);
    btnSearchOk.setOnClickListener(new View.OnClickListener() {	
		@Override
		public void onClick(View v) {
			// Does nothing until a place has been picked.
			if(enableSearch)
			{
			MyApplication.setLatitude(latitude);
			MyApplication.setLongitude(longitude);
			MyApplication.setName(name);
			// A null favName, as set by returnGPS, throws here, and the catch stores the plain
			// name instead. An empty favName leaves the previous favourite name in MyApplication
			// untouched.
			try {
				if(favName.length()>0)
				{
					MyApplication.setFavName(favName); 
				}
				
			} catch (Exception e) {
				
				MyApplication.setFavName(name);
			}
			
			// Persists the chosen place, so it is still there after the app restarts.
			Preferences.setLatitude(OehvActivity.this, MyApplication.getLatitude());
			Preferences.setLongitute(OehvActivity.this, MyApplication.getLongitude());
			Preferences.setPlaceName(OehvActivity.this, MyApplication.getName());
			Preferences.setFavName(OehvActivity.this, MyApplication.getFavName());
			Toast.makeText(OehvActivity.this, name, Toast.LENGTH_SHORT).show();
			
			searchbar.setVisibility(View.GONE);
			lv.setVisibility(View.GONE);
			// Restarts the activity with its own intent, so every screen part is rebuilt for the
			// new place.
			Intent intent = getIntent();
			OehvActivity.this.finish();
			startActivity(intent);			 
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			
			}	
		}
	});     	  
  }          
  
   ///////////////Funktion fuer einen Click auf Prognose-Button starten//////////////// 
	public void startPrognoseActivity(View v){
		
		// The codes 1 to 5 set by the navigation methods are read back in onResume. There, 1 to 4
		// highlight a button and set the title, and 5 (settings) highlights nothing.
		MyApplication.CurrentActivity = 1;
		
		Context ctx = v.getContext();
		
		title = this.getResources().getString(R.string.prognose);
		
		if(MyApplication.isLogedIn)
		{	
			newIntent = new Intent(ctx.getApplicationContext(), PrognoseMenu.class);
		}
		else
		{
			newIntent = new Intent(ctx.getApplicationContext(),Deny.class);
		}
		// CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity and drops
		// the activities above it, instead of stacking another copy.
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		ctx.startActivity(newIntent);        	
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	
	///////////////Funktion fuer einen Click auf Analyse-Button starten////////////////	
	public void startAnalyseActivity(View v){
		MyApplication.CurrentActivity = 2;
		Context ctx = v.getContext();		
		title = this.getResources().getString(R.string.analyse);
		Intent newIntent;
			
		// Users who are not logged in are sent to Deny instead of the analysis screen.
		if(MyApplication.isLogedIn)
		{
			  newIntent = new Intent(ctx.getApplicationContext(), Analyse.class);
		}
		else
		{
			  newIntent = new Intent(ctx.getApplicationContext(),Deny.class);
		}		
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		ctx.startActivity(newIntent); 
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	
	
	///////////////Funktion fuer einen Click auf Meldung-Button starten////////////////	
	public void startMeldungActivity(View v){
		// Opens the report web view. Logged-in users get the signed-in URL with MyApplication's
		// web view parameter appended, and others get the anonymous URL.
		MyApplication.CurrentActivity = 3;
		Context ctx = v.getContext();
			
		newIntent = new Intent(ctx.getApplicationContext(), MeldungWebview.class);
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		
		if(MyApplication.isLogedIn)
		{				
			newIntent.putExtra("url", GetLinks.getUrl_schadensmeldung_angemeldet() + MyApplication.getWebViewParameter());
		}
		else
		{			
			newIntent.putExtra("url", GetLinks.getUrl_schadensmeldung_anonym());
		}
		
		ctx.startActivity(newIntent);  
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	
	
	///////////////Funktion fuer einen Click auf Kontakt-Button starten////////////////	
	public void startKontaktActivity(View v){
		// Same pattern as the report button: the contact web view, with the signed-in or anonymous
		// URL chosen by login state.
		MyApplication.CurrentActivity = 4;
		Context ctx = v.getContext();
					
		title = this.getResources().getString(R.string.kontakt);
						
		newIntent = new Intent(ctx.getApplicationContext(), KontaktWebview.class);
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);	
		
		if(MyApplication.isLogedIn)
		{
			newIntent.putExtra("url", GetLinks.getUrl_kontakt_angemeldet() + MyApplication.getWebViewParameter());
		}
		else
		{
			newIntent.putExtra("url",GetLinks.getUrl_kontakt_anonym());
		}
		ctx.startActivity(newIntent);  
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		
	}
	
	////////////////Funktion um zum den Settings-Menu zu kommen///////////////////////////////
    public void startSettingsActivity(View v) {
    	// Sets code 5, for which onResume highlights no navigation button.
    	MyApplication.CurrentActivity = 5;
	    Context ctx = v.getContext();
	    title = this.getResources().getString(R.string.settings);
	    
	    	
	    newIntent = new Intent(ctx.getApplicationContext(), Settings.class);
	    newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    ctx.startActivity(newIntent); 
	    
	    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
 }
    
    ////////////////Funktion um die Suche ein- bzw. auszublenden////////////////
	public void startSearchActivity(View v) {
		
		// The bar and list open only when they are hidden and the user is logged in. In every
		// other case both are hidden, so the button toggles them.
		if(searchbar.getVisibility() == View.GONE && MyApplication.isLogedIn() )
		{	
			searchbar.setVisibility(View.VISIBLE);
			lv.setVisibility(View.VISIBLE);
		}else{			
			searchbar.setVisibility(View.GONE);
			lv.setVisibility(View.GONE);
		}		
	}
  
	////////////////Methode um die Listview Fuellen///////////////////// 
  public void update(CharSequence CharSearch){   	
  	// Any edit invalidates the previously picked place, so both action buttons go back to disabled
  	// until a new place is chosen.
  	enableSearch = false;
  	btnSearchOk.setBackgroundResource(R.drawable.searchbar_btn_left_hover);	
  	btnFav.setBackgroundResource(R.drawable.searchbar_btn_right_hover);
  	btnFav.setEnabled(false);
  	btnSearchOk.setEnabled(false);
    	// Three or more characters start a remote search. For example, "Wie" (length 3) goes to
    	// the filter, while "Wi" (length 2) reloads the stored favourites.
    	if(CharSearch.length() > 2 )
    	{
    		// The small progress bar is hidden again when publishResults gets the result, empty
    		// or not.
    		pbSmall.setVisibility (View.VISIBLE);     		
    		p_adapter.getFilter().filter(CharSearch);		
    	}else{
    		loadDB();    		
    	}              
    }  
  
//////////////Inner Class PlacesAdapter  fuer die Auto-Text-Views////////////////////    
    private class PlacesAdapter extends ArrayAdapter<Places> implements Filterable {
        /**
         * The list the adapter was built on. getView reads rows from it by position.
         */
        private ArrayList<Places> items;       
        private Filter myFilter;
        
        private AdapterView.OnItemClickListener itemPlaceClick = 
        	    new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position,
						long id) {
				
		   		 
			}
		};
		
		
        public PlacesAdapter(Context context, int textViewResourceId, ArrayList<Places> items) {
                super(context, textViewResourceId, items);
                this.items = items;               
        }
        
        public View getView(int position, View convertView, ViewGroup parent) {
                View v = convertView;
                // Rows are recycled. A new simplelist view is inflated only when no old view is
                // offered.
                if (v == null) {
                    LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    v = vi.inflate(R.layout.simplelist, null);
                }
                
                Places place = items.get(position);
                if (place != null) {
                    TextView tt = (TextView) v.findViewById(R.id.tv_simpleMenu);                      
                    if (tt != null) {
                    	// Shows the favourite name when it is non-empty, and otherwise the place
                    	// name. A null favourite name throws and is caught, so the place name is
                    	// shown.
                    	try {
							if(place.getFavName().length()>0)
							{
								tt.setText(place.getFavName());
							}
							else
							{
								tt.setText(place.getName());
							}
                    	} 
                    	catch (Exception e) 
                    	{
							tt.setText(place.getName());
						}
                    }
                    
                }
                return v;
        }
        
        @Override
		public Filter getFilter() {	
			 
			// The filter is built once and reused. Android runs performFiltering on a background
			// thread and publishResults on the UI thread.
			if (myFilter == null) myFilter = new Filter() {
				@SuppressWarnings("unchecked")
				@Override
				protected FilterResults performFiltering(CharSequence constraint) {					
				FilterResults filterResults = new FilterResults();
				ArrayList<Places> found = new ArrayList<Places>();
				// The search term is read from the text field and handed to MyApplication before
				// the request is sent. The constraint itself is only checked for null.
				if (constraint != null) {						
					//Retrieve the autocomplete results.  
					try
					{
						Log.i("OehvActivity","GetLokalisierung");
						MyApplication.setGetLokalisierungSearchString(aCTV_searchPlace.getText().toString()); 
						OehvInterface octoIf = new OehvInterface();				
						byte resp_body[] = octoIf.sendRequest( OehvActivity.this,  OehvIfSettings.RequestType.getLokalisierung, "");						
						// Any failure in the request or in parsing is ignored, and the result
						// stays empty.
						found = DataRetriever.ParseSearchPlace( resp_body );
						
					}
					catch(Exception e)
					{
						
					}       
					// Assign the data to the FilterResults
					filterResults.values = found;
					// With a null constraint, values and count keep their defaults, and
					// publishResults takes the empty branch.
					filterResults.count = found.size();
				}
				return filterResults;
			}

				@Override
				protected void publishResults(CharSequence contraint, FilterResults results) {				
					// With no results, the old rows are cleared and the view is invalidated.
					if (results != null && results.count > 0) {
						// The results replace the field places, so later row clicks index into the
						// search results. The adapter is cleared and refilled one entry at a time
						// in the same order.
						places = (ArrayList<Places>) results.values;
						if (places != null && places.size() > 0) {
							pbSmall .setVisibility(View.INVISIBLE);
							p_adapter.clear();
							p_adapter.notifyDataSetChanged();	
							for(int i=0;i<places.size();i++)
							{
								p_adapter.add(places.get(i));
							} 
						}
						notifyDataSetChanged();
					}else {
						// The same spinner is hidden on this path too, so it never stays visible
						// after a search returns.
						pbSmall.setVisibility(View.INVISIBLE);
						p_adapter.clear();
						notifyDataSetInvalidated();  
					}
			    }
			};
			return myFilter;
		}  
}
    
    
    //////////////////////////////////////////FavAdapter, derzeit nicht verwendet //////////////////////////	  		
      private class FavAdapter extends ArrayAdapter<Places> implements Filterable {
      private ArrayList<Places> items;       
      
      private AdapterView.OnItemClickListener itemPlaceClick = 
      	    new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position,
						long id) {
			
	}};
	  
      /**
       * Same layout and row view as PlacesAdapter, but each row always shows the plain place name
       * and has no filter of its own.
       */
      public FavAdapter(Context context, int textViewResourceId, ArrayList<Places> items) {
              super(context, textViewResourceId, items);
              this.items = items;               
      }
      public View getView(int position, View convertView, ViewGroup parent) {
    		 View v = convertView;
               if (v == null) {
                   LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                   v = vi.inflate(R.layout.simplelist, null);
               }
               
               Places favPlace = items.get(position);
               if (favPlace != null) {
                  
                   TextView tt = (TextView) v.findViewById(R.id.tv_simpleMenu); 
                                     
                   if (tt != null) {
                   	
                   	tt.setText(favPlace.getName());
                   
                   }
               }
               return v;
       }
       }
          
          
   
      //////////////Inner Class MyLocationListener fuer GPS////////////////	
      public class MyLocationListener implements LocationListener 
    	{
    	   @Override
    	   public void onLocationChanged(Location loc) 
    	   {
    		   // Stores each new fix in MyLocation and logs it. A null location is ignored.
    		   if(loc != null){
    	          MyLocation.setLatitude(loc.getLatitude());
    	          MyLocation.setLongitude(loc.getLongitude());
    	          String Text = "My current location is: " + "Latitud = " + loc.getLatitude() +  "Longitud = " + loc.getLongitude();
    	          
    	          Log.i("OehvActivity", Text);
    	         
    	          Intent intent = new Intent();
    		   }    	       
    	   }
    		  
    		  @Override
    		   public void onProviderDisabled(String provider)
    		   {
    		    
    		   }

    		   @Override
    		   public void onProviderEnabled(String provider)
    		   {
    		    
    		   }

    		   @Override
    		   public void onStatusChanged(String provider, int status,  Bundle extras)
    		   {
    		    
    		   }
    	  }/*  MyLocationListener */
      
      
      /**
       * Runs on the UI thread after the GPS request. It always closes the waiting dialog, and it
       * only fills in a place when at least one match came back.
       */
      private Runnable returnGPS = new Runnable() {  			
  		@Override
  		public void run() {
  			 
  			p_ProgressDialog.dismiss();
  			
  			// Only the first match is used. With an empty list the search bar stays as it was.
  			if(gpsPlaces.size()>0)
  			{
  				aCTV_searchPlace.setText(gpsPlaces.get(0).getName());
  				
  				name = gpsPlaces.get(0).getName();
  				latitude = gpsPlaces.get(0).getLatitude();
  				longitude = gpsPlaces.get(0).getLongitude();
  				// A GPS place has no favourite name. The confirm handler's catch then stores the
  				// plain name as the favourite name.
  				favName = null;
  				
  				enableSearch = true;
  				btnSearchOk.setBackgroundResource(R.drawable.searchbar_btn_left);
  				btnSearchOk.setEnabled(true);
  				btnFav.setBackgroundResource(R.drawable.searchbar_btn_right);
  				btnFav.setEnabled(true);
  			}
  		}
  		};
  		
          
  //////////////////////////////////////////Methoden fuer DataBase////////////////////////////
  	public ArrayList<Places> RowtoPlace(List<Row> ret){
  		// Appends to the field places rather than to a new list, and returns that same list.
  		// Callers must reset places first, or the rows are doubled.
  		for(int i=0;i<ret.size();i++)
  		{
  			Places place = new Places();
  			place.setDb_id(ret.get(i).get_Id());
  			place.setName(ret.get(i).getPlace_name());
  			place.setLatitude(ret.get(i).getLat());
  			place.setLongitude(ret.get(i).getLon());
  			place.setFavName(ret.get(i).getName());
  			places.add(place);
  		}
  		return places;		
  	}

  	public void loadDB(){     
		
		// The database is closed right after the read, because the rows are already copied into
		// ret.
		ret= db.fetchAllRows();
		db.close();
		// A fresh list keeps the rows from being added twice when RowtoPlace appends.
		places = new ArrayList<Places>();
		RowtoPlace(ret);
		p_adapter.clear();
		p_adapter.notifyDataSetChanged();
		for(int i=0;i<places.size();i++)
		{
			p_adapter.add(places.get(i));
		} 
  	}
  	
   	@Override
   	public boolean onKeyDown(int keyCode, KeyEvent event) {	
       	if (keyCode == KeyEvent.KEYCODE_BACK) {
       		// Back first closes an open search bar and consumes the key. Only when the bar is
       		// hidden does it go on to the exit prompt.
       		if(searchbar.getVisibility() == View.VISIBLE )
    		{
       			searchbar.setVisibility(View.GONE);
    			lv.setVisibility(View.GONE);
    			return true;
    		}
       			if(exit){
       				Log.d("OehvActivity", "back button pressed");
       				 Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
       				  // Vibrate for 300 milliseconds
       				  v.vibrate(300L);
       				  
       				// The dialog cannot be dismissed by touching outside it, so the user has to
       				// answer yes or no.
       				AlertDialog.Builder builder = new AlertDialog.Builder(this);
               		builder.setMessage(R.string.exit).setCancelable(false).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
   					public void onClick(DialogInterface dialog, int id) {
   						 // Yes finishes this screen, starts Login, and then moves the whole task
   						 // to the background.
   						 OehvActivity.this.finish();
   						 Intent intent = new Intent(OehvActivity.this, Login.class);         		 
  				    	 startActivity(intent);       						 
   						OehvActivity.this.moveTaskToBack(true);
   					}
   			       }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
   					public void onClick(DialogInterface dialog, int id) {
   						dialog.cancel();
   					}
   				      });    		
   				AlertDialog alert = builder.create();
   				alert.show();    				
   				return true;
       			}
       	}
      
	return super.onKeyDown(keyCode, event); 	
   	}
   	
   	@Override
   	protected void onResume() {
   		super.onResume();
   		
   		 // Reopens the database that onStop closed, because update may call loadDB.
   		 db = new DataBase(OehvActivity.this);
   		// When offline, this screen finishes and Login is started with an error toast. The
   		// remaining steps below still run in this call.
   		if(!Tools.isOnline(OehvActivity.this))
    	{
    		finish();    	       		
    		Intent intent = new Intent(OehvActivity.this, Login.class);         		 
   			 startActivity(intent);
   			OehvActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    		Toast.makeText(OehvActivity.this ,getApplication().getText(R.string.MSG_ERROR_NO_INTERNET) , Toast.LENGTH_LONG).show();    		
    	}
   		// Clears the list, then rebuilds it from the current search text. Under three characters
   		// that is the stored favourites, and otherwise a new remote search.
   		p_adapter.clear();
   		p_adapter.notifyDataSetChanged();
   		update(aCTV_searchPlace.getText());
   		// A favourite flagged elsewhere is preselected here. Setting the text fires update, and
   		// the button is enabled only after that. The flag is then cleared, so this happens only
   		// once per selection.
   		if(MyApplication.isFav())
   		{
   			searchbar.setVisibility(View.VISIBLE);
			lv.setVisibility(View.VISIBLE);
			aCTV_searchPlace.setText(MyApplication.getFavName());  			
			enableSearch = true;
			btnSearchOk.setBackgroundResource(R.drawable.searchbar_btn_left);
			btnSearchOk.setEnabled(true);
			name = MyApplication.getName();
			favName = MyApplication.getFavName();
			latitude =  MyApplication.getLatitude();
			longitude =  MyApplication.getLongitude();
			MyApplication.setFav(false);
   		}
   		
   		
   		try {
			
   			// All four buttons are reset to their normal background first, so only the button for
   			// the current code stays highlighted.
   			btnPrognose = (Button)this.findViewById(R.id.btnPrognose);
      	    btnAnalyse = (Button)this.findViewById(R.id.btnAnalyse);
      	    btnMeldung = (Button)this.findViewById(R.id.btnMeldung);
      	    btnKontakt = (Button)this.findViewById(R.id.btnKontakt);
      	    
      	    btnPrognose.setBackgroundResource(R.drawable.btn_prognose);
            btnAnalyse.setBackgroundResource(R.drawable.btn_analyse);
            btnMeldung.setBackgroundResource(R.drawable.btn_meldung);
            btnKontakt.setBackgroundResource(R.drawable.btn_kontakt);
            
            mainTitle  = (TextView)this.findViewById(R.id.main_title);    
         	// Any other code, such as 5, leaves the title unchanged and no button highlighted. Any
         	// exception in this block is caught and ignored.
         	int i = MyApplication.getCurrentActivity();      	
         	
      		if (i == 1) {			
      			mainTitle.setText(R.string.prognose);		
      			btnPrognose.setBackgroundResource(R.drawable.btn_prognose_hover);
      		}
      		else
      			if (i == 2) {			
      			mainTitle.setText(R.string.analyse);	
      			btnAnalyse.setBackgroundResource(R.drawable.btn_analyse_hover);
      			
      		}
      		else
      			if (i == 3) {			
      			mainTitle.setText(R.string.meldung);
      			btnMeldung.setBackgroundResource(R.drawable.btn_meldung_hover);
      			
      		}
      		else
      			if (i == 4) {			
      			mainTitle.setText(R.string.kontakt);
      			btnKontakt.setBackgroundResource(R.drawable.btn_kontakt_hover);
      			      			
      		}			   			
		} catch (Exception e) {
			
		}
   		
   		
   	}
   	@Override
   	protected void onDestroy() {
   		if(db != null){
   	   		db.close();
   	   		
   	   	}
   		
   		super.onDestroy();
   	}
   	
   	@Override
   	protected void onStop() {   		
   		// The database is closed when the screen is no longer visible, and onResume opens it
   		// again.
   		if(db != null){
   	   		db.close();   	   		
   	   	}
   		
   		super.onStop();
   	}
    
    private TextWatcher filterTextWatcher = new TextWatcher() {
    	
    	@Override
    	public void afterTextChanged(Editable s) {
    	}

    	@Override
    	public void beforeTextChanged(CharSequence s, int start, int count,
    			int after) {
    	}

    	@Override
    	public void onTextChanged(CharSequence s, int start, int before,
    			 int count) {
    		
    		// Each keystroke runs update, which disables the action buttons and either filters
    		// remotely or reloads the favourites.
    		OehvActivity.this.update(s);
    		
    	}	
    };
    
    
  //////////////Runnable für AutoText-Adapter////////////////////
    
		private Runnable returnRes = new Runnable() {  			
			@Override
			public void run() {
						
				// Appends the current places to the adapter and then dismisses the waiting dialog.
				// The dialog must have been shown before this runs.
				if (places != null && places.size() > 0){
					p_adapter.notifyDataSetChanged();
					for(int i=0;i<places.size();i++)
					p_adapter.add(places.get(i));
				}
				p_ProgressDialog.dismiss();
				p_adapter.notifyDataSetChanged();
			}
			};
			
	}
