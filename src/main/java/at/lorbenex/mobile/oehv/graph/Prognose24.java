/*
 * Shows a forecast screen where a spinner picks one forecast diagram. A background thread then
 * fetches the forecast entries and the chosen time series, and the UI thread fills a row of
 * weather tiles, a row of wind and precipitation tiles, and a chart. onCreate builds the spinner
 * titles and the one chart series through render, onResume creates the chart views once, and each
 * spinner selection calls repaint, which starts the worker that ends in returnRes. mDataset and
 * mRenderer are shared by every chart view, so points, labels and axis ranges set in returnRes
 * appear in all of them. The selected diagram is stored with MyApplication.setDiagramm before the
 * requests are sent.
 */
package at.lorbenex.mobile.oehv.graph;

import android.app.ProgressDialog;
import android.content.Context;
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
import at.lorbenex.mobile.oehv.data.GetPrognose;
import at.lorbenex.mobile.oehv.data.GetZeitreihe;
import at.lorbenex.mobile.oehv.gui.PrognoseMenu;
import at.lorbenex.mobile.oehv.interfaces.OehvIfSettings;
import at.lorbenex.mobile.oehv.interfaces.OehvInterface;
import at.lorbenex.mobile.oehv.json.DataRetriever;

import java.util.ArrayList;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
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
 * Activity holding the forecast chart state; the fields filled from the worker's results are only
 * assigned inside runOnUiThread, so returnRes reads them on the thread that wrote them.
 */
public class Prognose24 extends OehvActivity {
	
	LinearLayout layout;
	RelativeLayout prognoseMain;
	
	LinearLayout layout2;
	public static final String TYPE = "type";
	XYSeriesRenderer renderer;
	private GraphicalView mChartView;
	private GraphicalView mChartViewBar;
	private GraphicalView mChartViewLegend;
    /**
     * One dataset and one renderer are shared by the line, legend and bar chart views built in
     * onResume; replacing these objects after onResume would leave those views drawing the old
     * ones.
     */
    private XYMultipleSeriesDataset mDataset = new XYMultipleSeriesDataset();
    private XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
    LayoutInflater li = null;
	private TextView tv_title;
	private TextView tv_Identifier;
	/**
	 * The series added by render and refilled by returnRes; repaint and returnRes clear it first
	 * so a new diagram never mixes its points with the previous one.
	 */
	private XYSeries mCurrentSeries;
	private XYSeriesRenderer mCurrentRenderer;
	
	ProgressDialog progressDialog;
	//Daten der prognosen und zeitreihe
	ArrayList<GetPrognose> prognoseArray;
	ArrayList<GetZeitreihe> zeitreihe;
	String[] zeitreihenTitle;
	Spinner setZeitreihe;
	/**
	 * Index into MyApplication.getDiagrammePrognose, not a spinner position: onItemSelected stores
	 * position + 2.
	 */
	int selectedZeitreihe; 
	//Prognosen
	LinearLayout prognoseImage;
	LinearLayout prognoseFeuchtNieder;
	/**
	 * Parallel to prognoseArray: entry i holds the image for forecast entry i, and the worker
	 * fills both image lists in the same loop, so they have equal length.
	 */
	ArrayList<Drawable> prognoseImageWeather;
	ArrayList<Drawable> prognoseImageWind;
	 
	@Override
	protected void onRestoreInstanceState(Bundle savedState) {
		super.onRestoreInstanceState(savedState);
		// Runs after onCreate and before onResume, so the objects built by render in onCreate are
		// replaced by the saved ones before onResume hands mDataset and mRenderer to the chart
		// views.
		mDataset = (XYMultipleSeriesDataset) savedState.getSerializable("dataset");
		mRenderer = (XYMultipleSeriesRenderer) savedState.getSerializable("renderer");
		mCurrentSeries = (XYSeries) savedState.getSerializable("current_series");
		mCurrentRenderer = (XYSeriesRenderer) savedState.getSerializable("current_renderer");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// All four chart objects are stored as Serializable under fixed keys that
		// onRestoreInstanceState reads back with the same names.
		outState.putSerializable("dataset", mDataset);
		outState.putSerializable("renderer", mRenderer);
		outState.putSerializable("current_series", mCurrentSeries);
		outState.putSerializable("current_renderer", mCurrentRenderer);
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.prognose);
		
