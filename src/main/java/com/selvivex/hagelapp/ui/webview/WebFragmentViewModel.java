/*
 * Web view model for the fragment-hosted screen, one per fragment scope. It still receives the
 * activity-qualified context. All behaviour comes from WebViewModel, to which the constructor
 * forwards the context, HagelApi and ErrorManager; the context is also kept in a private field.
 */
package com.selvivex.hagelapp.ui.webview;

import android.content.Context;

import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.injection.qualifier.ActivityContext;
import com.selvivex.hagelapp.injection.scope.PerFragment;
import com.selvivex.hagelapp.manager.ErrorManager;

@PerFragment
public final class WebFragmentViewModel extends WebViewModel<WebFragmentMvvm.View>
        implements WebFragmentMvvm.ViewModel {

    private final Context context;

    public WebFragmentViewModel(
            @ActivityContext Context context,
            HagelApi hagelApi,
            ErrorManager errorManager) {
        super(context, hagelApi, errorManager);
        this.context = context;
    }
}
