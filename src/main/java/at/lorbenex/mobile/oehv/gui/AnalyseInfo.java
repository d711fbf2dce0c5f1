package at.lorbenex.mobile.oehv.gui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import at.lorbenex.mobile.oehv.MyApplication;
import at.lorbenex.mobile.oehv.OehvActivity;
import at.lorbenex.mobile.oehv.R;
import at.lorbenex.mobile.oehv.data.GetAnalyse;
import at.lorbenex.mobile.oehv.interfaces.OehvIfSettings;
import at.lorbenex.mobile.oehv.interfaces.OehvInterface;
import at.lorbenex.mobile.oehv.json.DataRetriever;

/**
 * The statistics of the chosen analysis diagram for the place and the period Analyse left in
 * MyApplication (Diagramm, StartDate, EndDate): title, text and value columns and an info text.
 */
public class AnalyseInfo extends OehvActivity {

	ProgressDialog progressDialog;
	GetAnalyse analyse;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		exit = false;
		LinearLayout viewContentFrame = (LinearLayout) findViewById(R.id.contentFrame);
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		viewContentFrame.addView(li.inflate(R.layout.oehv_analyseinfo, null));
		((TextView) findViewById(R.id.tv_analyseinfo_place)).setText(MyApplication.getFavName());

		btnBack.setVisibility(View.VISIBLE);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		});

		progressDialog = ProgressDialog.show(this, getString(R.string.Pd_Waiting_Title), getString(R.string.Pd_Waiting_Text), true, true);
		new Thread() {
			public void run() {
				byte[] resp_body = new OehvInterface().sendRequest(AnalyseInfo.this, OehvIfSettings.RequestType.getAnalyse, "");
				analyse = resp_body == null ? null : DataRetriever.ParseGetAnalyse(resp_body);
				runOnUiThread(returnRes);
			}
		}.start();
	}

	private Runnable returnRes = new Runnable() {
		public void run() {
			progressDialog.dismiss();
			if (analyse == null) {
				Toast.makeText(AnalyseInfo.this, R.string.MSG_ERROR_DATA_LOADING, Toast.LENGTH_LONG).show();
				finish();
				return;
			}
			((TextView) findViewById(R.id.tv_analyseinfo_title)).setText(analyse.getTitel());
			((TextView) findViewById(R.id.tv_analyseinfo_texte)).setText(analyse.getTexte());
			((TextView) findViewById(R.id.tv_analyseinfo_werte)).setText(analyse.getWerte());
			((TextView) findViewById(R.id.tv_analyseinfo_infotext)).setText(analyse.getInfotext());
		}
	};
}