		this.getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		
		super.onCreate(savedInstanceState);   
        exit = false;
        LinearLayout viewContentFrame = (LinearLayout) findViewById(R.id.contentFrame);
        li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout ll = (RelativeLayout) li.inflate(R.layout.prognose, null);
        viewContentFrame.addView(ll);
        
        tv_title = (TextView)findViewById(R.id.PrognoseName);
        tv_title.setText(MyApplication.getFavName());
        tv_Identifier = (TextView)findViewById(R.id.tv_PrognoseIdentifier);

        
		prognoseImage = (LinearLayout) findViewById(R.id.PrognoseImage);
		prognoseFeuchtNieder = (LinearLayout) findViewById(R.id.prognoseFeuchtNieder);
		prognoseMain = (RelativeLayout) findViewById(R.id.prognoseMain);
		// Kept hidden until returnRes has run, so the empty tile rows and chart are not shown
		// while the progress dialog is up.
		prognoseMain.setVisibility(View.INVISIBLE);
        int k = 0;
        // One slot per diagram entry minus two; this needs at least two entries, since a smaller
        // list gives a negative length and throws.
        zeitreihenTitle = new String[MyApplication.getDiagrammePrognose().size() - 2];
        renderer = new XYSeriesRenderer();
        //Diagramm typen raus finden
        for (int i = 0; i < MyApplication.getDiagrammePrognose().size(); i++){
        	// Titles are packed in list order, one per entry typed "Prognose"; if more entries
        	// match than there are slots, the write throws and is only logged, so later titles are
        	// dropped.
        	if(MyApplication.getDiagrammePrognose().get(i).getTyp().equals("Prognose")){
        		try{
        			zeitreihenTitle[k] = MyApplication.getDiagrammePrognose().get(i).getName();
            		k++;
        		}catch(Exception e){
        			Log.e("OehvActivity", e.getMessage());
        		}
        	}
        }
        
		btnBack = (Button)findViewById(R.id.btn_back);
		btnBack.setVisibility(View.VISIBLE);
		// The back button opens the forecast menu with a slide animation instead of finishing this
		// activity.
		btnBack.setOnClickListener(new View.OnClickListener(){
		    @Override
		    public void onClick(View v) {
		    	Intent intent = new Intent(Prognose24.this, PrognoseMenu.class);
		    	startActivity(intent);
		    	overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

		    }
		});
		
		setZeitreihe = (Spinner)findViewById(R.id.spinnerPrognose24);
		// Sets up the renderer and the single series before onResume creates the chart views from
		// mDataset and mRenderer.
		render(0);
		ArrayAdapter<String> zeitreiheAdapter = new ArrayAdapter<String>(this, 
				android.R.layout.simple_spinner_item,
				zeitreihenTitle);
		zeitreiheAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		setZeitreihe.setAdapter(zeitreiheAdapter);
		// Preselects the second title; on Android the listener attached just below receives this
		// selection after layout, which is what starts the first load.
		setZeitreihe.setSelection(1);
		 
