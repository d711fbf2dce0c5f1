package com.selvivex.hagelapp.injection.component;

import android.content.Context;
import android.content.res.Resources;

import androidx.work.RxWorker;

import com.google.common.collect.ImmutableMap;
import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.LocalPlacesRepoImpl_Factory;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepoImpl_Factory;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.data.remote.LoginApi;
import com.selvivex.hagelapp.data.remote.RefreshTokenManager_Factory;
import com.selvivex.hagelapp.data.remote.WordpressApi;
import com.selvivex.hagelapp.injection.CustomWorkerFactory;
import com.selvivex.hagelapp.injection.module.AppModule;
import com.selvivex.hagelapp.injection.module.AppModule_ProvideApplicationContectFactory;
import com.selvivex.hagelapp.injection.module.AppModule_ProvideChartRefreshManagerFactory;
import com.selvivex.hagelapp.injection.module.AppModule_ProvidePredictionItemRefreshManagerFactory;
import com.selvivex.hagelapp.injection.module.AppModule_ProvideRealmConfigurationFactory;
import com.selvivex.hagelapp.injection.module.AppModule_ProvideRealmFactory;
import com.selvivex.hagelapp.injection.module.AppModule_ProvideRefWatcherFactory;
import com.selvivex.hagelapp.injection.module.AppModule_ProvideResourcesFactory;
import com.selvivex.hagelapp.injection.module.AppModule_ProvideRxLocationFactory;
import com.selvivex.hagelapp.injection.module.NetModule_ProvideGsonFactory;
import com.selvivex.hagelapp.injection.module.NetModule_ProvideHagelApiFactory;
import com.selvivex.hagelapp.injection.module.NetModule_ProvideLoginApiFactory;
import com.selvivex.hagelapp.injection.module.NetModule_ProvideOkHttpClientFactory;
import com.selvivex.hagelapp.injection.module.NetModule_ProvideWordpressApiFactory;
import com.selvivex.hagelapp.manager.ChartManager;
import com.selvivex.hagelapp.manager.ChartManager_Factory;
import com.selvivex.hagelapp.manager.GDPRManager;
import com.selvivex.hagelapp.manager.GDPRManager_Factory;
import com.selvivex.hagelapp.manager.LocationsManager;
import com.selvivex.hagelapp.manager.LocationsManager_Factory;
import com.selvivex.hagelapp.manager.MaintenanceShownManager;
import com.selvivex.hagelapp.manager.MaintenanceShownManager_Factory;
import com.selvivex.hagelapp.manager.PredictionUpdateManager;
import com.selvivex.hagelapp.manager.PredictionUpdateManager_Factory;
import com.selvivex.hagelapp.manager.TempDataManager;
import com.selvivex.hagelapp.manager.TempDataManager_Factory;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.manager.Tracker_Factory;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartRefreshManager;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemRefreshManager;
import com.selvivex.hagelapp.ui.webview.SmartlookJSBridge;
import com.selvivex.hagelapp.ui.webview.SmartlookJSBridge_Factory;
import com.selvivex.hagelapp.widget.WidgetWorker_Factory_Factory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import j7.b_2;

import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;

import p4.a_2;

import t6.d_2;

