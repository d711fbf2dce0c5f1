/*
 * Shows one page in a WebView whose client is a WebInteractor.AppWebViewClient. Each page load
 * carries the interactor's header map. The intent decides the mode: a parcelable target page turns
 * on a testing row, where a button adds a target-page header and loads the "landing_page" key.
 * Otherwise the "_arg" extra is passed to the view model, as a Uri or as a String depending on its
 * runtime type. The view model answers through loadUrl, and every finished page load clears its
 * refreshing flag.
 */
package com.selvivex.hagelapp.ui.webview;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.snackbar.Snackbar;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.remote.TargetPage;
import com.selvivex.hagelapp.databinding.ActivityWebBinding;
import com.selvivex.hagelapp.ui.base.BaseActivity;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Shows one web page: a config key (String "_arg"), a Uri ("_arg"), or, with "KEY_TARGET_PAGE",
 * the landing page for a target page typed into the testing row.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, WebActivityMvvm.ViewModel> implements WebActivityMvvm.View {

    /**
     * Filled by the injection in onCreate; it must be set before the client is built from it
     * below.
     */
    WebInteractor webInteractor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_web);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        WebInteractor.AppWebViewClient client = new WebInteractor.AppWebViewClient(webInteractor);
        // Each page-finished event clears the view model's refreshing flag; collecting in the
        // lifecycle scope ends collection when the activity is destroyed.
        FlowKt.launchIn(FlowKt.onEach(client.getOnPageFinishedStateSharedFlow(), (unit, continuation) -> {
            viewModel.isRefreshing().set(false);
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(this));
        binding.webView.setWebViewClient(client);

        TargetPage targetPage = getIntent().getParcelableExtra("KEY_TARGET_PAGE");
        // The presence of the target-page extra alone selects testing mode.
        boolean testing = targetPage != null;
        binding.etTestTargetPage.setVisibility(testing ? View.VISIBLE : View.GONE);
        binding.btLoadTestUrl.setVisibility(testing ? View.VISIBLE : View.GONE);
        if (testing) {
            viewModel.setTargetPage(targetPage);
            // Set the token header, then add the typed target page, then init, so the load that
            // init starts sends both headers in the same map.
            binding.btLoadTestUrl.setOnClickListener(v -> {
                webInteractor.setTokenInAuthHeader();
                webInteractor.getAuthHeader().put("x-hagel-target-page", binding.etTestTargetPage.getText().toString());
                viewModel.init("landing_page");
            });
        } else if (getIntent().getExtras().get(Navigator.EXTRA_ARG) instanceof Uri) {
            viewModel.init((Uri) getIntent().getParcelableExtra(Navigator.EXTRA_ARG));
        } else {
            viewModel.init(getIntent().getStringExtra(Navigator.EXTRA_ARG));
        }
    }

    @Override
    public void loadUrl(String url) {
        // The header map is passed on every load, so headers added in testing mode stay on later
        // loads.
        binding.webView.loadUrl(url, webInteractor.getAuthHeader());
    }

    @Override
    public void onDocumentDownloadFinished(boolean success) {
        showSnackbar(success ? R.string.toast_msg_file_download_successful : R.string.toast_msg_file_download_failed, Snackbar.LENGTH_LONG);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this activity instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
