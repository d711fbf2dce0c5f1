/*
 * Shows a multi-day forecast for the current place. `onCreate` adds the layout and shows a
 * progress dialog, then starts a thread that requests getPrognose, parses the entries and
 * downloads one image per entry. When the thread finishes it posts `returnRes`, which inflates one
 * row per entry on the UI thread. Entry i and image i stay paired because the images are added in
 * list order. The back button and back key both return to PrognoseMenu.
 */
package at.lorbenex.mobile.oehv.gui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.lorbenex.mobile.oehv.LoadBitmap;
import at.lorbenex.mobile.oehv.MyApplication;
import at.lorbenex.mobile.oehv.OehvActivity;
import at.lorbenex.mobile.oehv.R;
import at.lorbenex.mobile.oehv.data.Wettertendenz;
import at.lorbenex.mobile.oehv.interfaces.OehvIfSettings;
import at.lorbenex.mobile.oehv.interfaces.OehvInterface;
import at.lorbenex.mobile.oehv.json.DataRetriever;

import java.util.ArrayList;

public class Prognose5T extends OehvActivity {

    WebView mWebView;
    TextView title;
    LayoutInflater li = null;
    ArrayList<Wettertendenz> wettertendenz;
    byte[] resp_body = null;
    ArrayList<Drawable> images;
    ProgressDialog progressDialog;
    LinearLayout ll_prognoseDays;

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {

        getWindow().setFormat(PixelFormat.RGBA_8888);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);

        super.onCreate(savedInstanceState);

        LinearLayout viewContentFrame = (LinearLayout) findViewById(R.id.contentFrame);
        li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout ll = (LinearLayout) li.inflate(R.layout.prognose5d, null);

        viewContentFrame.addView(ll);

        wettertendenz = new ArrayList<Wettertendenz>();
        images = new ArrayList<Drawable>();

        // `exit`, `btnBack` and `searchbar` are inherited from `OehvActivity`.
        exit = false;

        ll_prognoseDays = (LinearLayout) findViewById(R.id.ll_prognoseDays);

        //init title and back button
        title = (TextView) findViewById(R.id.tv_prognose_title);
        title.setText(MyApplication.getName());

        btnBack = (Button) findViewById(R.id.btn_back);
        btnBack.setVisibility(Button.VISIBLE);

        btnBack.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {

                                           Intent intent = new Intent(Prognose5T.this, PrognoseMenu.class);
                                           startActivity(intent);
                                           overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                       }
                                   }
        );


        //#############################
        //init progress Dialog
        progressDialog = ProgressDialog.show(Prognose5T.this, getApplication().getResources().getString(R.string.Pd_Waiting_Title),
                getApplication().getResources().getString(R.string.Pd_Waiting_Text), true, true);

        Thread t = new Thread() {
            public void run() {

                OehvInterface octoIf = new OehvInterface();
                resp_body = octoIf.sendRequest(Prognose5T.this, OehvIfSettings.RequestType.getPrognose, "");
                // Replaces the empty list created in `onCreate`; `returnRes` iterates over this
                // parsed list.
                wettertendenz = DataRetriever.ParseWettertendenz(resp_body);

                //Load Images from wettertendenz json array
                for (int i = 0; i < wettertendenz.size(); i++) {

                    String url = wettertendenz.get(i).getUrl();

                    // Each image URL is the shared image base URL followed by the entry's own
                    // path; every download blocks this thread in turn.
                    Drawable d = LoadBitmap.LoadImageFromWebOperations(OehvIfSettings.getOehvImageURL() + url);
                    images.add(d);
                }

                //close Pick Up bar
                runOnUiThread(returnRes);
            }
        };
        t.start();

    }

    //show the loaded forecast days and close the progress dialog
    private Runnable returnRes = new Runnable() {

        @Override
        public void run() {

            // Adds one `prognose1d_detail` row per entry, filled with the entry's text, day label
            // and matching image.
            for (int i = 0; i < wettertendenz.size(); i++) {

                LinearLayout ll = (LinearLayout) li.inflate(R.layout.prognose1d_detail, null);

                TextView text = (TextView) ll.findViewById(R.id.tv_prognose1d_text);
                text.setText(wettertendenz.get(i).getText());

                TextView Tag = (TextView) ll.findViewById(R.id.tv_prognose1d_date);
                Tag.setText(wettertendenz.get(i).getTag());

                ImageView image = (ImageView) ll.findViewById(R.id.iv_prognose1d);
                image.setImageDrawable(images.get(i));

                ll_prognoseDays.addView(ll);
            }

            // The dialog closes only after all rows have been added.
            progressDialog.dismiss();
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            // While the inherited search bar is visible, back causes no navigation here; in both
            // cases the event still reaches `super`.
            if (searchbar.getVisibility() == View.VISIBLE) {
                // search bar is open: stay here
            } else {
                Intent intent = new Intent(this, PrognoseMenu.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
