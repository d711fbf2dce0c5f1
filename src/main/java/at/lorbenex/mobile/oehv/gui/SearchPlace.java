/*
 * Lets the user find a place by name and choose it as the current location. A search runs in one
 * of two ways: from the search button, on a background thread that hands the parsed list to
 * returnRes, or from typing more than two characters, through PlacesAdapter's Filter. Both paths
 * store the field's text in MyApplication, send the same localisation request, replace the places
 * field with the parsed list and re-add its entries to the adapter in order. A tapped row's name
 * and coordinates, together with fixed start and end dates, are written to MyApplication and saved
 * through Preferences.
 */
package at.lorbenex.mobile.oehv.gui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import at.lorbenex.mobile.oehv.MyApplication;
import at.lorbenex.mobile.oehv.OehvActivity;
import at.lorbenex.mobile.oehv.R;
import at.lorbenex.mobile.oehv.data.Places;
import at.lorbenex.mobile.oehv.data.Preferences;
import at.lorbenex.mobile.oehv.interfaces.OehvIfSettings;
import at.lorbenex.mobile.oehv.interfaces.OehvInterface;
import at.lorbenex.mobile.oehv.json.DataRetriever;

import java.util.ArrayList;

public class SearchPlace extends OehvActivity {
	private static final String TAG = "SearchPlace";
	ArrayList<Places> places;
	ListView lv;
	private PlacesAdapter p_adapter;
	Button btnSearch;
	AutoCompleteTextView aCTV_searchPlace;
	LayoutInflater li = null;
	private ProgressDialog p_ProgressDialog = null;

	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		
		
		super.onCreate(savedInstanceState);
		
		LinearLayout viewContentFrame = (LinearLayout)findViewById(R.id.contentFrame);
		li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout ll = (LinearLayout)li.inflate(R.layout.searchplace, null);
		viewContentFrame.addView(ll);
		
		
		aCTV_searchPlace = (AutoCompleteTextView) ll.findViewById(R.id.aCTV_searchPlace);
		aCTV_searchPlace.addTextChangedListener(filterTextWatcher);

		// ListView with places
		lv = (ListView) ll.findViewById(R.id.listPlaces);
		
		places = new ArrayList<Places>();
		
