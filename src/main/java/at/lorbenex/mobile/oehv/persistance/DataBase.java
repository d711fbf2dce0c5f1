package at.lorbenex.mobile.oehv.persistance;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites in SQLite. Each call opens the database as needed, so the object can be used
 * again after close().
 */
public class DataBase extends SQLiteOpenHelper {

	private static final String TABLE = "favoriten";
	private static final String[] COLUMNS = { "_id", "name", "place_name", "lat", "lon" };

	public DataBase(Context ctx) {
		super(ctx, "oehv.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, place_name TEXT NOT NULL, lat TEXT NOT NULL, lon TEXT NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** All favourites in the order they were stored. */
	public List<Row> fetchAllRows() {
		List<Row> rows = new ArrayList<Row>();
		Cursor c = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, "_id");
		try {
			while (c.moveToNext()) {
				rows.add(new Row(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
			}
		} finally {
			c.close();
		}
		return rows;
	}

	public long insertRow(String name, String placeName, String lat, String lon) {
		ContentValues v = new ContentValues();
		v.put("name", name);
		v.put("place_name", placeName);
		v.put("lat", lat);
		v.put("lon", lon);
		return getWritableDatabase().insert(TABLE, null, v);
	}

	public boolean deleteRow(long id) {
		return getWritableDatabase().delete(TABLE, "_id = ?", new String[] { String.valueOf(id) }) > 0;
	}
}
