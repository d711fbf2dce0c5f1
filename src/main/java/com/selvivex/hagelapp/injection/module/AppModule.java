/*
 * Provides application-wide objects from the Application passed to the constructor. These are its
 * resources, the application as the application-qualified Context, a location helper, a leak
 * watcher, two refresh managers, and the database configuration and instance. The two Realm
 * providers are static and use no module state; provideRealm takes the output of
 * provideRealmConfiguration as its parameter.
 */
package com.selvivex.hagelapp.injection.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.data.local.HagelRealmMigration;
import com.selvivex.hagelapp.injection.qualifier.ApplicationContext;
import com.selvivex.hagelapp.injection.scope.PerApplication;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartRefreshManager;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartRefreshManagerImpl;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemRefreshManager;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemRefreshManagerImpl;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import com.patloew.rxlocation.RxLocation;

public class AppModule {

    private final Application mApp;

    public AppModule(Application app) {
        mApp = app;
    }

    @PerApplication
    public Resources provideResources() {
        return mApp.getResources();
    }

    @PerApplication
    @ApplicationContext
    public Context provideApplicationContect() {
        return mApp;
    }

    @PerApplication
    public RxLocation provideRxLocation() {
        return new RxLocation(mApp);
    }

    @PerApplication
    public RefWatcher provideRefWatcher() {
        return LeakCanary.install(mApp);
    }

    @PerApplication
    public PredictionItemRefreshManager providePredictionItemRefreshManager() {
        return new PredictionItemRefreshManagerImpl();
    }

    @PerApplication
    public ChartRefreshManager provideChartRefreshManager() {
        return new ChartRefreshManagerImpl();
    }

    @PerApplication
    public static RealmConfiguration provideRealmConfiguration() {
        // The builder takes its context from Realm's static applicationContext field, not from
        // mApp, so it relies on that field already being set.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(BaseRealm.applicationContext);
        // Realm runs the migration set below when a stored database has a schema version lower
        // than 3.
        builder.schemaVersion(3L);
        // Permits write transactions on the main thread.
        builder.allowWritesOnUiThread(true);
        builder.migration(new HagelRealmMigration());
        return builder.build();
    }

    /**
     * Unlike the other providers here, this one has no scope annotation. Realm.getInstance returns
     * an instance bound to the calling thread, which the receiver is expected to close.
     */
    public static Realm provideRealm(RealmConfiguration configuration) {
        return Realm.getInstance(configuration);
    }

}