/**
 * Entry point for the application-wide object graph. Obtain it through builder(); the constructor
 * is private so no instance of this outer class exists.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one AppModule that most application-level factories are created from.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Rejects null with a NullPointerException right away, not later during graph construction.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Objects.requireNonNull(appModule);
      return this;
    }

    /**
     * appModule is still null here if the setter was never called, and it is handed to a_2.e in
     * that state before the component is built.
     */
    public AppComponent build() {
      a_2.e(AppModule.class, appModule);
      return new AppComponentImpl(appModule);
    }
  }

  /**
   * Holds one provider field per binding. The fields are declared with the raw type b_2, so every
   * accessor below casts the result of get() back to the type it returns.
   */
  public static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private b_2 provideApplicationContectProvider;

    private b_2 provideResourcesProvider;

    private b_2 provideRealmConfigurationProvider;

    private b_2 provideRealmProvider;

    private b_2 localPlacesRepoImplProvider;

    private b_2 provideRefWatcherProvider;

    private b_2 provideOkHttpClientProvider;

    private b_2 provideRxLocationProvider;

    private b_2 provideGsonProvider;

    private b_2 preferencesRepoImplProvider;

    private b_2 provideLoginApiProvider;

    private b_2 refreshTokenManagerProvider;

    private b_2 provideHagelApiProvider;

    private b_2 provideWordpressApiProvider;

    private b_2 maintenanceShownManagerProvider;

    private b_2 locationsManagerProvider;

    private b_2 predictionUpdateManagerProvider;

    private b_2 chartManagerProvider;

    private b_2 gDPRManagerProvider;

    private b_2 trackerProvider;

    private b_2 factoryProvider;

    private b_2 tempDataManagerProvider;

    private b_2 provideChartRefreshManagerProvider;

    private b_2 providePredictionItemRefreshManagerProvider;

    private b_2 smartlookJSBridgeProvider;

    private AppComponentImpl(AppModule appModuleParam) {

      initialize(appModuleParam);

    }

    /**
     * Builds the worker-factory map from the single factoryProvider, so only the worker types that
     * provider covers can be looked up.
     */
    private Map<Class<? extends RxWorker>, b8.a_2> mapOfClassOfAndProviderOfChildWorkerFactory(
        ) {
      return ImmutableMap.f(factoryProvider);
    }

    /**
     * The unchecked warnings come from passing raw b_2 providers into typed factory methods.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      // Most providers here are passed through j7.a_2.a before being stored; the few that are not
      // are marked where they appear.
      this.provideApplicationContectProvider = j7.a_2.a(AppModule_ProvideApplicationContectFactory.create(appModuleParam));
      this.provideResourcesProvider = j7.a_2.a(AppModule_ProvideResourcesFactory.create(appModuleParam));
      this.provideRealmConfigurationProvider = j7.a_2.a(AppModule_ProvideRealmConfigurationFactory.create());
      // Unlike the neighbouring lines, this provider is not passed through j7.a_2.a. It is stored
      // as returned by the Realm factory.
      this.provideRealmProvider = AppModule_ProvideRealmFactory.create(provideRealmConfigurationProvider);
      this.localPlacesRepoImplProvider = j7.a_2.a(LocalPlacesRepoImpl_Factory.create(provideRealmProvider));
      this.provideRefWatcherProvider = j7.a_2.a(AppModule_ProvideRefWatcherFactory.create(appModuleParam));
      this.provideOkHttpClientProvider = j7.a_2.a(NetModule_ProvideOkHttpClientFactory.create());
      this.provideRxLocationProvider = j7.a_2.a(AppModule_ProvideRxLocationFactory.create(appModuleParam));
      this.provideGsonProvider = j7.a_2.a(NetModule_ProvideGsonFactory.create());
      this.preferencesRepoImplProvider = j7.a_2.a(PreferencesRepoImpl_Factory.create(provideApplicationContectProvider));
      this.provideLoginApiProvider = j7.a_2.a(NetModule_ProvideLoginApiFactory.create(provideGsonProvider, provideOkHttpClientProvider));
      this.refreshTokenManagerProvider = j7.a_2.a(RefreshTokenManager_Factory.create(provideLoginApiProvider, preferencesRepoImplProvider));
      // Takes four dependencies: Gson, OkHttp, preferences and refresh-token manager. All four
      // must already be assigned above this line.
      this.provideHagelApiProvider = j7.a_2.a(NetModule_ProvideHagelApiFactory.create(provideGsonProvider, provideOkHttpClientProvider, preferencesRepoImplProvider, refreshTokenManagerProvider));
      this.provideWordpressApiProvider = j7.a_2.a(NetModule_ProvideWordpressApiFactory.create(provideGsonProvider, provideOkHttpClientProvider));
      this.maintenanceShownManagerProvider = j7.a_2.a(MaintenanceShownManager_Factory.create());
      this.locationsManagerProvider = j7.a_2.a(LocationsManager_Factory.create(provideApplicationContectProvider, provideRxLocationProvider));
      this.predictionUpdateManagerProvider = j7.a_2.a(PredictionUpdateManager_Factory.create(provideHagelApiProvider, localPlacesRepoImplProvider));
      this.chartManagerProvider = j7.a_2.a(ChartManager_Factory.create(provideApplicationContectProvider));
      this.gDPRManagerProvider = j7.a_2.a(GDPRManager_Factory.create(provideApplicationContectProvider, provideHagelApiProvider));
      this.trackerProvider = j7.a_2.a(Tracker_Factory.create(gDPRManagerProvider));
      // This worker-factory provider is also not passed through j7.a_2.a, unlike the manager
      // providers around it.
      this.factoryProvider = WidgetWorker_Factory_Factory.create(localPlacesRepoImplProvider, predictionUpdateManagerProvider, preferencesRepoImplProvider);
      this.tempDataManagerProvider = j7.a_2.a(TempDataManager_Factory.create(provideHagelApiProvider, preferencesRepoImplProvider));
      this.provideChartRefreshManagerProvider = j7.a_2.a(AppModule_ProvideChartRefreshManagerFactory.create(appModuleParam));
      this.providePredictionItemRefreshManagerProvider = j7.a_2.a(AppModule_ProvidePredictionItemRefreshManagerFactory.create(appModuleParam));
      this.smartlookJSBridgeProvider = j7.a_2.a(SmartlookJSBridge_Factory.create(trackerProvider));
    }

    @Override
    public OkHttpClient okHttpClient() {
      return (OkHttpClient) provideOkHttpClientProvider.get();
    }

    @Override
    public LoginApi loginApi() {
      return (LoginApi) provideLoginApiProvider.get();
    }

    @Override
    public HagelApi hagelApi() {
      return (HagelApi) provideHagelApiProvider.get();
    }

    @Override
    public WordpressApi wordpressApi() {
      return (WordpressApi) provideWordpressApiProvider.get();
    }

    @Override
    public Realm realm() {
      // Does not use provideRealmProvider. It calls provideRealm directly with the configuration
      // from provideRealmConfigurationProvider each time this accessor is invoked.
      return AppModule_ProvideRealmFactory.provideRealm((RealmConfiguration) provideRealmConfigurationProvider.get());
    }

    @Override
    public LocalPlacesRepo localPlacesRepo() {
      return (LocalPlacesRepo) localPlacesRepoImplProvider.get();
    }

    @Override
    public PreferencesRepo preferencesRepo() {
      return (PreferencesRepo) preferencesRepoImplProvider.get();
    }

    @Override
    public Context appContext() {
      return (Context) provideApplicationContectProvider.get();
    }

    @Override
    public Resources res() {
      return (Resources) provideResourcesProvider.get();
    }

    @Override
    public RefWatcher refWatcher() {
      return (RefWatcher) provideRefWatcherProvider.get();
    }

    @Override
    public MaintenanceShownManager maintenanceShownManager() {
      return (MaintenanceShownManager) maintenanceShownManagerProvider.get();
    }

    @Override
    public LocationsManager locationsManager() {
      return (LocationsManager) locationsManagerProvider.get();
    }

    @Override
    public PredictionUpdateManager predictionUpdateManager() {
      return (PredictionUpdateManager) predictionUpdateManagerProvider.get();
    }

    @Override
    public ChartManager chartManager() {
      return (ChartManager) chartManagerProvider.get();
    }

    @Override
    public d_2 rxLocation() {
      return (d_2) provideRxLocationProvider.get();
    }

    @Override
    public GDPRManager gdprManager() {
      return (GDPRManager) gDPRManagerProvider.get();
    }

    @Override
    public Tracker tracker() {
      return (Tracker) trackerProvider.get();
    }

    @Override
    public CustomWorkerFactory customWorkerFactory() {
      // Creates a new CustomWorkerFactory on every call, with a freshly built map. Callers that
      // need one shared instance must keep it themselves.
      return new com.selvivex.hagelapp.injection.CustomWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
    }

    @Override
    public TempDataManager tempDataManager() {
      return (TempDataManager) tempDataManagerProvider.get();
    }

    @Override
    public ChartRefreshManager chartRefreshManager() {
      return (ChartRefreshManager) provideChartRefreshManagerProvider.get();
    }

    @Override
    public PredictionItemRefreshManager predictionItemRefreshManager() {
      return (PredictionItemRefreshManager) providePredictionItemRefreshManagerProvider.get();
    }

    @Override
    public SmartlookJSBridge smartlookJSBridge() {
      return (SmartlookJSBridge) smartlookJSBridgeProvider.get();
    }
  }
}
