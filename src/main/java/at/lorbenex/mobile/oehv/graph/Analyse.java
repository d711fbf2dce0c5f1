/*
 * Shows a chosen time series for a user-picked date range as a line or bar chart. onCreate builds
 * the form from dates kept in MyApplication, defaulting to the last seven days, fills the spinner,
 * and prepares the chart dataset and renderer. onResume then creates one line view and one bar
 * view over that same model. Choosing a series or pressing OK calls repaint, which loads all time
 * series on a background thread and hands only the newest result to returnRes on the UI thread.
 * returnRes builds legend rows and series, trims each series to the date range through
 * makeZeitreiheArray, and picks the bar or line view by series name.
 */
package at.lorbenex.mobile.oehv.graph;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import at.lorbenex.mobile.oehv.MyApplication;
import at.lorbenex.mobile.oehv.OehvActivity;
import at.lorbenex.mobile.oehv.R;
import at.lorbenex.mobile.oehv.Tools;
import at.lorbenex.mobile.oehv.data.GetZeitreihe;
import at.lorbenex.mobile.oehv.data.Werte;
import at.lorbenex.mobile.oehv.gui.AnalyseInfo;
import at.lorbenex.mobile.oehv.interfaces.OehvIfSettings;
import at.lorbenex.mobile.oehv.interfaces.OehvInterface;
import at.lorbenex.mobile.oehv.json.DataRetriever;

import java.util.ArrayList;
import java.util.Calendar;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.achartengine.tools.PanListener;
import org.achartengine.tools.ZoomEvent;
import org.achartengine.tools.ZoomListener;

/**
 * Analyse-Ansicht: zeigt die gewaehlte Zeitreihe fuer einen Zeitraum als Linien- bzw. Balkendiagramm.
 */
public class Analyse extends OehvActivity {
	
	public static final String TYPE = "type";
	
	// Menu
	private Button btnInfo;
	private Button btnOk;
	
	// Elemente Analyse
	private LinearLayout ll_analyse;
	
	/**
	 * True while the start date is being picked and false for the end date; the one shared date
	 * listener reads it to know which fields to update.
	 */
	private boolean isStart;
	
	private RelativeLayout rlStartDate;
	private RelativeLayout rlEndDate;
	
	/**
	 * Date parts with a 1-based month: every hand-off to Calendar or DatePickerDialog subtracts 1,
	 * and every value coming from the picker adds 1 back.
	 */
	private int startYear, startMonth, startDay;
	private int endYear, endMonth, endDay;
	
	// Elemente FormLayout
	TextView title;
	TextView tvStartDate;
	TextView tvEndDate;
	TextView tvZeitraum;
	Spinner setZeitreihe;
	
	LinearLayout ll_legend;
	
	private GraphicalView mChartView;
	private GraphicalView mChartViewBar;
	
	ProgressDialog progressDialog;
	
	/**
	 * Counts repaint calls; a background load applies its result only if no newer repaint has
	 * started since.
	 */
	int loadRequest = 0;
	
	ArrayList<GetZeitreihe> zeitreihe;
	
	String[] zeitreihenTitle;
	
	/**
	 * Lowest series minimum seen so far, used for the Y axis despite its name. Because it starts
	 * at 0 it can only move below zero, so the Y axis always includes 0.
	 */
	double xmin=0;
	
	/**
	 * Highest series maximum seen so far, used for the Y axis top. Only a spinner change resets
	 * it, so pressing OK keeps the range from earlier loads.
	 */
	double xmax=0;
	
	LayoutInflater li = null;
	
	/**
	 * Index of the entry whose identifier is DIAG_AN_TAGESNIEDERSCHLAG, if there is one; it
	 * becomes the initial spinner selection.
	 */
	int firstposition = 0;
	
