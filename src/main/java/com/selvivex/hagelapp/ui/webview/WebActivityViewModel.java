/*
 * Web view model for the activity-hosted screen, one per activity scope. All behaviour comes from
 * WebViewModel. The constructor forwards the activity context, HagelApi and ErrorManager to it and
 * also keeps the context in a private field.
 */
package com.selvivex.hagelapp.ui.webview;

import android.content.Context;

import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.injection.qualifier.ActivityContext;
import com.selvivex.hagelapp.injection.scope.PerActivity;
import com.selvivex.hagelapp.manager.ErrorManager;

@PerActivity
public final class WebActivityViewModel extends WebViewModel<WebActivityMvvm.View>
        implements WebActivityMvvm.ViewModel {

    private final Context context;

    public WebActivityViewModel(
            @ActivityContext Context context,
            HagelApi hagelApi,
            ErrorManager errorManager) {
        super(context, hagelApi, errorManager);
        this.context = context;
    }
}
