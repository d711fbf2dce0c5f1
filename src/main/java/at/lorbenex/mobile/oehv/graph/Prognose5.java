/*
 * Shows a five-slot forecast for the favourite named by MyApplication: a spinner of forecast
 * diagram titles, a row of weather images with their tags, a row of wind images with precipitation
 * texts, and a line chart of the diagram's time series. Choosing a spinner entry calls repaint,
 * which empties the chart series, shows a progress dialog and, on a worker thread, fetches and
 * parses the forecast and the time series and downloads the images. The results reach the UI
 * thread through shared fields, which returnRes reads to rebuild both rows and append chart
 * series. The chart views are built once in onResume over the same dataset and renderer that
 * render and returnRes change.
 */
package at.lorbenex.mobile.oehv.graph;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import at.lorbenex.mobile.oehv.LoadBitmap;
import at.lorbenex.mobile.oehv.MyApplication;
import at.lorbenex.mobile.oehv.OehvActivity;
import at.lorbenex.mobile.oehv.R;
import at.lorbenex.mobile.oehv.data.GetPrognose5T;
import at.lorbenex.mobile.oehv.data.GetZeitreihe;
import at.lorbenex.mobile.oehv.gui.PrognoseMenu;
import at.lorbenex.mobile.oehv.interfaces.OehvIfSettings;
import at.lorbenex.mobile.oehv.interfaces.OehvInterface;
import at.lorbenex.mobile.oehv.json.DataRetriever;

import java.util.ArrayList;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.achartengine.tools.PanListener;
import org.achartengine.tools.ZoomEvent;
import org.achartengine.tools.ZoomListener;

/**
 * Activity showing the Prognose5T forecast
 */
public class Prognose5 extends OehvActivity{
	/**
	 * Set to the spinner title on each selection.
	 */
	String identifier;
	
	
	/**
	 * Zeitreihenvariable definition
	 */
	ArrayList<GetZeitreihe> zeitreihe;
	
	/**
	 * Prognose-Workspace
	 */
	LinearLayout prognoseImage;
	/**
	 * Forecast entries of the latest finished load; returnRes builds one weather tile and one wind
	 * tile for each entry.
	 */
	ArrayList<GetPrognose5T> prognoseArray;
	/**
	 * Filled in the same order as prognoseArray, so index i of this list and of prognoseImageWind
	 * belongs to forecast entry i.
	 */
	ArrayList<Drawable> prognoseImageWeather;
	ArrayList<Drawable> prognoseImageWind;
	/**
	 * Receives the wind and precipitation tiles; it is emptied before each rebuild.
	 */
	LinearLayout prognoseFeuchtNieder;
	LinearLayout layout;
	LinearLayout layout2;
	/**
	 * Hidden in onCreate and made visible by returnRes when a load finishes, whether it succeeded
	 * or not.
	 */
	RelativeLayout prognoseMain;
	/**
	 * Dialog of the newest load; a finishing load writes its own dialog back here before returnRes
	 * dismisses it.
	 */
	ProgressDialog progressDialog;
	
	/**
	 * LayoutInflater needed for inflating XML layout into class
	 */
	LayoutInflater li = null;
	
	
	/**
	 * Diagramm-Spinner mit den dazugehörigen Zeitreihen
	 */
	Spinner setZeitreihe;
	/**
	 * Has two slots; the title of diagram i is stored at index i, so a spinner position is also an
	 * index into MyApplication.getDiagrammePrognose().
	 */
	String[] zeitreihenTitle;
	/**
	 * Mit ausgewählte, int-Zeitreihe für spätere Verarbeitung
	 */
	int selectedZeitreihe;
	
	
	/**
	 * Y-axis bounds that returnRes derives from the series minima and maxima, with padding added.
	 */
	double ymin = 0.0;
	double ymax = 0.0;
	

	
	public static final String TYPE = "type";
	
	
	

	/**
	 * Textviews for forecast page
	 */
	private TextView tv_Identifier;
	private TextView tv_title;
	
