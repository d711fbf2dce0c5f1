/*
 * Shows the forecast menu, titled with the favourite place name, with three buttons that open
 * Prognose24, Radar and Prognose5 with a slide-left transition. On every resume it checks the
 * global logged-in flag and sends the user back to Login when it is false. Login sets that flag to
 * true just before it opens this screen.
 */
package at.lorbenex.mobile.oehv.gui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.lorbenex.mobile.oehv.MyApplication;
import at.lorbenex.mobile.oehv.OehvActivity;
import at.lorbenex.mobile.oehv.R;
import at.lorbenex.mobile.oehv.graph.Prognose24;
import at.lorbenex.mobile.oehv.graph.Prognose5;

public class PrognoseMenu extends OehvActivity {

    Button btn24h;
    Button btn5T;
    Button btnRadar;
    TextView title;
    LayoutInflater li = null;

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {

        getWindow().setFormat(PixelFormat.RGBA_8888);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);

        super.onCreate(savedInstanceState);

        LinearLayout viewContentFrame = (LinearLayout) findViewById(R.id.contentFrame);
        li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout rl = (RelativeLayout) li.inflate(R.layout.prognose_menu, null);

        viewContentFrame.addView(rl);

        btnRadar = (Button) findViewById(R.id.btnRadar);
        btn5T = (Button) findViewById(R.id.btn5T);
        btn24h = (Button) findViewById(R.id.btn24h);

        //init title
        title = (TextView) findViewById(R.id.tv_prognoseMenu_title);
        // The favourite name comes from Login, which loads it from the preferences or resets it in
        // `setStartPlace` when the country changes.
        title.setText(MyApplication.getFavName());

        btn24h.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          Intent intent = new Intent(PrognoseMenu.this, Prognose24.class);
                                          startActivity(intent);
                                          overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                      }
                                  }
        );

        btnRadar.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(PrognoseMenu.this, Radar.class);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                        }
                                    }
        );

        btn5T.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {
                                         // The five-day button opens the graph class `Prognose5`,
                                         // not the `Prognose5T` list activity in this package.
                                         Intent intent = new Intent(PrognoseMenu.this, Prognose5.class);
                                         startActivity(intent);
                                         overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                     }
                                 }
        );

    }


    @Override
    protected void onResume() {
        super.onResume();

        // This runs on the first resume after `onCreate` and on every return from a sub-screen, so
        // a cleared login flag always sends the user back to Login.
        if (!MyApplication.isLogedIn) {
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