		 setZeitreihe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long id) {
				((TextView) arg0.getChildAt(0)).setTextColor(Color.argb(255, 95, 128, 41)); 
				// Maps the spinner position back to the diagram list, for example position 1
				// becomes diagram index 3.
				selectedZeitreihe = position + 2;
				tv_Identifier.setText(zeitreihenTitle[position]);
		        repaint();
					
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		 });
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The chart views are built only on the first resume; later resumes just redraw the
		// existing views.
		if (mChartView == null) {
			layout = (LinearLayout) findViewById(R.id.chart);
			layout2 = (LinearLayout) findViewById(R.id.chart2);
			mChartView = ChartFactory.getLineChartView(this, mDataset, mRenderer);
			mChartViewLegend = ChartFactory.getLineChartView(this, mDataset, mRenderer);
			mChartViewBar = ChartFactory.getBarChartView(this, mDataset, mRenderer, BarChart.Type.DEFAULT);

			mRenderer.setClickEnabled(true);
			// Sets how many pixels around a point still count as a hit for
			// getCurrentSeriesAndPoint.
			mRenderer.setSelectableBuffer(100);
			mChartView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

			mChartView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					boolean ret = false;
					// Returns null when the press is not near a data point; the handler reports
					// true only when a point was found, so other long presses stay unhandled.
					SeriesSelection seriesSelection = mChartView.getCurrentSeriesAndPoint();
					if (seriesSelection == null) {
						Toast.makeText(Prognose24.this, "No chart element was long pressed", Toast.LENGTH_SHORT).show();
					} else {
						// display information of the clicked point
						Toast.makeText(Prognose24.this, "Chart element in series index "
								+ seriesSelection.getSeriesIndex() + " data point index "
								+ seriesSelection.getPointIndex() + " was long pressed", Toast.LENGTH_SHORT).show();
						ret = true;
					}
					return ret; // make sure that we handled the event
				}
			});

			mChartView.addZoomListener(new ZoomListener() {
				public void zoomApplied(ZoomEvent e) {
					String type = "out";
					if (e.isZoomIn()) {
						type = "in";
					}
					System.out.println("Zoom " + type + " rate " + e.getZoomRate());
				}

				public void zoomReset() {
					System.out.println("Reset");
				}
			}, true, true);


			mChartView.addPanListener(new PanListener() {
				public void panApplied() {
					System.out.println("New X range=[" + mRenderer.getXAxisMin() + ", " + mRenderer.getXAxisMax() + "], Y range=["
							+ mRenderer.getYAxisMin() + ", " + mRenderer.getYAxisMax() + "]");

				}
			});

			//************ Bargraph ***********
			mChartViewBar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mChartViewBar.getCurrentSeriesAndPoint();
				}
			});

			mChartViewBar.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					boolean ret = false;
					SeriesSelection seriesSelection = mChartViewBar.getCurrentSeriesAndPoint();
					if (seriesSelection == null) {
						Toast.makeText(Prognose24.this, "No chart element was long pressed", Toast.LENGTH_SHORT).show();
					} else {
						// display information of the clicked point
						Toast.makeText(Prognose24.this, "Chart element in series index "
								+ seriesSelection.getSeriesIndex() + " data point index "
								+ seriesSelection.getPointIndex() + " was long pressed", Toast.LENGTH_SHORT).show();
						ret = true;
					}
					return ret; // make sure that we handled the event
				}
			});

			mChartViewBar.addZoomListener(new ZoomListener() {
				public void zoomApplied(ZoomEvent e) {
					if (e.isZoomIn()) {
						

					} else {


					}
				}

				public void zoomReset() {
				}
			}, true, true);


			mChartViewBar.addPanListener(new PanListener() {
				public void panApplied() {
				}
			});


			// Order matters: mChartView becomes child 0 of layout, the view changemChartView hides
			// or shows, while the bar chart is child 1.
			layout.addView(mChartView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			layout2.addView(mChartViewLegend, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			layout.addView(mChartViewBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			
		} else {
			// Redraws from the shared dataset, which may have changed while the activity was
			// paused.
			mChartView.repaint();
			mChartViewBar.repaint();
		}
	}
	/**
	 * Rendert ein grundgeruest
	 */
	public void render(int ZeitreiheIndex) {

		mRenderer.setApplyBackgroundColor(true);
		// Opaque white chart background.
		mRenderer.setBackgroundColor(Color.argb(255,255,255,255));
		mRenderer.setGridColor(Color.BLACK);
		mRenderer.setShowGrid(true);
		mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
		mRenderer.setLegendHeight(50);
		mRenderer.setLabelsColor(Color.BLACK);
		mRenderer.setLabelsTextSize(20);
		mRenderer.setInScroll(true);
		mRenderer.setPanEnabled(false, false);
		mRenderer.setZoomEnabled(false, false);
		//oben,links,unten,rechts
		mRenderer.setMargins(new int[] { 20,45,0,0});
		mRenderer.setZoomButtonsVisible(false);
		mRenderer.setZoomEnabled(false);
		// Alpha 0 makes the margin area transparent, so the layout behind shows through around the
		// plot.
		mRenderer.setMarginsColor(Color.argb(0, 1, 1, 1));
		mRenderer.setShowLegend(false);

		// Zero automatic x labels: the text labels added in returnRes (hours as multiples of 3)
		// are the only ones drawn, and setShowCustomTextGrid draws grid lines at them.
		mRenderer.setXLabels(0);
		mRenderer.setYLabels(10);
		mRenderer.setShowCustomTextGrid(true);
		mRenderer.setXLabelsColor(Color.WHITE);
		mRenderer.setYLabelsColor(0, Color.BLACK);
		
			// With an empty dataset the title is "Series 1"; each call adds one more series, so
			// this is meant to run once per activity.
			String seriesTitle = "Series " + (mDataset.getSeriesCount() + 1);
			XYSeries series = new XYSeries(seriesTitle);
			mDataset.addSeries(series);
			mCurrentSeries = series;
			//Zeitreihen Style
			renderer.setLineWidth(3);
			renderer.setPointStyle(PointStyle.CIRCLE);
			renderer.setFillPoints(true);
			// The shared renderer field is registered here; returnRes later sets its color from
			// the time series data.
			mRenderer.addSeriesRenderer(renderer);
			
			mCurrentRenderer = renderer;
	}
	
	public void repaint(){
		
		// Clears the old points right away so the stale curve is gone while the new data loads.
		mCurrentSeries.clear();

		mCurrentRenderer = new XYSeriesRenderer();

		if(selectedZeitreihe != -1)
			MyApplication.setDiagramm(MyApplication.getDiagrammePrognose().get(selectedZeitreihe).getIdentifier());
		
		// Indeterminate and cancelable progress dialog; returnRes dismisses it once the worker's
		// results arrive.
		progressDialog = ProgressDialog.show( this, 
				getApplication().getResources().getString(R.string.Pd_Waiting_Title),
				getApplication().getResources().getString(R.string.Pd_Waiting_Text),
				true, true);
		// Captures the index at call time so the worker keeps using it even if the spinner changes
		// the field meanwhile.
		final int selected = selectedZeitreihe;
		 Thread thread = new Thread() {

				public void run() {
					OehvInterface octoIf = new OehvInterface();
					// Both requests send an empty payload; ParsePrognose may return null, which
					// the icon loop and returnRes both check.
					byte[] body = octoIf.sendRequest(Prognose24.this, OehvIfSettings.RequestType.getPrognose, "");
					final ArrayList<GetPrognose> prognose = DataRetriever.ParsePrognose(body);
					// Stores the captured diagram again right before the time series request, so a
					// selection made in between does not replace it for this load.
					MyApplication.setDiagramm(MyApplication.getDiagrammePrognose().get(selected).getIdentifier());
					body = octoIf.sendRequest(Prognose24.this, OehvIfSettings.RequestType.getZeitreihe, "");
		            final ArrayList<GetZeitreihe> reihe = DataRetriever.ParseZeitreihe(body);
		            //GET ICONS
					// Filled apart and handed over whole, so a second load (a diagram switched while
					// this one runs) never leaves returnRes a half-filled list.
					final ArrayList<Drawable> weather = new ArrayList<Drawable>();
					final ArrayList<Drawable> wind = new ArrayList<Drawable>();
					for(int i = 0; prognose != null && i < prognose.size();i++){
						// Each image URL is the service image base URL followed by the entry's
						// relative path; one weather and one wind image are loaded per forecast
						// entry.
						weather.add(LoadBitmap.LoadImageFromWebOperations(OehvIfSettings.getOehvImageURL() + prognose.get(i).getImage_Url()));
						wind.add(LoadBitmap.LoadImageFromWebOperations(OehvIfSettings.getOehvImageURL() + prognose.get(i).getImage_URL_WR_Mittel()));
					}
					
		             runOnUiThread(new Runnable() {
		            	 @Override
		            	 public void run() {
		            		 // Handing over whole lists on the UI thread means returnRes always
		            		 // sees the results of one completed load.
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
	
	/**
	 * Runs on the UI thread after the worker has filled prognoseArray, zeitreihe and the image
	 * lists. A null prognoseArray or a missing or empty zeitreihe is taken to mean no data could
	 * be fetched.
	 */
	private Runnable returnRes = new Runnable() {

		@Override
		public void run() {
			
			progressDialog.dismiss();
			prognoseMain.setVisibility(View.VISIBLE);
			if(prognoseArray != null && zeitreihe != null && !zeitreihe.isEmpty()){
				// Clears tiles from any previous load so repeated selections do not append rows.
				prognoseImage.removeAllViews();
				prognoseFeuchtNieder.removeAllViews();
				
				for(int i = 0; i < prognoseArray.size();i++){
					
					// If a weather tile fails, an empty tile is added instead, keeping one tile
					// per forecast period so both rows stay aligned.
					try{
						Drawable d = prognoseImageWeather.get(i);
						LinearLayout ll = (LinearLayout) li.inflate(R.layout.prognose_image, null);
						TextView text = (TextView) ll.findViewById(R.id.tv_prognose_imageDescription);
						text.setText(prognoseArray.get(i).getZeitraum());
						((ImageView) ll.findViewById(R.id.iv_prognoseImage)).setImageDrawable(d);
						ll.setPadding(0, 0, 0, 0);
						prognoseImage.addView(ll);
					}catch(Exception e){
							LinearLayout ll = (LinearLayout) li.inflate(R.layout.prognose_image, null);
							prognoseImage.addView(ll);
							Log.i("OehvActivity", e.getMessage());
					}
				} 

	    		//Prognose Niederschlag Feuchtigkeit
				for(int i = 0; i < prognoseArray.size();i ++){
					LinearLayout ll = (LinearLayout) li.inflate(R.layout.prognose_niederschlag, null);
					// Read outside the try because the wind list has one entry per forecast entry,
					// so index i is always in range here.
					Drawable e = prognoseImageWind.get(i);
					((ImageView) ll.findViewById(R.id.iv_Wind)).setImageDrawable(e);
					TextView text_wind = (TextView) ll.findViewById(R.id.tv_wind);
					TextView text_percent = (TextView) ll.findViewById(R.id.prognose_percent); 
					TextView text_chance = (TextView) ll.findViewById(R.id.prognose_wahrscheinlichkeit); 
					
					ll.setPadding(0,0,5,0);
					
					// A failing getter leaves the rest of the tile's texts as inflated; the tile
					// is still added.
					try{
						text_percent.setText(prognoseArray.get(i).getNs_Wahrscheinlichkeit() + "%");
						text_chance.setText(prognoseArray.get(i).getVerdunstung());	
						text_wind.setText(prognoseArray.get(i).getWR_Mittel());
					}catch(Exception e1){}
					prognoseFeuchtNieder.addView(ll);
				}
				
				// Replaces the spinner title with the title delivered in the time series itself.
				tv_Identifier.setText(zeitreihe.get(0).getZeitreihentitel());
				try{	
					// The color comes as a hex string without "#"; if parsing fails a toast is
					// shown and the menu is started, but the chart is still filled below.
					renderer.setColor(Color.parseColor("#" + zeitreihe.get(0).getZeitreihenfarbe()));
				}catch(Exception e){
					Toast.makeText(Prognose24.this, getResources().getString(R.string.MSG_ERROR_DATA_LOADING), Toast.LENGTH_LONG).show();
					Intent intent = new Intent(Prognose24.this, PrognoseMenu.class);
					startActivity(intent);
				}
		        
		        	// The x axis spans points 0 to 16; the y axis starts at the minimum when it is
		        	// negative, otherwise at 0, and ends 5 above the maximum, so minimum -3 and
		        	// maximum 20 give -3 to 25, and minimum 4 gives 0 to 25.
		        	mRenderer.setXAxisMin(0);
		    		mRenderer.setXAxisMax(16); 
		    		if(Double.valueOf(zeitreihe.get(0).getMinimum()) < 0) 
		    			mRenderer.setYAxisMin(Double.valueOf(zeitreihe.get(0).getMinimum()));
		    		else
		    			mRenderer.setYAxisMin(0);
		    		
		    		mRenderer.setYAxisMax(Double.valueOf(zeitreihe.get(0).getMaximum()) + 5);
		    		mCurrentRenderer = renderer;
		    		mCurrentSeries.clear();
		    		// The precipitation series hides the line chart so only the bar chart shows;
		    		// any other series makes the line chart visible again.
		    		if(zeitreihe.get(0).getZeitreihenname().toString().equals("ZR_PROG_NIEDERSCHLAG"))
		    			changemChartView(1);
		    		else
		    			changemChartView(0);
		    		try{		    			
		    			for(int b = 0; b < zeitreihe.get(0).getWerte().size(); b++){
		    				// A value that cannot be parsed is plotted as 1 instead of stopping
		    				// the loop.
		    				double x = b, y;
		    				try{
		    					y = Double.valueOf(zeitreihe.get(0).getWerte().get(b).getWert());
		    				} catch(Exception e_1) {
		    					y = 1;
		    				}
		    				
		    				// Point b is labeled with b * 3, so point 5 reads "15".
		    				mRenderer.addXTextLabel(x, String.valueOf((b) *3));
		    				mCurrentSeries.add(x,y);
			    			
		    				if (mChartView != null) {
		    					mChartView.repaint();
		    				}
		    			}
		    			
		    			// Prints the axis settings and the y text labels for keys 0 to 29 to
		    			// standard output; nothing here changes the chart.
		    			for(int d = 0; d < 30; d++){
		    			String text = mRenderer.getYTextLabel(Double.valueOf(d));
			    		double max = mRenderer.getYAxisMax(); 
			    		double min = mRenderer.getYAxisMin(); 
			    		double lables = mRenderer.getYLabels();
			    		double scaled = mRenderer.getScale();
			    		System.out.println(max);
			    		System.out.println(min);
			    		System.out.println(scaled);
			    		System.out.println(lables);
		    			System.out.println(d + " :" + text);
		    			}

		    		}catch(Exception e2){
		    			Log.e("OehvActivity", e2.getMessage());
		    		}
			}else{
				// Without data, this activity finishes before the menu is started, so back does
				// not return to an empty screen.
				Toast.makeText(Prognose24.this, getResources().getString(R.string.MSG_ERROR_NO_INTERNET), Toast.LENGTH_LONG).show();
				Intent intent = new Intent(Prognose24.this, PrognoseMenu.class);
				finish();
				startActivity(intent);
			}
		}
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// searchbar is an inherited field; while it is visible, back only goes to the default
			// handling below.
			if(searchbar.getVisibility() != View.VISIBLE){
				Intent intent = new Intent(Prognose24.this, PrognoseMenu.class);
		    	startActivity(intent);
		    	overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}			
		} 
		// Back still reaches the default handling after the menu is started.
		return super.onKeyDown(keyCode, event);
	}	
	

	/**
	 * Type 1 hides child 0 of layout, the line chart; any other value shows it; the bar chart is
	 * not touched either way.
	 */
	public void changemChartView(int type){
		if(type == 1){
			layout.getChildAt(0).setVisibility(View.GONE);
		}else{
			layout.getChildAt(0).setVisibility(View.VISIBLE);
		}
	}
}
