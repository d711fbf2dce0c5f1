package at.lorbenex.mobile.oehv.gui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import at.lorbenex.mobile.oehv.MyApplication;
import at.lorbenex.mobile.oehv.OehvActivity;
import at.lorbenex.mobile.oehv.R;
import at.lorbenex.mobile.oehv.persistance.Row;

import java.util.List;

/**
 * Lists the stored favourites. A tap chooses one (handed to PrognoseMenu through MyApplication's
 * fav flag, as EditFavorites does); a long tap asks whether to delete it.
 */
public class FavoritenList extends OehvActivity {

	List<Row> rows;
	ArrayAdapter<String> adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		exit = false;
		LinearLayout viewContentFrame = (LinearLayout) findViewById(R.id.contentFrame);
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		viewContentFrame.addView(li.inflate(R.layout.oehv_favoritenlist, null));
		ListView list = (ListView) findViewById(R.id.lv_favoriten);
		adapter = new ArrayAdapter<String>(this, R.layout.simplelist, R.id.tv_simpleMenu);
		list.setAdapter(adapter);
		fill();

		btnBack.setVisibility(View.VISIBLE);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Row row = rows.get(position);
				MyApplication.setFavName(label(row));
				MyApplication.setName(row.getPlace_name());
				MyApplication.setLatitude(row.getLat());
				MyApplication.setLongitude(row.getLon());
				MyApplication.setFav(true);
				Intent intent = new Intent(FavoritenList.this, PrognoseMenu.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				finish();
			}
		});
		list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				final Row row = rows.get(position);
				new AlertDialog.Builder(FavoritenList.this).setMessage(getString(R.string.oehv_fav_delete, label(row)))
						.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								db.deleteRow(row.get_Id());
								fill();
							}
						}).setNegativeButton(R.string.no, null).show();
				return true;
			}
		});
	}

	private void fill() {
		rows = db.fetchAllRows();
		db.close();
		adapter.clear();
		for (Row row : rows) {
			adapter.add(label(row));
		}
	}

	private static String label(Row row) {
		return row.getName() != null && row.getName().length() > 0 ? row.getName() : row.getPlace_name();
	}
}