	/** The current series. */
	private XYSeries mCurrentSeries;
	/** The chart renderer for the series. */
	private XYSeriesRenderer mCurrentRenderer;
	/** The dataset that will be used in the chart. */
	private XYMultipleSeriesDataset mDataset;
	/** The chart main rendering options. */
	private XYMultipleSeriesRenderer mRenderer;
	/**
	 * Only carried through save and restore; nothing here reads it otherwise.
	 */
	private String mDateFormat;
	
	/*
	 * Abstand der X-Achsen-Beschriftungen: etwa vier Beschriftungen, mindestens jeder Eintrag
	 */
	public int getLabelSize(int size){
		// Integer division by 4 gives about four labels. Size 30 gives 7, so points 0, 7, 14, 21
		// and 28 are labelled. Sizes 0 to 3 give 0, which is raised to 1, so the caller's modulo
		// never divides by zero and every point is labelled.
		int result=0;
		
		result=size/4;
		if(result<1) result=1;
		return result;
	}
	
	
	protected void onRestoreInstanceState(Bundle savedState) {
		// Runs after onCreate and before onResume, so the saved dataset and renderers replace the
		// fresh ones from initRender before resume builds the chart views over them.
		super.onRestoreInstanceState(savedState);
		mDataset = (XYMultipleSeriesDataset) savedState.getSerializable("dataset");
		mRenderer = (XYMultipleSeriesRenderer) savedState.getSerializable("renderer");
		mCurrentSeries = (XYSeries) savedState.getSerializable("current_series");
		mCurrentRenderer = (XYSeriesRenderer) savedState.getSerializable("current_renderer");
		mDateFormat = savedState.getString("date_format");
	}
	
	
	
