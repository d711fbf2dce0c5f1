package at.lorbenex.mobile.oehv;

import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.ByteArrayInputStream;

/** Loads an image from a URL into a Drawable; null when it can't be loaded. */
public class LoadBitmap {

	public static Drawable LoadImageFromWebOperations(String url) {
		byte[] body = Tools.loadDataFromUrl(url.trim());
		if (body == null) {
			return null;
		}
		Drawable d = Drawable.createFromStream(new ByteArrayInputStream(body), url);
		if (d == null) {
			Log.w("LoadBitmap", "not an image: " + url);
		}
		return d;
	}
}