    /**
     * Shared by both chart views; render and returnRes each add one series renderer for each
     * series they add to mDataset.
     */
    private XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
    private GraphicalView mChartView;
    private GraphicalView mChartViewLegend;
    /**
     * Shared by both chart views. Each load appends its series here, and repaint only clears their
     * points, so the series count grows with each load.
     */
    private XYMultipleSeriesDataset mDataset = new XYMultipleSeriesDataset();
    /**
     * The series and renderer added most recently, by render or by returnRes.
     */
    private XYSeries mCurrentSeries;
    private XYSeriesRenderer mCurrentRenderer;
    
    /**
     * Renderer for the placeholder series from render(0); it is created in onCreate before render
     * uses it.
     */
    XYSeriesRenderer renderer;
	  
    @Override
  	protected void onRestoreInstanceState(Bundle savedState) {
  	    super.onRestoreInstanceState(savedState);
  	    // Android calls this after onCreate and before onResume, so the chart views built in
  	    // onResume wrap these restored objects, not the ones render(0) set up in onCreate.
  	    mDataset = (XYMultipleSeriesDataset) savedState.getSerializable("dataset");
  	    mRenderer = (XYMultipleSeriesRenderer) savedState.getSerializable("renderer");
  	    mCurrentSeries = (XYSeries) savedState.getSerializable("current_series");
  	    mCurrentRenderer = (XYSeriesRenderer) savedState.getSerializable("current_renderer");
  	  }