	protected void onSaveInstanceState(Bundle outState) {
		// The chart model is stored as Serializable so a recreated activity can draw the same
		// series without reloading.
		super.onSaveInstanceState(outState);
		outState.putSerializable("dataset", mDataset);
		outState.putSerializable("renderer", mRenderer);
		outState.putSerializable("current_series", mCurrentSeries);
		outState.putSerializable("current_renderer", mCurrentRenderer);
		outState.putString("date_format", mDateFormat);
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The window pixel format and dithering are set before super.onCreate.
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		
		super.onCreate(savedInstanceState);
		
		// Requires the base onCreate to have set a content view that contains contentFrame; the
		// analyse layout is inflated into it.
		LinearLayout viewContentFrame = (LinearLayout) findViewById(R.id.contentFrame);
		li = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout ll = (LinearLayout) li.inflate(R.layout.analyse, null);
		viewContentFrame.addView(ll);
		
		title = (TextView) findViewById(R.id.tv_analyse_title);
		title.setText(MyApplication.getFavName());
		
		// Startdatum vom Benutzter holen
		tvStartDate = (TextView) findViewById(R.id.tvStartDate);
		// This text and the end date text are replaced further down, once both dates are resolved.
		tvStartDate.setText(MyApplication.getAnalyseStart());
		
		// Enddatum vom Benutzter holen
		tvEndDate = (TextView) findViewById(R.id.tvEndDate);
		tvEndDate.setText(MyApplication.getAnalyseEnd());
		
		tvZeitraum = (TextView) findViewById(R.id.tvZeitraum);
		
		ll_legend = (LinearLayout) findViewById(R.id.ll_analyse_legend);
		
		ll_analyse = (LinearLayout) findViewById(R.id.ll_analyse);
		// Stays hidden until returnRes has built at least one series.
		ll_analyse.setVisibility(LinearLayout.INVISIBLE);
		
		rlStartDate = (RelativeLayout) findViewById(R.id.rl_startDate);
		rlStartDate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isStart=true;
				// isStart is also set here because showDialog creates each dialog once and then
				// reuses it, so onCreateDialog does not run on later clicks.
				showDialog(DATE_START_DIALOG_ID);
			}
		});
		
		rlEndDate = (RelativeLayout) findViewById(R.id.rl_endDate);
		rlEndDate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isStart=false;
				showDialog(DATE_END_DIALOG_ID);
			}
		});

		btnOk = (Button) findViewById(R.id.btn_analye_ok);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar 	c_start = Calendar.getInstance();
				// Calendar months are 0-based while the fields are 1-based.
				c_start.set(startYear, startMonth-1, startDay);
				Calendar 	c_end = Calendar.getInstance();
				c_end.set(endYear, endMonth-1, endDay);
				
				// Only a positive span reloads. Passing -1 keeps the diagram identifier already
				// set in MyApplication.
				if (Tools.daysBetween(c_start, c_end)>0){
					ll_legend.removeAllViews();
					repaint(-1);
				} else {
					Toast toast=Toast.makeText(Analyse.this, getResources().getString(R.string.MSG_INVALID_TIMERANGE), Toast.LENGTH_SHORT);
					toast.show();		
				}
			}
		});
		
		// The info button reuses the btnOk field; the OK listener is already attached, so only
		// this reference changes.
		btnOk = (Button) findViewById(R.id.btnInfo);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hands the range to AnalyseInfo through MyApplication. An end year of 0 or less
				// falls back to one year before the start date.
				MyApplication.setStartDate(Tools.GetAnalyseDateFormat(startYear, startMonth-1, startDay));
				if(endYear>0){			
					MyApplication.setEndDate(Tools.GetAnalyseDateFormat(endYear, endMonth-1, endDay));
				}else{
					// Falls kein Endedatum gesetzt wurde, Defaultmaessig auf ein Jahr zurueck setzen
					MyApplication.setEndDate(Tools.GetAnalyseDateFormat(startYear-1, startMonth-1, startDay));
				}
				Intent intent = new Intent(Analyse.this, AnalyseInfo.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		});
		
		Calendar c = Calendar.getInstance();
		
		Calendar 	c_startdate = Calendar.getInstance();
		// 604800000 ms is seven days, so the default start is one week before now.
		c_startdate.setTimeInMillis(c.getTimeInMillis()-604800000); // minus eine Woche

		
		//Vom Bediener gewählte Startdatum holen
		if (MyApplication.getStartYear()==-1){
			// A start year of -1 in MyApplication means none was chosen yet; the one-week default
			// is then stored there so later visits reuse it.
			startYear=c_startdate.get(Calendar.YEAR);
			startMonth=c_startdate.get(Calendar.MONTH)+1;
			startDay=c_startdate.get(Calendar.DAY_OF_MONTH);
			MyApplication.setStartDay(startDay);
			MyApplication.setStartMonth(startMonth);
			MyApplication.setStartYear(startYear);
		}else{
			startYear=MyApplication.getStartYear();
			startMonth=MyApplication.getStartMonth();
			startDay=MyApplication.getStartDay();
		}
		
		//Vom Bediener gewählte Enddatum holen
		if (MyApplication.getEndYear()==-1){
			// The default end date is today, and it is stored the same way.
			endYear=c.get(Calendar.YEAR);
			endMonth=c.get(Calendar.MONTH)+1;
			endDay=c.get(Calendar.DAY_OF_MONTH);
			
			MyApplication.setEndYear(endYear);
			MyApplication.setEndMonth(endMonth);
			MyApplication.setEndDay(endDay);
		}else{
			endYear=MyApplication.getEndYear();
			endMonth=MyApplication.getEndMonth();
			endDay=MyApplication.getEndDay();
		}
		
		tvStartDate.setText(Tools.SearchDateFormat(startYear, startMonth, startDay));
		// AnalyseEnd is refreshed here, while AnalyseStart is written only by the date listener.
		MyApplication.setAnalyseEnd(Tools.SearchDateFormat(endYear, endMonth, endDay));
		tvEndDate.setText(Tools.SearchDateFormat(endYear, endMonth, endDay));
		
		zeitreihenTitle = new String[MyApplication.getDiagrammeAnalyse().size()];
		
		// If several entries match, the last one wins, and its index overrides any stored
		// selection before setSelection below.
		for (int i=0 ; i<MyApplication.getDiagrammeAnalyse().size();i++){
			try {
				zeitreihenTitle[i] = MyApplication.getDiagrammeAnalyse().get(i).getName();
				if (MyApplication.getDiagrammeAnalyse().get(i).getIdentifier().equals("DIAG_AN_TAGESNIEDERSCHLAG")){
					firstposition = i;
					MyApplication.setSelectAnalyse(firstposition);
				}
			} catch (Exception e) {
				// An entry whose lookup throws is only logged, and its title may stay null.
				Log.e("OehvActivity", e.getMessage());
			}
		}
		
		setZeitreihe = (Spinner) findViewById(R.id.spinnerSetZeitreihe);
		ArrayAdapter<String> zeitreiheAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, zeitreihenTitle);
		zeitreiheAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		setZeitreihe.setAdapter(zeitreiheAdapter);
		
		setZeitreihe.setSelection(MyApplication.getSelectAnalyse());
		
		setZeitreihe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				((TextView) arg0.getChildAt(0)).setTextColor(Color.argb(255, 95,128,41));
				// The Y range and renderer defaults are reset before loading so the new series
				// does not inherit bounds from the previous one.
				xmin=0;
				xmax=0;
				ll_legend.removeAllViews();
				render();
				MyApplication.setSelectAnalyse(arg2);
				repaint(arg2);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});
		
		// initRender must run before render, which configures the renderer that initRender
		// creates; the chart views are created later in onResume.
		initRender();
		render();
	}
	
	/**
	 * The action on resuming this activity goes here.
	 */
	protected void onResume() {
		super.onResume();
		resume();
	}
	
