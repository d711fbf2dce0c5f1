/*
 * Wires the app's object graph from one AppModule. The builder insists on a module, and the
 * component's constructor runs initialize once. initialize chains factory providers so that each
 * takes the providers of its dependencies; for example, the shared Gson and OkHttpClient providers
 * feed the LoginApi, HagelApi and WordpressApi factories. Most providers are wrapped so the first
 * get() builds the object and later calls return that same one, and each accessor just calls get()
 * on its field and casts. Two things are built fresh on every call: the worker map with its
 * CustomWorkerFactory, and the Realm returned by realm().
 */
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
import com.selvivex.hagelapp.widget.WidgetWorker;
import com.selvivex.hagelapp.widget.WidgetWorker_Factory_Factory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import com.patloew.rxlocation.RxLocation;

public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * Each call returns a new Builder with no module set, so appModule must be called on it before
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // requireNonNull rejects a null module right away with a NullPointerException, so appModule
      // can only be unset at build time if this setter was skipped.
      this.appModule = Objects.requireNonNull(appModule);
      return this;
    }

    /**
     * appModule is still null here if the setter was never called, and it is handed to Preconditions.checkBuilderRequirement in
     * that state before the component is built.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppModule when the module was never supplied, so no
      // component is constructed without it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A second build() on the same Builder gives a separate component whose cached providers are
      // new, so it shares no singletons with the first.
      return new AppComponentImpl(appModule);
    }
  }

  /**
   * Holds one provider field per binding. The fields are declared with the raw type Provider, so every
   * accessor below casts the result of get() back to the type it returns.
   */
  public static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Shared by the PreferencesRepoImpl, LocationsManager, ChartManager and GDPRManager factories,
     * so all of them receive the one cached context.
     */
    private Provider provideApplicationContectProvider;

    private Provider provideResourcesProvider;

    private Provider provideRealmConfigurationProvider;

    /**
     * Feeds only localPlacesRepoImplProvider, and that provider's cached wrapper builds the
     * repository only once.
     */
    private Provider provideRealmProvider;

    private Provider localPlacesRepoImplProvider;

    private Provider provideRefWatcherProvider;

    private Provider provideOkHttpClientProvider;

    private Provider provideRxLocationProvider;

    private Provider provideGsonProvider;

    private Provider preferencesRepoImplProvider;

    private Provider provideLoginApiProvider;

    private Provider refreshTokenManagerProvider;

    private Provider provideHagelApiProvider;

    private Provider provideWordpressApiProvider;

    private Provider maintenanceShownManagerProvider;

    private Provider locationsManagerProvider;

    private Provider predictionUpdateManagerProvider;

    private Provider chartManagerProvider;

    private Provider gDPRManagerProvider;

    private Provider trackerProvider;

    /**
     * Supplies WidgetWorker's factory for the worker map. It is built from the cached places repo,
     * prediction manager and preferences repo providers, so every factory it returns shares those
     * instances.
     */
    private Provider factoryProvider;

    private Provider tempDataManagerProvider;

    private Provider provideChartRefreshManagerProvider;

    private Provider providePredictionItemRefreshManagerProvider;

    private Provider smartlookJSBridgeProvider;

    private AppComponentImpl(AppModule appModuleParam) {

      // All provider fields are null until this returns. The constructor is the only caller, so a
      // built component always has them set.
      initialize(appModuleParam);

    }

    /**
     * Builds the worker-factory map: WidgetWorker is created through factoryProvider.
     */
    private Map<Class<? extends RxWorker>, Provider> mapOfClassOfAndProviderOfChildWorkerFactory(
        ) {
      // ImmutableMap.of holds a single entry here. Adding another worker needs another
      // key/provider pair, and repeating a key would make ImmutableMap.of throw
      // IllegalArgumentException.
      return ImmutableMap.of(WidgetWorker.class, factoryProvider);
    }

    /**
     * The unchecked warnings come from passing raw Provider providers into typed factory methods.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      // Most providers here are passed through DoubleCheck.provider before being stored; the few that are not
      // are marked where they appear.
      this.provideApplicationContectProvider = DoubleCheck.provider(AppModule_ProvideApplicationContectFactory.create(appModuleParam));
      // Order matters throughout initialize. Each create call receives the current value of
      // earlier fields, so a provider must be assigned above every line that passes it on. Moving
      // the Gson line below the LoginApi line, for example, would hand a null provider to that
      // factory.
      this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModuleParam));
      this.provideRealmConfigurationProvider = DoubleCheck.provider(AppModule_ProvideRealmConfigurationFactory.create());
      // Unlike the neighbouring lines, this provider is not passed through DoubleCheck.provider. It is stored
      // as returned by the Realm factory.
      this.provideRealmProvider = AppModule_ProvideRealmFactory.create(provideRealmConfigurationProvider);
      // PredictionUpdateManager and the widget worker factory both take this provider, so both see
      // the same repository instance.
      this.localPlacesRepoImplProvider = DoubleCheck.provider(LocalPlacesRepoImpl_Factory.create(provideRealmProvider));
      this.provideRefWatcherProvider = DoubleCheck.provider(AppModule_ProvideRefWatcherFactory.create(appModuleParam));
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create());
      this.provideRxLocationProvider = DoubleCheck.provider(AppModule_ProvideRxLocationFactory.create(appModuleParam));
      this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create());
      this.preferencesRepoImplProvider = DoubleCheck.provider(PreferencesRepoImpl_Factory.create(provideApplicationContectProvider));
      this.provideLoginApiProvider = DoubleCheck.provider(NetModule_ProvideLoginApiFactory.create(provideGsonProvider, provideOkHttpClientProvider));
      // RefreshTokenManager needs LoginApi and the preferences repo, and HagelApi needs
      // RefreshTokenManager, so this line must sit between those two.
      this.refreshTokenManagerProvider = DoubleCheck.provider(RefreshTokenManager_Factory.create(provideLoginApiProvider, preferencesRepoImplProvider));
      // HagelApi takes the shared Gson and OkHttpClient plus the preferences repo and token
      // manager. Its provider then feeds PredictionUpdateManager, GDPRManager and TempDataManager.
      this.provideHagelApiProvider = DoubleCheck.provider(NetModule_ProvideHagelApiFactory.create(provideGsonProvider, provideOkHttpClientProvider, preferencesRepoImplProvider, refreshTokenManagerProvider));
      this.provideWordpressApiProvider = DoubleCheck.provider(NetModule_ProvideWordpressApiFactory.create(provideGsonProvider, provideOkHttpClientProvider));
      this.maintenanceShownManagerProvider = DoubleCheck.provider(MaintenanceShownManager_Factory.create());
      this.locationsManagerProvider = DoubleCheck.provider(LocationsManager_Factory.create(provideApplicationContectProvider, provideRxLocationProvider));
      this.predictionUpdateManagerProvider = DoubleCheck.provider(PredictionUpdateManager_Factory.create(provideHagelApiProvider, localPlacesRepoImplProvider));
      this.chartManagerProvider = DoubleCheck.provider(ChartManager_Factory.create(provideApplicationContectProvider));
      this.gDPRManagerProvider = DoubleCheck.provider(GDPRManager_Factory.create(provideApplicationContectProvider, provideHagelApiProvider));
      // Starts the chain from GDPRManager to Tracker to SmartlookJSBridge, so these three
      // assignments must keep that relative order.
      this.trackerProvider = DoubleCheck.provider(Tracker_Factory.create(gDPRManagerProvider));
      // This worker-factory provider is also not passed through DoubleCheck.provider, unlike the manager
      // providers around it.
      this.factoryProvider = WidgetWorker_Factory_Factory.create(localPlacesRepoImplProvider, predictionUpdateManagerProvider, preferencesRepoImplProvider);
      this.tempDataManagerProvider = DoubleCheck.provider(TempDataManager_Factory.create(provideHagelApiProvider, preferencesRepoImplProvider));
      this.provideChartRefreshManagerProvider = DoubleCheck.provider(AppModule_ProvideChartRefreshManagerFactory.create(appModuleParam));
      this.providePredictionItemRefreshManagerProvider = DoubleCheck.provider(AppModule_ProvidePredictionItemRefreshManagerFactory.create(appModuleParam));
      this.smartlookJSBridgeProvider = DoubleCheck.provider(SmartlookJSBridge_Factory.create(trackerProvider));
    }

    @Override
    public OkHttpClient okHttpClient() {
      // The first call builds the client; later calls return the same OkHttpClient, which is also
      // the one the three API providers were given.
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
      // Reads the cached RealmConfiguration and calls the static provideRealm directly, so every
      // realm() call asks for a Realm anew with that one configuration.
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
      // Returns the same context object that the managers and the preferences repo were built
      // with.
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
    public RxLocation rxLocation() {
      return (RxLocation) provideRxLocationProvider.get();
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
      // Each call creates a new CustomWorkerFactory around a fresh map. Only WidgetWorker has an
      // entry, so no other worker class appears in that map.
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
      // The bridge is cached, so every caller gets one bridge holding the one Tracker from
      // trackerProvider.
      return (SmartlookJSBridge) smartlookJSBridgeProvider.get();
    }
  }
}
