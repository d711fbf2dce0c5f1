package at.lorbenex.mobile.oehv.gui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import at.lorbenex.mobile.oehv.OehvActivity;
import at.lorbenex.mobile.oehv.R;

/**
 * The screen for users who are not logged in: says that forecast and analysis need a login and
 * leads back to Login. The navigation bar stays usable (report and contact have anonymous pages).
 */
public class Deny extends OehvActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout viewContentFrame = (LinearLayout) findViewById(R.id.contentFrame);
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		viewContentFrame.addView(li.inflate(R.layout.oehv_deny, null));

		findViewById(R.id.btn_deny_login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				startActivity(new Intent(Deny.this, Login.class));
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		});
	}
}
