package at.lorbenex.mobile.oehv.gui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.lorbenex.mobile.oehv.MyApplication;
import at.lorbenex.mobile.oehv.OehvActivity;
import at.lorbenex.mobile.oehv.R;

/**
 * Stores the place given in the extras "latitude", "longitude" and "name" as a favourite under a
 * label the user chooses, then hands it back through MyApplication (fav flag) to the screen below.
 */
public class EditFavorites extends OehvActivity {

	String latitude, longitude, name;
	EditText etLabel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		exit = false;
		Bundle extras = getIntent().getExtras();
		latitude = extras.getString("latitude");
		longitude = extras.getString("longitude");
		name = extras.getString("name");

		LinearLayout viewContentFrame = (LinearLayout) findViewById(R.id.contentFrame);
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		viewContentFrame.addView(li.inflate(R.layout.oehv_edit_favorites, null));
		((TextView) findViewById(R.id.tv_fav_place)).setText(name);
		etLabel = (EditText) findViewById(R.id.et_fav_name);
		etLabel.setText(name);

		btnBack.setVisibility(View.VISIBLE);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		});
		findViewById(R.id.btn_fav_save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String label = etLabel.getText().toString().trim();
				db.insertRow(label, name, latitude, longitude);
				db.close();
				MyApplication.setFavName(label.length() > 0 ? label : name);
				MyApplication.setName(name);
				MyApplication.setLatitude(latitude);
				MyApplication.setLongitude(longitude);
				MyApplication.setFav(true);
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		});
	}
}