//	XYMultipleSeriesDataset holds all data about all points to draw
//	XYMultipleSeriesRenderer defines holds data about chart rendering parameters
//	XYSeries defines data structure for series of points
//	XYSeriesRenderer defines visual appearance and behaviour of particular series
	
	public void render() {
		
		// Resets the shared renderer's look and its axis range to 0 to 100; returnRes changes the
		// ranges once data arrives. Backgrounds have alpha 0, so the layout behind shows through.
		mRenderer.setApplyBackgroundColor(true);
		mRenderer.setBackgroundColor(Color.argb(0, 1,1,1));
		mRenderer.setMarginsColor(Color.argb(0, 1,1,1));
        
		mRenderer.setGridColor(Color.BLACK);
		mRenderer.setShowGrid(true);
        
		mRenderer.setAxisTitleTextSize(16);
        mRenderer.setChartTitleTextSize(20);
        mRenderer.setLabelsTextSize(15);
        mRenderer.setLegendTextSize(15);
        
        mRenderer.setXAxisMin(0);
        mRenderer.setXAxisMax(100);
        mRenderer.setYAxisMin(0);
        mRenderer.setYAxisMax(100);
        
        // Pan and zoom act along X only.
        mRenderer.setPanEnabled(true,false);
        mRenderer.setZoomEnabled(true,false);
        mRenderer.setMargins(new int[] {10,10,10, 10});
        mRenderer.setZoomButtonsVisible(false);
        mRenderer.setShowLegend(false);
        // Zero numeric X labels leaves only the date text labels that returnRes adds.
        mRenderer.setXLabels(0);
        mRenderer.setShowCustomTextGrid(true);
        mRenderer.setYLabelsColor(0, Color.BLACK);
        mRenderer.setLabelsColor(Color.BLACK);
        mRenderer.setYLabelsAlign(Paint.Align.LEFT,0);
        mRenderer.setYLabels(10);
	}
	
	public void repaint(int ZeitreiheIndex){
		// Löscht alle Datenreihen
		for (int i = 0; i <mDataset.getSeriesCount(); i++) {
			// Series are emptied, not removed from the dataset; returnRes adds a fresh series per
			// time series after the load.
			mDataset.getSeriesAt(i).clear();
		}
		
		if(ZeitreiheIndex!=-1){
			// -1 leaves the diagram identifier in MyApplication unchanged.
			MyApplication.setDiagramm(MyApplication.getDiagrammeAnalyse().get(ZeitreiheIndex).getIdentifier());
		}

		// Cancelable, indeterminate wait dialog; returnRes dismisses it.
		progressDialog = ProgressDialog.show(Analyse.this, getApplication().getResources().getString(R.string.Pd_Waiting_Title), getApplication().getResources().getString(R.string.Pd_Waiting_Text), true, true);
		
		// Captured token: if another repaint starts before this load returns, this load's result
		// is dropped on the UI thread.
		final int request = ++loadRequest;
		Thread thread = new Thread() {
			public void run() {			
//				Abfrage und Erhalten der benötigten Liste an Zeitreihen bzw. Werten
				OehvInterface octoIf = new OehvInterface();
				// The request and the parsing run off the UI thread; only the hand-off below
				// touches views and fields.
				final byte[] body = octoIf.sendRequest(Analyse.this, OehvIfSettings.RequestType.getZeitreihe, "");
				final ArrayList<GetZeitreihe> parsed = DataRetriever.ParseZeitreihe(body);
				runOnUiThread(new Runnable() {
					public void run() {
						// Stale results are ignored so an older, slower load cannot overwrite a
						// newer selection.
						if (request != loadRequest) return;
						zeitreihe = parsed;
						returnRes.run();
					}
				});
			}
		};
		thread.start();
	}
	
	static final int DATE_START_DIALOG_ID = 0;
	static final int DATE_END_DIALOG_ID = 1;
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Returns null for any id other than the two date dialogs.
		DatePickerDialog datePicker = null;
		switch (id) {
			case DATE_START_DIALOG_ID:
				isStart=true;
				// The picker takes a 0-based month.
				datePicker= new DatePickerDialog(this, mDateSetListener,
					startYear, startMonth-1, startDay);
				break;
			case DATE_END_DIALOG_ID:
				isStart=false;
				datePicker= new DatePickerDialog(this, mDateSetListener,
					endYear, endMonth-1, endDay);
				break;
		}
		return datePicker;
	}
	
	/**
	 * Returns the values of entry index that lie between the start and end texts. Values are
	 * matched by exact string against each Zeitpunkt, so those texts and Zeitpunkt must share one
	 * format.
	 */
	public ArrayList<Werte> makeZeitreiheArray(ArrayList<GetZeitreihe> zeitreihe,int index) {
		
		String start;
		String end;
		ArrayList<Werte> newZeitreihe = new ArrayList<Werte>();
		boolean fill = false;
		
//		Beide Calender initialisieren
		Calendar 	c_start = Calendar.getInstance();
		c_start.set(startYear, startMonth-1, startDay);
		Calendar 	c_end = Calendar.getInstance();
		c_end.set(endYear, endMonth-1, endDay);
		start=tvStartDate.getText().toString();
		end=tvEndDate.getText().toString();
		
		// A span under seven days, other than zero, is widened back to seven days. If
		// Tools.daysBetween reports 3 for start day 10 and end day 13, the new start is 10 - 7 + 3
		// = day 6. The int product stays in range because the span is below 7.
		if(Tools.daysBetween(c_start, c_end)<7&&Tools.daysBetween(c_start, c_end)!=0){
			c_start.setTimeInMillis(c_start.getTimeInMillis()-604800000+(Tools.daysBetween(c_start, c_end)*24*60*60*1000)); // Zeitraum auf eine Woche erweitern
			// When the widened start falls in the previous year, the month is written as 12, since
			// a start at most seven days before a January end lies in December.
			if(c_start.get(Calendar.YEAR)==c_end.get(Calendar.YEAR)){
				start=Tools.SearchDateFormat(c_start.get(Calendar.YEAR), c_start.get(Calendar.MONTH)+1, c_start.get(Calendar.DAY_OF_MONTH));
			}else{
				start=Tools.SearchDateFormat(c_start.get(Calendar.YEAR), 12, c_start.get(Calendar.DAY_OF_MONTH));
			}
		}
		
		// Zeitpunkt is read as day.month.year. The list must hold at least one value, because
		// get(0) on an empty list throws.
		String temp[]=zeitreihe.get(index).getWerte().get(0).getZeitpunkt().split("\\.");

		// Setzt Calender auf das erste Daten der Geräte Liste
		Calendar c_check = Calendar.getInstance();
		c_check.set(Integer.valueOf(temp[2]).intValue(), Integer.valueOf(temp[1]).intValue()-1, Integer.valueOf(temp[0]).intValue());
	
		// Liegt der erste Datensatz nach dem Startdatum, von Beginn an einfuegen
		if(Tools.daysBetween(c_start, c_check)>0){
			fill=true;
		}
		
		// Zeitraum im Header darstellen
		tvZeitraum.setText(start+" - "+end);
		
		// Wenn startdatum leer, beginnen ohne Startdatum, bis Enddatum
		if(start.equals("")) fill=true;
		
		// Alle Listendaten durchgehen
		for(int i=0;i<zeitreihe.get(index).getWerte().size();i++){
			String q;
			q=zeitreihe.get(index).getWerte().get(i).getZeitpunkt();			
			
			// Wenn das vom Benutzer gewählte Startdatum erreicht ist, fuer den Rest anzeigen
			if(start.equals(zeitreihe.get(index).getWerte().get(i).getZeitpunkt())) fill=true;
			
			// Datensaetze einfuegen
			if(fill)newZeitreihe.add(zeitreihe.get(index).getWerte().get(i));		
			// The check for the end date runs after the add, so the end date itself is kept.
			// If no value carries the end text, everything up to the list's end is taken.
			if(end.equals(zeitreihe.get(index).getWerte().get(i).getZeitpunkt()))fill=false;
		}
		// The result is empty when the first value does not lie after the start and no Zeitpunkt
		// equals the start text.
		return newZeitreihe;
	}
	
	/**
	 * Runs on the UI thread with the newest zeitreihe. The first loop adds a renderer and a legend
	 * row per series and chooses the chart type, and the second loop adds the points. With several
	 * series, the last one decides between the bar and line view.
	 */
	private Runnable returnRes = new Runnable() {
		public void run() {

			// A missing time series (failed request or parsing) draws nothing.
			for (int j=0;zeitreihe != null && j<zeitreihe.size();j++){
				// Each series gets its own renderer, matched to its dataset series by order; the
				// colour is a hex string without the leading #.
				mCurrentRenderer = new  XYSeriesRenderer();
				mCurrentRenderer.setLineWidth(3);
				mCurrentRenderer.setColor(Color.parseColor("#"+zeitreihe.get(j).getZeitreihenfarbe()));
				mRenderer.addSeriesRenderer(mCurrentRenderer);
				mRenderer.clearXTextLabels();
				ll_analyse.setVisibility(LinearLayout.VISIBLE);
				
				final LinearLayout ll = (LinearLayout) li.inflate(R.layout.legend, null);
				
				TextView text = (TextView) ll.findViewById(R.id.tv_legend);
				
				ImageView image = (ImageView) ll.findViewById(R.id.iv_legend);
				image.setBackgroundColor(Color.parseColor("#"+zeitreihe.get(j).getZeitreihenfarbe()));
				
				text.setText(zeitreihe.get(j).getZeitreihentitel());
				
				// Only ZR_AN_TAGESNIEDERSCHLAG is drawn as bars.
				if (zeitreihe.get(j).getZeitreihenname().toString().equals("ZR_AN_TAGESNIEDERSCHLAG")){
					changemChartView(1);
				}else{
					changemChartView(0);
				}
				
				try {
					ll_legend.addView(ll);
				} catch (Exception e) {
					Log.i("OehvActivity", e.getMessage());
				}
			}

			ArrayList<GetZeitreihe> bereinigteZeitreihe=zeitreihe;
			for(int j=0;j<bereinigteZeitreihe.size();j++){
				final String seriesTitle=bereinigteZeitreihe.get(j).getZeitreihentitel();
				// create a new series of data
				final XYSeries series = new XYSeries(seriesTitle);
				mDataset.addSeries(series);
				mCurrentSeries = series;
				
				mCurrentSeries.setTitle(seriesTitle);
				
				ArrayList<Werte> newZeitreihe = makeZeitreiheArray( bereinigteZeitreihe,  j);

				// Axis bounds only widen. A series with minimum 3 and maximum 12 leaves xmin at 0
				// and raises the Y maximum to 12.
				if (xmin>Double.valueOf(bereinigteZeitreihe.get(j).getMinimum())){
					xmin=Double.valueOf(bereinigteZeitreihe.get(j).getMinimum());
					mRenderer.setYAxisMin(xmin);
				}
				if (xmax<Double.valueOf(bereinigteZeitreihe.get(j).getMaximum())){
					xmax=Double.valueOf(bereinigteZeitreihe.get(j).getMaximum());
					mRenderer.setYAxisMax(xmax);
				}
				
				// X runs from 0 to the point count, and each point is placed at its index rather
				// than at its date.
				mRenderer.setXAxisMin(0);
				mRenderer.setXAxisMax(newZeitreihe.size());

				
				try {
					for(int i=0;i<newZeitreihe.size();i++){

						// Dates label every getLabelSize-th point.
						if(i%getLabelSize(newZeitreihe.size())==0){
							mRenderer.addXTextLabel(i, newZeitreihe.get(i).getZeitpunkt());
						}
						
						double x=0;
						double y=0;
						x=i;
						// A value that fails to parse ends the rest of this series; the catch
						// below logs it, and the next series still runs.
						y=Double.valueOf(newZeitreihe.get(i).getWert());
						mCurrentSeries.add(x,y);
		
						// rerun the chart to see the changes into the graphic
						if (mChartView != null) {
							mChartView.repaint();
							mChartViewBar.repaint();
						}
					}
				} catch (Exception e) {
					Log.e("OehvActivity", String.valueOf(e.getMessage()), e);
				}
			}
			progressDialog.dismiss();
		}
	};
	
	/**
	 * Only updates the fields, MyApplication and the labels; nothing reloads until OK is pressed.
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListener =
		new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				if(isStart){
					startYear = year;
					// The picker's month is 0-based.
					startMonth = monthOfYear + 1;
					startDay = dayOfMonth;
					
					MyApplication.setStartDay(startDay);
					MyApplication.setStartMonth(startMonth);
					MyApplication.setStartYear(startYear);
					tvStartDate.setText(Tools.SearchDateFormat(startYear, startMonth, startDay));
					MyApplication.setAnalyseStart(Tools.SearchDateFormat(startYear, startMonth, startDay));
				}else{
					endYear = year;
					endMonth = monthOfYear + 1;
					endDay = dayOfMonth;
					
					MyApplication.setEndYear(endYear);
					MyApplication.setEndMonth(endMonth);
					MyApplication.setEndDay(endDay);
					tvEndDate.setText(Tools.SearchDateFormat(endYear, endMonth, endDay));
					MyApplication.setAnalyseEnd(Tools.SearchDateFormat(endYear, endMonth, endDay));
				}
			}
	};
	
	/**
	 * Blendet den Linien Chart aus bzw. ein, je nach Typ der Zeitreihe
	 * @param type 1 = Balken, sonst Linie
	 */
	public void changemChartView(int type){
		// 1 = Bar
		if (type==1){
			// layout holds the line chart as child 0 and the bar chart as child 1, both added in
			// resume, so hiding child 0 leaves the bar chart. resume must have run first, because
			// layout is set there.
			layout.getChildAt(0).setVisibility(LinearLayout.GONE);
		}else{
			layout.getChildAt(0).setVisibility(LinearLayout.VISIBLE);
		}
	}
	
	public void initRender(){
		// Creates the dataset and renderer shared by both chart views, starting with one empty
		// placeholder series named title and its renderer.
		mDataset = new XYMultipleSeriesDataset();
		mRenderer = new XYMultipleSeriesRenderer();
		mCurrentRenderer = new XYSeriesRenderer();
		
//		Setting name for legend
		final String seriesTitle="title";
		
		// create a new series of data
		final XYSeries series = new XYSeries(seriesTitle);
		mDataset.addSeries(series);
		mCurrentSeries = series;
		mRenderer.addSeriesRenderer(mCurrentRenderer);
	}
	
	/**
	 * Chart container, set in resume; changemChartView relies on it.
	 */
	LinearLayout layout;
	
	public void resume()
	{
		// The chart views are built once, and later resumes only repaint them. Both views draw the
		// same dataset and renderer.
		if (mChartView == null) {
			layout = (LinearLayout) findViewById(R.id.chart);
			mChartView = ChartFactory.getLineChartView(this, mDataset, mRenderer);

			mChartViewBar = ChartFactory.getBarChartView(this, mDataset, mRenderer,BarChart.Type.DEFAULT);
			
			// Enables clicks, with a selectable buffer of 100 around points for
			// getCurrentSeriesAndPoint.
			mRenderer.setClickEnabled(true);
			mRenderer.setSelectableBuffer(100);

			mChartView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mChartView.getCurrentSeriesAndPoint();
					mChartView.toRealPoint(0);
				}
			});
			mChartView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					// A long press reports which series and point were hit. When none was hit it
					// returns false, so the event passes on.
					SeriesSelection seriesSelection = mChartView.getCurrentSeriesAndPoint();
					if (seriesSelection == null) {
						Toast.makeText(Analyse.this, "No chart element was long pressed", Toast.LENGTH_SHORT).show();
						return false; // no chart element was long pressed, so let something
						// else handle the event
					} else {
						Toast.makeText(Analyse.this,
								"Chart element in series index " + seriesSelection.getSeriesIndex()
								+ " data point index " + seriesSelection.getPointIndex() + " was long pressed", Toast.LENGTH_SHORT).show();
						return true; // the element was long pressed
					}
				}
			});
			
			// Zoom events are only logged.
			mChartView.addZoomListener(new ZoomListener() {
				@Override
				public void zoomApplied(ZoomEvent e) {
					String type = "out";
					if (e.isZoomIn()) {
						type = "in";
					}
					Log.i("OehvActivity", "Zoom " + type + " rate " + e.getZoomRate());
				}
				
				@Override
				public void zoomReset() {
					
				}
			}, true, true);
			
			mChartView.addPanListener(new PanListener() {
				@Override
				public void panApplied() {
				}
			});
			
			// Bar Chart
			mChartViewBar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mChartView.getCurrentSeriesAndPoint();
				}
			});
			mChartViewBar.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					SeriesSelection seriesSelection = mChartViewBar.getCurrentSeriesAndPoint();
					if (seriesSelection == null) {
						Toast.makeText(Analyse.this, "No chart element was long pressed", Toast.LENGTH_SHORT).show();
						return false; // no chart element was long pressed, so let something
						// else handle the event
					} else {
						Toast.makeText(Analyse.this,
								"Chart element in series index " + seriesSelection.getSeriesIndex()
								+ " data point index " + seriesSelection.getPointIndex() + " was long pressed", Toast.LENGTH_SHORT).show();
						return true; // the element was long pressed
					}
				}
			});
			
			mChartViewBar.addZoomListener(new ZoomListener() {
				@Override
				public void zoomApplied(ZoomEvent e) {
					String type = "out";
					if (e.isZoomIn()) {
						type = "in";
					}
				}
				
				@Override
				public void zoomReset() {
					
				}
			}, true, true);
			
			mChartViewBar.addPanListener(new PanListener() {
				@Override
				public void panApplied() {
				}
			});
			
			// The line chart is added first, as child 0, which changemChartView depends on.
			layout.addView(mChartView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			
			layout.addView(mChartViewBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			
		} else {
			mChartView.repaint();
			mChartViewBar.repaint();
		}
	}

}