		// At this point places is the adapter's backing list, also held as items. Later searches
		// assign new lists to places, so p_adapter.clear() then empties only the adapter's list
		// and leaves places intact.
		p_adapter = new PlacesAdapter(this, R.layout.simplelist, places);
		lv.setAdapter(p_adapter);
		lv.setOnItemClickListener(new OnItemClickListener() {
			// position indexes places, whose entries were added to the rows in the same order.
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				Places place = places.get(position);
				Toast.makeText(
						SearchPlace.this,
						place.getName() + " " + place.getLatitude() + " "
								+ place.getLongitude(), Toast.LENGTH_SHORT)
						.show();

				// The chosen place becomes the current location across the app and is also written
				// to Preferences.
				MyApplication.setLatitude(place.getLatitude());
				MyApplication.setLongitude(place.getLongitude());
				MyApplication.setEndDate("20120419"); // static at the moment
				MyApplication.setStartDate("20110419"); // static at the moment
				MyApplication.setName(place.getName());

				// Values are read back from MyApplication, so Preferences receives exactly what
				// was just set.
				Preferences.setLatitude(SearchPlace.this,
						MyApplication.getLatitude());
				Preferences.setLongitute(SearchPlace.this,
						MyApplication.getLongitude());
				Preferences.setStartDate(SearchPlace.this,
						MyApplication.getStartDate());
				Preferences.setEndDate(SearchPlace.this,
						MyApplication.getEndDate());
				Preferences.setPlaceName(SearchPlace.this,
						MyApplication.getName());

				new OehvInterface();
			}
		});

		btnSearch = (Button) findViewById(R.id.btnSearch);
		btnSearch.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The dialog is shown before the thread starts; returnRes and the error path both
				// dismiss it.
				p_ProgressDialog = ProgressDialog.show(SearchPlace.this,
				getApplication().getResources().getString(R.string.Pd_Waiting_Title),
				getApplication().getResources().getString(R.string.Pd_Waiting_Text), true, true);
		
				Thread thread = new Thread(){
					@Override
					public void run() {
						
						try{
							// GetLokalisierung direct from Interface
							Log.i("OehvActivity", "GetLokalisierung");
							// The request below is passed an empty string; the search text is
							// stored in MyApplication just before it.
							MyApplication.setGetLokalisierungSearchString(aCTV_searchPlace.getText().toString());
							
							OehvInterface octoIf = new OehvInterface();
							byte[] resp_body = octoIf.sendRequest(SearchPlace.this, OehvIfSettings.RequestType.getLokalisierung ,"");
	
							// places now points to a new list, while the adapter keeps its own
							// backing list.
							places = DataRetriever.ParseSearchPlace(resp_body);
				
							// Posted when the request and parsing succeed; a failure closes the dialog
							// with a message instead.
							runOnUiThread(returnRes);
						} catch(Exception e){
							// The dialog and toast must be handled on the UI thread, so the
							// failure handling is posted there.
							runOnUiThread(new Runnable() {
								public void run() {
									p_ProgressDialog.dismiss();
									Toast.makeText(SearchPlace.this, getResources().getString(R.string.MSG_ERROR_DATA_LOADING), Toast.LENGTH_SHORT).show();
								}
							});
							Log.e("OehvActivity", e.getMessage());
						}
					}
				};
				thread.start();
			}
		});
	};
	
	// Runs in the UI Thread.
	private Runnable returnRes = new Runnable() {
		public void run()
		{
			
			// The old rows go first, so the rows always match places; an empty result leaves none.
			p_adapter.clear();
			if (places != null && places.size() > 0) {
				p_adapter.notifyDataSetChanged();
				for (int i = 0; i < places.size(); i++)	
					p_adapter.add(places.get(i));
			}
			
			p_ProgressDialog.dismiss();
			// This final notify covers both outcomes, including an empty result that left the rows
			// cleared.
			p_adapter.notifyDataSetChanged();
		}
	};
	
	private TextWatcher filterTextWatcher = new TextWatcher() {


        public void afterTextChanged(Editable s) {}

        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {}

        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
			// Three or more characters start a filtered search, for example abc. Typing only ab,
			// or deleting back down to two characters, clears the rows without a request.
			if(s.length() > 2){
            	p_adapter.getFilter().filter(s);
			}else{
				p_adapter.clear();
			}
        }
    };
    
    /**
     * Rows show each place's name, and the adapter's Filter performs the network search for the
     * typed text.
     */
    private class PlacesAdapter extends ArrayAdapter<Places> implements Filterable{

		private OnItemClickListener itemPlaceClick = new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {}
		};
		private ArrayList<Places> items;
		private Filter myFilter;
		
		

		/**
		 * items is the same list handed to super, so it reflects the adapter's add and clear
		 * calls. getView reads it by position.
		 */
		public PlacesAdapter( Context context, int textViewResourceId, ArrayList<Places> items) {
			super(context, textViewResourceId, items);
			this.items = items;
	 }
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
	    {
	        // A recycled row is reused; simplelist is inflated only when no row is given.
	        View v = convertView;
	        if (v == null) {
	            LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            v = vi.inflate(R.layout.simplelist, null);
	        }
	        Places place = items.get(position);
	        if (place != null) {
	                TextView tt = (TextView) v.findViewById(R.id.tv_simpleMenu);
	                
	                if (tt != null) {
	                      tt.setText(place.getName());                            
	                }
	        }
	        return v;
	    }
		
		@Override
        public Filter getFilter(){
            // The filter is built on the first call and reused for every later filter request.
            if (myFilter == null) myFilter = new Filter(){
                @Override
                protected FilterResults performFiltering(CharSequence constraint){
                    FilterResults filterResults = new FilterResults();
                    // Runs on the filter's worker thread, so the blocking request is made here.
                    // The search text is read from the field, not from constraint. If the request
                    // fails, no results are reported.
                    if(constraint != null){
                        // found stays null on failure, which gives a count of 0.
                        ArrayList<Places> found = null;
                      
                        try{
                        	Log.i("OehvActivity", "GetLokalisierung");
							MyApplication.setGetLokalisierungSearchString(aCTV_searchPlace.getText().toString());
							
							OehvInterface octoIf = new OehvInterface();
							byte[] resp_body = octoIf.sendRequest(SearchPlace.this, OehvIfSettings.RequestType.getLokalisierung ,"");
	
							found = DataRetriever.ParseSearchPlace(resp_body);
						}catch(Exception e) {
							Log.e(TAG, "GetLokalisierung failed", e);
						}
                    	
                        filterResults.values = found;
                        // A null constraint also leaves count at 0, which publishResults treats as
                        // no result.
                        filterResults.count = found == null ? 0 : found.size();
                    }
                    
                    
                    
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence contraint, FilterResults results) {
                    // publishResults runs on the UI thread. The rows are rebuilt from places, which
                    // is set here from results.values.
                    if(results != null && results.count > 0){
                    	// A count above 0 means values holds the list that was found.
                    	places = (ArrayList<Places>) results.values;
                    	
                    		if (places != null && places.size() > 0) {
				
								p_adapter.clear();
								p_adapter.notifyDataSetChanged();
    							for (int i = 0; i < places.size(); i++)	
    								p_adapter.add(places.get(i));
							}
                        notifyDataSetChanged();
                    }else{
                        // Zero results empty the rows and mark the data as invalid.
                        p_adapter.clear();
                        notifyDataSetInvalidated();
                        
                    }
                }
            };
                return myFilter;
        }
    }
};
