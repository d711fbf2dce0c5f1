/*
 * Contract between the web screen's view and its view model: the view loads URLs and is told when
 * a document download ends, while the view model exposes title, refresh and download state for
 * binding and takes its starting page as a Uri or a string.
 */
package com.selvivex.hagelapp.ui.webview;

import android.net.Uri;

import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvivex.hagelapp.data.remote.TargetPage;
import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

import kotlinx.coroutines.flow.StateFlow;

public interface WebMvvm extends MvvmView {

    public interface View extends MvvmView {

        void loadUrl(String str);

        void onDocumentDownloadFinished(boolean z);
    }

    public interface ViewModel extends MvvmViewModel<View> {

        void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback);

        void getDocument(String str, String str2);

        TargetPage getTargetPage();

        ObservableField<String> getTitle();

        void init(Uri uri);

        void init(String str);

        /**
         * Exposed as a StateFlow so a new collector gets the current value at once;
         * WebViewModelCallbacks.run sets the backing flow back to false.
         */
        StateFlow<Boolean> isDocumentDownloading();

        ObservableBoolean isRefreshing();

        void onRefresh();

        void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback);

        void setTargetPage(TargetPage targetPage);
    }
}