  	  @Override
  	  protected void onSaveInstanceState(Bundle outState) {
  	    super.onSaveInstanceState(outState);
  	    // All four chart objects are stored as Serializable values, so the chart data and styling
  	    // outlive a recreation of the activity.
  	    outState.putSerializable("dataset", mDataset);
  	    outState.putSerializable("renderer", mRenderer);
  	    outState.putSerializable("current_series", mCurrentSeries);
  	    outState.putSerializable("current_renderer", mCurrentRenderer);
  	  }
  	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	getWindow().setFormat(PixelFormat.RGBA_8888);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);

        super.onCreate(savedInstanceState);
        
        exit = false;
		// This class sets no content view, so contentFrame must come from the content set up in
		// super.onCreate; the forecast layout is then inflated into it.
		LinearLayout viewContentFrame = (LinearLayout) findViewById(R.id.contentFrame);
        
        
        
        
		 
        li = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        RelativeLayout ll =(RelativeLayout) li.inflate(R.layout.prognose5, null);
        
 
        viewContentFrame.addView(ll);
        

		tv_title = (TextView) findViewById(R.id.PrognoseName);
		tv_title.setText(MyApplication.getFavName());
		tv_Identifier = (TextView) findViewById(R.id.tv_PrognoseIdentifier);
        
		prognoseImage = (LinearLayout) findViewById(R.id.PrognoseImage);
		prognoseFeuchtNieder = (LinearLayout) findViewById(R.id.prognoseFeuchtNieder);
		
		prognoseMain = (RelativeLayout) findViewById(R.id.prognoseMain);
		// Stays invisible until returnRes has the results of a load.
		prognoseMain.setVisibility(View.INVISIBLE);

		// Puts the first forecast diagram on MyApplication before any load; repaint later sets it
		// from the spinner position.
		MyApplication.setDiagramm(MyApplication.getDiagrammePrognose().get(0).getIdentifier());
		zeitreihenTitle = new String [2];
		renderer = new XYSeriesRenderer();
		// Only diagrams of type Prognose5T get a title, and any other type leaves a null at its
		// index. An index of 2 or more overflows the two-slot array, and that exception is caught
		// and logged.
		for(int i=0;i<MyApplication.getDiagrammePrognose().size();i++)
		{
		if(MyApplication.getDiagrammePrognose().get(i).getTyp().equals("Prognose5T"))
		{
			try
			{
			zeitreihenTitle[i] = MyApplication.getDiagrammePrognose().get(i).getName();
			}
			catch (Exception e1)
			{
				Log.e("OehvActivity", e1.getMessage());
				
			}
		}	
		
		}
	    
	     
		
		// Opens the forecast menu with a slide transition; the click itself does not finish this
		// activity.
		btnBack = (Button) findViewById(R.id.btn_back);
		btnBack.setVisibility(View.VISIBLE);
		btnBack.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view){
				Intent i = new Intent(Prognose5.this, PrognoseMenu.class);
				startActivity(i);	
				Prognose5.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);    
			}
			});
        
		    setZeitreihe = (Spinner) findViewById(R.id.spinnerPrognose5);
	    	
	    	// Adds one empty placeholder series and its renderer before the spinner can start a
	    	// load.
	    	render(0);
	    
	    	
		    ArrayAdapter<String> zeitreiheAdapter = new ArrayAdapter<String>(this,
	                android.R.layout.simple_spinner_item, zeitreihenTitle);
		    zeitreiheAdapter
	                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    setZeitreihe.setAdapter(zeitreiheAdapter);
		    setZeitreihe.setSelection(0);	
	    	// repaint is called only from this listener, so every load, the first included, starts
	    	// from a spinner selection.
	    	setZeitreihe
	    	.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
	    	{
	    	   @Override
	    	public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
	    	 long id) {
	    			((TextView) arg0.getChildAt(0)).setTextColor(Color.argb(255, 95, 128, 41));
	    	
	    		// repaint and the worker thread use this value to index
	    		// MyApplication.getDiagrammePrognose().
	    		selectedZeitreihe = position;
	    	
	    		// The identifier label shows the spinner title until returnRes replaces it with
	    		// the title of the first time series.
	    		tv_Identifier.setText(zeitreihenTitle[position]);
				identifier = zeitreihenTitle[position];
				repaint();
	    		
	    	}
	    	
	    	
	    	   @Override
	    	public void onNothingSelected(AdapterView<?> arg0) {}
	    	});
	    	
               
        
        
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	 // The chart views are built on the first resume only; each later resume just redraws the
    	 // existing view over the same dataset.
    	 if (mChartView == null)
    	 {
    		    layout = (LinearLayout) findViewById(R.id.chart);
    		    layout2 = (LinearLayout) findViewById(R.id.chart_legend_5);
                mChartView = ChartFactory.getLineChartView(this, mDataset, mRenderer);
                // A second view over the same dataset and renderer goes into the legend container;
                // returnRes redraws only mChartView.
                mChartViewLegend = ChartFactory.getLineChartView(this, mDataset, mRenderer);
                 // enable the chart click events
                
                mRenderer.setClickEnabled(true);
                // Long presses within this buffer around a point let getCurrentSeriesAndPoint
                // return that point.
                mRenderer.setSelectableBuffer(100);
                
                
                mChartView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                }
                });
                mChartView.setOnLongClickListener(new View.OnLongClickListener() 
                {
                    @Override
                    public boolean onLongClick(View v) 
                    {
                      // Null means the press was not near any plotted point.
                      SeriesSelection seriesSelection = mChartView.getCurrentSeriesAndPoint();
                      boolean value = false;
                      if (seriesSelection == null) {
                        Toast.makeText(Prognose5.this, "No chart element was long pressed",                                
                                Toast.LENGTH_SHORT).show();
                      } else {
                        Toast.makeText(Prognose5.this,
                             "Chart element in series index " + seriesSelection.getSeriesIndex()
                        + " data point index " + seriesSelection.getPointIndex() + " was long pressed",
                        Toast.LENGTH_SHORT).show();
                        /**
                         * Prevent listener to trigger both longpress and click events
                         * At the first release its, for long press, second - for a click
                         */
                        value = true;
                      }
                      return value;
                    }
                });
                // These zoom and pan listeners only print to standard output, and render turns
                // zooming and panning off on the renderer.
                mChartView.addZoomListener(new ZoomListener() {
                    @Override
                    public void zoomApplied(ZoomEvent e) {
                    	String type = "out";
                      if (e.isZoomIn()) {
                        type = "in";
                      }
                      System.out.println("Zoom " + type + " rate " + e.getZoomRate());
                    }

                    @Override
                    public void zoomReset() {
                      System.out.println("Reset");
                    }
                }, true, true);
                mChartView.addPanListener(new PanListener() {
                  
                    @Override
                    public void panApplied() {
                      System.out.println("New X range=[" + mRenderer.getXAxisMin() + ", "
                          + mRenderer.getXAxisMax() + "], Y range=[" + mRenderer.getYAxisMin()
                          + ", " + mRenderer.getYAxisMax() + "]");
                    }
                  });
                // Both views fill their containers; layout and layout2 are looked up here because
                // they exist only after onCreate has inflated prognose5.
                layout.addView(mChartView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
                layout2.addView(mChartViewLegend, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
    } else {
      mChartView.repaint();
    }
	  }
    /**
     * Applies the chart styling to mRenderer and appends an empty series titled "Series N", where
     * N is the current series count plus one, paired with the shared renderer field. With an empty
     * dataset, for example, the series is named "Series 1".
     */
    public void render(int ZeitreiheIndex){
        mRenderer.setApplyBackgroundColor(true);
        mRenderer.setBackgroundColor(Color.argb(255, 255, 255, 255));
        mRenderer.setGridColor(Color.BLACK);
        mRenderer.setShowGrid(true);
        mRenderer.setYLabelsColor(0,Color.BLACK);
        mRenderer.setYLabelsAlign(Paint.Align.RIGHT,0);
        mRenderer.setYLabels(10);
        mRenderer.setLabelsColor(Color.BLACK);
        mRenderer.setLabelsTextSize(20);
        mRenderer.setInScroll(true);
        
        
        
        
        mRenderer.setPanEnabled(false, false);
        mRenderer.setZoomEnabled(false, false);
        // The margins are given as top, left, bottom and right; the 45-pixel left margin leaves
        // room for the right-aligned Y labels.
        mRenderer.setMargins(new int[]{20,45, 0, 0});
        mRenderer.setZoomButtonsVisible(false);
        mRenderer.setZoomEnabled(false);
        mRenderer.setMarginsColor(Color.argb(0,1,1,1));
        mRenderer.setShowLegend(false);
        

        
        // Numeric X labels are turned off, so only the text labels 1, 2, ... that returnRes adds
        // are shown.
        mRenderer.setXLabels(0);
        mRenderer.setShowCustomTextGrid(true);
        mRenderer.setXLabelsColor(Color.WHITE);
        
        String seriesTitle = "Series " + (mDataset.getSeriesCount() + 1);
        XYSeries series = new XYSeries(seriesTitle);

        mDataset.addSeries(series);
        mCurrentSeries = series;
        
        renderer.setLineWidth(3);
        renderer.setPointStyle( PointStyle.CIRCLE);
        renderer.setFillPoints(true);
        mRenderer.addSeriesRenderer( renderer);
        mCurrentRenderer = renderer;
    }
    
    /**
     * Starts one load for the selected diagram. It clears the chart points, sets the diagram on
     * MyApplication, shows a dialog and runs both requests and all image downloads on a new
     * thread. The results are then handed to returnRes on the UI thread. Each spinner selection
     * starts its own thread.
     */
    public void repaint(){
    
    	   // Empties the points of every series, those from earlier loads included, but leaves the
    	   // series in the dataset; returnRes then appends new ones.
    	   for(int i=0; i<mDataset.getSeriesCount(); i++) {
    		      mDataset.getSeriesAt(i).clear();
    		   }
    	   if(selectedZeitreihe != -1)
			{
					MyApplication.setDiagramm(MyApplication.getDiagrammePrognose().get(selectedZeitreihe).getIdentifier());
			}
    	   // The dialog is indeterminate and cancelable. The final local copy lets this load's
    	   // callback dismiss its own dialog even after a newer load has replaced the field.
    	   progressDialog = ProgressDialog.show(this,
   	        	getApplication().getResources().getString(R.string.Pd_Waiting_Title),
   	        	getApplication().getResources().getString(R.string.Pd_Waiting_Text), true, true);
    	   final ProgressDialog dialog = progressDialog;
   	 
   			Thread thread = new Thread()
   	 		{
   	 				@Override
   	 				public void run() 
   	 				{
   	 					OehvInterface octoIf = new OehvInterface();
   	 					
   	 					
   	 					// Each request passes this activity and an empty string. The diagram
   	 					// identifier was already set on MyApplication before the thread started.
   	 					byte[] body = octoIf.sendRequest(Prognose5.this, OehvIfSettings.RequestType.getPrognose, "");
   	 				
   	 					final ArrayList<GetPrognose5T> prognose = DataRetriever.ParsePrognose5T(body);
   	 					
   	 					// selectedZeitreihe is read again here, between the two requests, so it
   	 					// uses the spinner position current at that moment.
   	 					MyApplication.setDiagramm(MyApplication.getDiagrammePrognose().get(selectedZeitreihe).getIdentifier());
   	 					
   	 					
   	 					body = octoIf.sendRequest(Prognose5.this, OehvIfSettings.RequestType.getZeitreihe, "");
    		  			final ArrayList<GetZeitreihe> reihe = DataRetriever.ParseZeitreihe(body);
    		  			
    		  			
    		  			// Filled apart and handed over whole, so a second load (a diagram switched
    		  			// while this one runs) never leaves returnRes a half-filled list.
    		  			final ArrayList<Drawable> weather = new ArrayList<Drawable>();
   	 					final ArrayList<Drawable> wind = new ArrayList<Drawable>();
   	 					// A null forecast list gives empty image lists. Otherwise each entry gives
   	 					// one weather image and one wind image, each fetched from the image base
   	 					// URL followed by the entry's path.
   	 					for(int i=0;prognose != null && i<prognose.size();i++)
   	 					{
   	 						weather.add(LoadBitmap.LoadImageFromWebOperations(OehvIfSettings.getOehvImageURL() + prognose.get(i).getImage_Url()));
   	 						wind.add(LoadBitmap.LoadImageFromWebOperations(OehvIfSettings.getOehvImageURL() + prognose.get(i).getImage_URL_WR_Mittel()));
   	 					}
   	 					
   	 				
   	 					// The worker thread changes only local variables; fields and views are
   	 					// updated only inside this UI-thread runnable.
   	 					runOnUiThread(new Runnable()
   	 					{
   	 						public void run()
   	 						{
   	 							// Writes this load's dialog back into the field, so the dismiss in
   	 							// returnRes closes it and not a newer one.
   	 							progressDialog = dialog;
   	 							prognoseArray = prognose;
   	 							zeitreihe = reihe;
   	 							prognoseImageWeather = weather;
   	 							prognoseImageWind = wind;
   	 							returnRes.run();
   	 						}
   	 					});
   	 				}
   	 		};
   	 		thread.start();
    	   
    	   
    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back key returns to the forecast menu unless the search bar is shown
    	if(keyCode == KeyEvent.KEYCODE_BACK && searchbar.getVisibility() != View.VISIBLE)
    	{
			Intent i = new Intent(Prognose5.this, PrognoseMenu.class);
			startActivity(i);	
			Prognose5.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);    
    	}
	    // super.onKeyDown still runs for every key, including a back press that has just opened
	    // the menu.
	    return super.onKeyDown(keyCode, event);
	}
    
    /**
     * Runs on the UI thread once a load finishes. It dismisses the dialog, shows the main layout
     * and either rebuilds the tile rows and appends chart series, or reports the failure and
     * returns to the forecast menu.
     */
    private Runnable returnRes = new Runnable()
    {
    	public void run()
    	{
    		progressDialog.dismiss();
    		prognoseMain.setVisibility(View.VISIBLE);
   	
   		  	 // A null forecast list or a missing or empty time series is treated as a failed load:
   		  	 // the user sees a message and returns to the forecast menu.
   		  	 if (prognoseArray != null && zeitreihe != null && !zeitreihe.isEmpty())
   		  	 {	
   		  		// Both rows are emptied first, so tiles from an earlier load are not kept.
   		  		prognoseImage.removeAllViews();
   		  		
   		  		prognoseFeuchtNieder.removeAllViews();
	   		  // If reading the image or filling the tile fails, an empty tile is still added, so
	   		  // the row keeps one tile for each entry.
	   		  for(int i=0;i<prognoseArray.size();i++){
	   			try
	   			{
	   			  Drawable d = prognoseImageWeather.get(i);
	   		      LinearLayout ll =(LinearLayout) li.inflate(R.layout.prognose_image, null);
	   		      TextView text = (TextView) ll.findViewById(R.id.tv_prognose_imageDescription);
	   		      text.setText(prognoseArray.get(i).getTag());
	   		      ImageView image = (ImageView) ll.findViewById(R.id.iv_prognoseImage);
	   		      image.setImageDrawable(d);	  		  
	   		      ll.setPadding(0,0,10,0);
	   		      prognoseImage.addView(ll);
	   			}
	   			catch(Exception e)
	   			{	
	   				LinearLayout ll =(LinearLayout) li.inflate(R.layout.prognose_image, null);
	   				prognoseImage.addView(ll);
	   				Log.i("OehvActivity", e.getMessage());
	   			}
	   		  }
	   		  // A failure while setting the texts leaves that tile's texts unset, but the tile is
	   		  // still added to the row.
	   		  for(int i=0;i<prognoseArray.size();i++){
	    		   LinearLayout ll =(LinearLayout) li.inflate(R.layout.prognose_niederschlag, null);
	    		   Drawable e = prognoseImageWind.get(i);
	    		   ImageView image = (ImageView) ll.findViewById(R.id.iv_Wind);
	    		   image.setImageDrawable(e);	
	    		   TextView text_wind = (TextView) ll.findViewById(R.id.tv_wind);
	    		   TextView text_percent = (TextView) ll.findViewById(R.id.prognose_percent);
	    		   TextView text_chance = (TextView) ll.findViewById(R.id.prognose_wahrscheinlichkeit);
	    		   ll.setPadding(0,0,15,0);
	    		   try
	    		   {
	    		   // The precipitation chance gets a percent sign, so a chance of 40 shows as
	    		   // "40%".
	    		   text_percent.setText(String.valueOf(prognoseArray.get(i).getNs_Wahrscheinlichkeit()) + '%');
	    		   text_chance.setText(prognoseArray.get(i).getVerdunstung());
	    		   text_wind.setText(prognoseArray.get(i).getWR_Mittel());
	    		   
	    		   }
	    		   catch(Exception e1)
	    		   {
	    			   
	    		   }
	    		
	    		   prognoseFeuchtNieder.addView(ll);  
	    		}
	   		        // The identifier label now shows the first time series title in place of the
	   		        // spinner title.
	   		        tv_Identifier.setText(zeitreihe.get(0).getZeitreihentitel());
	   		        ymin = 0.0;
	   		        ymax = 0.0;
	   		        for (int j=0;j<zeitreihe.size();j++)
	   		        {
	   		     	// ymin and ymax start at 0.0 for each load, so the y axis always includes zero.
	   		     	if(ymin > Double.valueOf(zeitreihe.get(j).getMinimum()))
	   		     	{
	   		     		ymin = Double.valueOf(zeitreihe.get(j).getMinimum());
	   		     	}
	   		     	if(ymax < Double.valueOf(zeitreihe.get(j).getMaximum()))
	   		     	{
	   		     		ymax = Double.valueOf(zeitreihe.get(j).getMaximum());
	   		     	}
	   		     	
	   		     }
	   		     	// Worked example: minima -3 and 2 with maxima 12 and 8 give ymin -3, then -8,
	   		     	// and ymax 12, then 17. If no minimum is below zero, ymin stays at 0 and gets
	   		     	// no padding.
	   		     	if(ymin < 0)
	   		     	{
	   		     		ymin = ymin-5;
	   		     	}
	   		     	ymax = ymax+5;
	   		        
	   		        
	   		        
	   		
	   		        // Each time series gets a new renderer and a new series, appended after the
	   		        // existing ones. The colour is "#" followed by the series colour, so "FF0000"
	   		        // becomes "#FF0000".
	   		        for (int j=0;j<zeitreihe.size();j++)
	   		        {
	   		       
	   		        	mCurrentRenderer = new XYSeriesRenderer();
	   		     	    mCurrentRenderer.setLineWidth(3);

	   		     	    mCurrentRenderer.setColor(Color.parseColor("#"+zeitreihe.get(j).getZeitreihenfarbe()));
	   		     	    
	   		     	    mRenderer.addSeriesRenderer(mCurrentRenderer);
	   		     	    // The X labels are cleared on every pass and added again in the loop
	   		     	    // below, so the labels left at the end come from the last series.
	   		     	    mRenderer.clearXTextLabels();
	   		     	   
	   		     	    
	   		     	   String seriesTitle = zeitreihe.get(j).getZeitreihentitel();
	   		     	   XYSeries series = new XYSeries(seriesTitle);
	   		     	   
	   		     	   mDataset.addSeries(series);
	   		     	   mCurrentSeries = series;
	   		     	   mCurrentSeries.setTitle(seriesTitle);
	   		     	    mCurrentRenderer.setColor(Color.parseColor("#"+zeitreihe.get(j).getZeitreihenfarbe()));
	   		        
	   		        	try{
	   		        	// The X range 0 to 4 shows the first five points, and the Y range is the
	   		        	// padded one computed above.
	   		        	mRenderer.setXAxisMin(0);
	   		   			mRenderer.setXAxisMax(0 +4);
	   		   			mRenderer.setYAxisMin(ymin);
	   		   			mRenderer.setYAxisMax(ymax);
	   		        	
	   		   			
	   		   		
	   		   			
	   		   			// Point i is placed at x = i with the label i+1, so the third value sits
	   		   			// at x = 2 and is labelled "3". A value that cannot be parsed is plotted
	   		   			// as 1.
	   		   			for (int i=0;i<zeitreihe.get(j).getWerte().size();i++)
	   		        	{
	   		   				
	   		   				
	   		   					double k=0;
	   		   				
	   		   				k=i;
	   		   				
	   		   					double tmp = 0;
	   		   					mRenderer.addXTextLabel(k, (new Integer(i+1)).toString());  
	   		   					
	   		   					try
	   		   					{
	   		   				  tmp = Double.valueOf(zeitreihe.get(j).getWerte().get(i).getWert());
	   		   					} 
	   		   					catch(Exception e)
	   		   					{
	   		   						tmp = 1;
	   		   					}
	   		   				  mCurrentSeries.add(k, tmp);
	   		   				 // The chart is redrawn after each point; mChartView is null until
	   		   				 // onResume has run once.
	   		   				 if (mChartView != null) mChartView.repaint();
	   		        		
	   		   				
	   		   				}
	   		        	}
	   		        	catch(Exception e)
	   		        	{
	   		        		// A failure in one series stops only the rest of that series' points;
	   		        		// the outer loop moves on to the next series.
	   		        		Log.e("OehvActivity", e.getMessage());
	   		        	}
	   		        	}
   		      }else
   		      {
   		    	  // A null forecast list or an empty time series list ends up here: the message is
   		    	  // shown, this activity is finished and the forecast menu is started.
   		    	  Toast.makeText(Prognose5.this, getResources().getString(R.string.MSG_ERROR_NO_INTERNET), Toast.LENGTH_LONG).show();
   		    	  
   		    	  Intent i = new Intent(Prognose5.this, PrognoseMenu.class);
   		    	  Prognose5.this.finish();
   		    	  startActivity(i);
   		      }
    	}
    };
}
