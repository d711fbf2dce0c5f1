/*
 * Builds the per-activity dependency graph: a Builder collects an ActivityModule and the app-wide
 * AppComponent, and build() hands both to ActivityComponentImpl, whose constructor wires every
 * provider field once in initialize(). Activity-level objects such as the navigator, view models,
 * adapters and error manager come from DoubleCheck-wrapped factories, so each is created at most
 * once per component and then shared by every consumer. App-wide objects are fetched from the
 * AppComponent on each request, through small Provider classes or accessor methods. The inject
 * methods push these objects into an activity's fields, the common BaseActivity members first and
 * screen-specific ones after, so initialize() must have run before any inject or accessor call.
 */
package com.selvivex.hagelapp.injection.component;

import android.content.Context;
import android.content.res.Resources;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.data.remote.LoginApi;
import com.selvivex.hagelapp.data.remote.WordpressApi;
import com.selvivex.hagelapp.injection.CustomWorkerFactory;
import com.selvivex.hagelapp.injection.module.ActivityModule;
import com.selvivex.hagelapp.injection.module.ActivityModule_ProvideActivityContextFactory;
import com.selvivex.hagelapp.injection.module.ActivityModule_ProvideFragmentManagerFactory;
import com.selvivex.hagelapp.injection.module.ActivityModule_ProvideNavigatorFactory;
import com.selvivex.hagelapp.injection.module.ActivityModule_ProvideRxPermissionsFactory;
import com.selvivex.hagelapp.manager.ChartManager;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.manager.ErrorManager_Factory;
import com.selvivex.hagelapp.manager.GDPRManager;
import com.selvivex.hagelapp.manager.LocationsManager;
import com.selvivex.hagelapp.manager.MaintenanceManager;
import com.selvivex.hagelapp.manager.MaintenanceManager_Factory;
import com.selvivex.hagelapp.manager.MaintenanceShownManager;
import com.selvivex.hagelapp.manager.PredictionUpdateManager;
import com.selvivex.hagelapp.manager.TempDataManager;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.LauncherActivity;
import com.selvivex.hagelapp.ui.LauncherActivity_MembersInjector;
import com.selvivex.hagelapp.ui.base.BaseActivity_MembersInjector;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.view.ProgressManager;
import com.selvivex.hagelapp.ui.base.view.ProgressManager_Factory;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;
import com.selvivex.hagelapp.ui.login.LoginActivity;
import com.selvivex.hagelapp.ui.login.LoginActivity_MembersInjector;
import com.selvivex.hagelapp.ui.login.LoginMvvm;
import com.selvivex.hagelapp.ui.login.LoginValidator_Factory;
import com.selvivex.hagelapp.ui.login.LoginViewModel_Factory;
import com.selvivex.hagelapp.ui.login.LoginViewModel_State_Factory;
import com.selvivex.hagelapp.ui.main.MainActivity;
import com.selvivex.hagelapp.ui.main.MainActivity_MembersInjector;
import com.selvivex.hagelapp.ui.main.MainMvvm;
import com.selvivex.hagelapp.ui.main.MainViewModel_Factory;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartRefreshManager;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemRefreshManager;
import com.selvivex.hagelapp.ui.maintenance.MaintenanceActivity;
import com.selvivex.hagelapp.ui.maintenance.MaintenanceMvvm;
import com.selvivex.hagelapp.ui.maintenance.MaintenanceViewModel_Factory;
import com.selvivex.hagelapp.ui.myplaces.addplaces.AddPlacesActivity;
import com.selvivex.hagelapp.ui.myplaces.addplaces.AddPlacesMvvm;
import com.selvivex.hagelapp.ui.myplaces.addplaces.AddPlacesViewModel_Factory;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.AddPlacesAdapter_Factory;
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesActivity;
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesActivity_MembersInjector;
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesMvvm;
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesViewModel_Factory;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.MyPlacesAdapter_Factory;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.MyPlacesItemTouchHelper;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.MyPlacesItemTouchHelper_Factory;
import com.selvivex.hagelapp.ui.onboarding.OnBoardingActivity;
import com.selvivex.hagelapp.ui.onboarding.OnBoardingMvvm;
import com.selvivex.hagelapp.ui.onboarding.OnBoardingPagerAdapter_Factory;
import com.selvivex.hagelapp.ui.onboarding.OnBoardingViewModel_Factory;
import com.selvivex.hagelapp.ui.webview.SmartlookJSBridge;
import com.selvivex.hagelapp.ui.webview.WebActivity;
import com.selvivex.hagelapp.ui.webview.WebActivityMvvm;
import com.selvivex.hagelapp.ui.webview.WebActivityViewModel_Factory;
import com.selvivex.hagelapp.ui.webview.WebActivity_MembersInjector;
import com.selvivex.hagelapp.ui.webview.WebInteractor;

import io.realm.Realm;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import com.patloew.rxlocation.RxLocation;

/**
 * Holds only the static builder() entry point; the private constructor means the class itself is
 * never instantiated, and all graph state lives in ActivityComponentImpl.
 */
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {}

  /**
   * Returns a fresh Builder on each call, so two activities that each build a component get
   * separate graphs, each with its own cached navigator, view models and adapters.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the two inputs; each setter returns this for chaining and may be called
   * again before build(), in which case the last value passed wins.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule() is called; build() refuses to proceed while it is null.
     */
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Stores the module whose factory methods supply the navigator, activity context, fragment
     * manager and RxPermissions instance that initialize() wraps in DoubleCheck.
     */
    public Builder activityModule(ActivityModule activityModule) {
      // fails fast on null
      activityModule.getClass();
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Stores the app-wide component that every app-level provider, accessor and inject method
     * delegates to; ActivityComponentImpl and each nested Provider keep this same reference.
     */
    public Builder appComponent(AppComponent appComponent) {
      // fails fast on null
      appComponent.getClass();
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Both arguments are passed through Preconditions.checkBuilderRequirement together with their class, so an unset module or
     * component is handled here rather than deep inside initialize().
     */
    public ActivityComponent build() {
      // The module is checked before the component, so when neither setter was called the failure
      // names ActivityModule, and AppComponent is reported only once the module is present.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() creates a new ActivityComponentImpl, so calling build() twice on one Builder
      // gives two graphs that share the module and app component but hold separate cached
      // instances.
      return new ActivityComponentImpl(activityModule, appComponent);
    }
  }

  /**
   * Implements ActivityComponent by keeping one Provider field per dependency, then using those
   * providers both to fill activity fields and to answer the component's accessor methods.
   */
  public static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Kept for the inject methods and accessors that call the app component directly instead of
     * going through one of the nested Provider objects.
     */
    private final AppComponent appComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * The provider fields are raw Provider, so each get() result is cast where it is used. A provider
     * bound to the wrong type fails with ClassCastException at injection time, not while the
     * component is being built.
     */
    private Provider provideNavigatorProvider;

    /**
     * Holds a HagelApiProvider, not a DoubleCheck wrapper, so every get() asks the app component
     * again and any caching of the HagelApi instance is left to that component.
     */
    private Provider hagelApiProvider;

    private Provider tempDataManagerProvider;

    private Provider preferencesRepoProvider;

    private Provider trackerProvider;

    /**
     * Wrapped in DoubleCheck, so the MainViewModel is built on the first get() and that instance
     * is returned for every later request on this component.
     */
    private Provider mainViewModelProvider;

    private Provider wordpressApiProvider;

    private Provider appContextProvider;

    private Provider maintenanceShownManagerProvider;

    private Provider maintenanceManagerProvider;

    private Provider resProvider;

    private Provider loginValidatorProvider;

    private Provider loginApiProvider;

    private Provider loginViewModelProvider;

    /**
     * Supplies the activity Context, which is distinct from appContextProvider; error manager, web
     * view model, my-places view model and progress manager all read it.
     */
    private Provider provideActivityContextProvider;

    private Provider errorManagerProvider;

    private Provider webActivityViewModelProvider;

    private Provider myPlacesAdapterProvider;

    private Provider localPlacesRepoProvider;

    private Provider predictionUpdateManagerProvider;

    private Provider myPlacesViewModelProvider;

    /**
     * Cached helper that receives the same cached adapter as the my-places view model, so both act
     * on one adapter instance.
     */
    private Provider myPlacesItemTouchHelperProvider;

    private Provider addPlacesAdapterProvider;

    private Provider addPlacesViewModelProvider;

    private Provider provideFragmentManagerProvider;

    private Provider onBoardingPagerAdapterProvider;

    private Provider onBoardingViewModelProvider;

    private Provider maintenanceViewModelProvider;

    private Provider progressManagerProvider;

    private Provider provideRxPermissionsProvider;

    private ActivityComponentImpl(ActivityModule activityModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(activityModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck makes the first get() call the module and every later get() return that
      // object, so LauncherActivity, MainActivity, the WebInteractor and every view model or
      // manager that takes a navigator share one Navigator.
      this.provideNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(activityModuleParam));
      // App-level dependencies are wrapped in thin Provider classes without DoubleCheck, so this
      // graph adds no caching for them and each get() goes back to the app component.
      this.hagelApiProvider = new HagelApiProvider(appComponentParam);
      this.tempDataManagerProvider = new TempDataManagerProvider(appComponentParam);
      this.preferencesRepoProvider = new PreferencesRepoProvider(appComponentParam);
      this.trackerProvider = new TrackerProvider(appComponentParam);
      // The view model is only constructed when injectMainActivity first calls get(); a second
      // inject(MainActivity) on the same component reuses it instead of building a new one.
      this.mainViewModelProvider = DoubleCheck.provider(MainViewModel_Factory.create(hagelApiProvider, tempDataManagerProvider, preferencesRepoProvider, trackerProvider));
      this.wordpressApiProvider = new WordpressApiProvider(appComponentParam);
      this.appContextProvider = new AppContextProvider(appComponentParam);
      this.maintenanceShownManagerProvider = new MaintenanceShownManagerProvider(appComponentParam);
      // Combines the Wordpress API, the cached navigator, the application context and the
      // maintenance-shown manager; because the result is cached, LoginActivity and MainActivity
      // injected from one component receive the same MaintenanceManager.
      this.maintenanceManagerProvider = DoubleCheck.provider(MaintenanceManager_Factory.create(wordpressApiProvider, provideNavigatorProvider, appContextProvider, maintenanceShownManagerProvider));
      this.resProvider = new ResProvider(appComponentParam);
      // LoginValidator_Factory takes no dependencies; DoubleCheck still limits it to one validator
      // per component.
      this.loginValidatorProvider = DoubleCheck.provider(LoginValidator_Factory.create());
      this.loginApiProvider = new LoginApiProvider(appComponentParam);
      // LoginViewModel_State_Factory.create() is passed without DoubleCheck, so this graph caches
      // the view model but adds no caching for its State input.
      this.loginViewModelProvider = DoubleCheck.provider(LoginViewModel_Factory.create(resProvider, provideNavigatorProvider, loginValidatorProvider, preferencesRepoProvider, loginApiProvider, trackerProvider, LoginViewModel_State_Factory.create()));
      this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityModuleParam));
      // Must follow the activity-context assignment on the line above it, which it consumes; the
      // resulting ErrorManager is shared by the web, my-places and add-places view models and by
      // errorManager().
      this.errorManagerProvider = DoubleCheck.provider(ErrorManager_Factory.create(provideActivityContextProvider, provideNavigatorProvider, resProvider, preferencesRepoProvider));
      this.webActivityViewModelProvider = DoubleCheck.provider(WebActivityViewModel_Factory.create(provideActivityContextProvider, hagelApiProvider, errorManagerProvider));
      // One cached adapter is handed to both MyPlacesViewModel and MyPlacesItemTouchHelper below;
      // without DoubleCheck each would receive its own adapter and changes made through one would
      // not show in the other.
      this.myPlacesAdapterProvider = DoubleCheck.provider(MyPlacesAdapter_Factory.create());
      this.localPlacesRepoProvider = new LocalPlacesRepoProvider(appComponentParam);
      this.predictionUpdateManagerProvider = new PredictionUpdateManagerProvider(appComponentParam);
      // Mixes cached activity-level providers (context, adapter, navigator, error manager) with
      // uncached app-level ones (local places repo, prediction update manager, tracker).
      this.myPlacesViewModelProvider = DoubleCheck.provider(MyPlacesViewModel_Factory.create(provideActivityContextProvider, myPlacesAdapterProvider, provideNavigatorProvider, localPlacesRepoProvider, predictionUpdateManagerProvider, errorManagerProvider, trackerProvider));
      // Takes the application context rather than the activity context, plus the shared adapter
      // and local places repo.
      this.myPlacesItemTouchHelperProvider = DoubleCheck.provider(MyPlacesItemTouchHelper_Factory.create(appContextProvider, myPlacesAdapterProvider, localPlacesRepoProvider));
      this.addPlacesAdapterProvider = DoubleCheck.provider(AddPlacesAdapter_Factory.create());
      this.addPlacesViewModelProvider = DoubleCheck.provider(AddPlacesViewModel_Factory.create(hagelApiProvider, addPlacesAdapterProvider, errorManagerProvider));
      // The fragment manager provider has to be assigned before the pager adapter on the next
      // line, which captures it.
      this.provideFragmentManagerProvider = DoubleCheck.provider(ActivityModule_ProvideFragmentManagerFactory.create(activityModuleParam));
      this.onBoardingPagerAdapterProvider = DoubleCheck.provider(OnBoardingPagerAdapter_Factory.create(provideFragmentManagerProvider));
      this.onBoardingViewModelProvider = DoubleCheck.provider(OnBoardingViewModel_Factory.create(provideNavigatorProvider, preferencesRepoProvider, onBoardingPagerAdapterProvider, resProvider));
      this.maintenanceViewModelProvider = DoubleCheck.provider(MaintenanceViewModel_Factory.create(resProvider, provideNavigatorProvider));
      this.progressManagerProvider = DoubleCheck.provider(ProgressManager_Factory.create(provideActivityContextProvider));
      // Cached, so every rxPermissions() call on this component returns the same object.
      this.provideRxPermissionsProvider = DoubleCheck.provider(ActivityModule_ProvideRxPermissionsFactory.create(activityModuleParam));
    }

    @Override
    public void inject(LauncherActivity launcherActivity) {
      injectLauncherActivity(launcherActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(MaintenanceActivity maintenanceActivity) {
      injectMaintenanceActivity(maintenanceActivity);
    }

    @Override
    public void inject(AddPlacesActivity addPlacesActivity) {
      injectAddPlacesActivity(addPlacesActivity);
    }

    @Override
    public void inject(MyPlacesActivity myPlacesActivity) {
      injectMyPlacesActivity(myPlacesActivity);
    }

    @Override
    public void inject(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity(onBoardingActivity);
    }

    @Override
    public void inject(WebActivity webActivity) {
      injectWebActivity(webActivity);
    }

    /**
     * LauncherActivity receives only the navigator: no realm, snackbar delegate, view model or
     * RefWatcher, unlike the other screens.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      LauncherActivity_MembersInjector.injectNavigator(instance, (Navigator) provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Fills the BaseActivity members in a fixed order (realm, a new SnackbarDelegate, the screen's
     * view model, RefWatcher) and then the screen's own fields; a null from the app component
     * throws NullPointerException before that field is set.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      Realm realm = appComponent.realm();
      Preconditions.checkNotNullFromComponent(realm);
      BaseActivity_MembersInjector.injectRealm(instance, realm);
      // snackbarDelegate() builds a fresh instance for each injection, whereas the view model on
      // the next line comes from a cache.
      BaseActivity_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      // The raw provider result is cast to the screen's view model interface; LoginViewModel must
      // implement LoginMvvm.ViewModel for this cast to succeed.
      BaseActivity_MembersInjector.injectViewModel(instance, (LoginMvvm.ViewModel) loginViewModelProvider.get());
      RefWatcher refWatcher = appComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcher);
      // Same cached MaintenanceManager that injectMainActivity hands to MainActivity.
      LoginActivity_MembersInjector.injectMaintenanceManager(instance, (MaintenanceManager) maintenanceManagerProvider.get());
      return instance;
    }

    /**
     * Adds the navigator, the preferences repo and the maintenance manager on top of the common
     * BaseActivity members.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      Realm realm = appComponent.realm();
      Preconditions.checkNotNullFromComponent(realm);
      BaseActivity_MembersInjector.injectRealm(instance, realm);
      BaseActivity_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      BaseActivity_MembersInjector.injectViewModel(instance, (MainMvvm.ViewModel) mainViewModelProvider.get());
      RefWatcher refWatcher = appComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcher);
      MainActivity_MembersInjector.injectNavigator(instance, (Navigator) provideNavigatorProvider.get());
      // Read straight from the app component rather than through preferencesRepoProvider; both
      // paths end in the same call and the same null check.
      PreferencesRepo repo = appComponent.preferencesRepo();
      Preconditions.checkNotNullFromComponent(repo);
      MainActivity_MembersInjector.injectRepo(instance, repo);
      MainActivity_MembersInjector.injectMaintenanceManager(instance, (MaintenanceManager) maintenanceManagerProvider.get());
      return instance;
    }

    /**
     * MaintenanceActivity receives only the common BaseActivity members, with the maintenance view
     * model built from resources and the navigator.
     */
    private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
      Realm realm = appComponent.realm();
      Preconditions.checkNotNullFromComponent(realm);
      BaseActivity_MembersInjector.injectRealm(instance, realm);
      BaseActivity_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      BaseActivity_MembersInjector.injectViewModel(instance, (MaintenanceMvvm.ViewModel) maintenanceViewModelProvider.get());
      RefWatcher refWatcher = appComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcher);
      return instance;
    }

    /**
     * Only the common members; the add-places view model brings its own cached adapter, the
     * HagelApi and the shared error manager.
     */
    private AddPlacesActivity injectAddPlacesActivity(AddPlacesActivity instance) {
      Realm realm = appComponent.realm();
      Preconditions.checkNotNullFromComponent(realm);
      BaseActivity_MembersInjector.injectRealm(instance, realm);
      BaseActivity_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      BaseActivity_MembersInjector.injectViewModel(instance, (AddPlacesMvvm.ViewModel) addPlacesViewModelProvider.get());
      RefWatcher refWatcher = appComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcher);
      return instance;
    }

    private MyPlacesActivity injectMyPlacesActivity(MyPlacesActivity instance) {
      Realm realm = appComponent.realm();
      Preconditions.checkNotNullFromComponent(realm);
      BaseActivity_MembersInjector.injectRealm(instance, realm);
      BaseActivity_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      BaseActivity_MembersInjector.injectViewModel(instance, (MyPlacesMvvm.ViewModel) myPlacesViewModelProvider.get());
      RefWatcher refWatcher = appComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcher);
      // Injected after the view model so the activity holds both objects that wrap the one cached
      // MyPlacesAdapter.
      MyPlacesActivity_MembersInjector.injectMyPlacesItemTouchHelper(instance, (MyPlacesItemTouchHelper) myPlacesItemTouchHelperProvider.get());
      return instance;
    }

    /**
     * Only the common members; the onboarding view model indirectly depends on the fragment
     * manager through its pager adapter.
     */
    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      Realm realm = appComponent.realm();
      Preconditions.checkNotNullFromComponent(realm);
      BaseActivity_MembersInjector.injectRealm(instance, realm);
      BaseActivity_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      BaseActivity_MembersInjector.injectViewModel(instance, (OnBoardingMvvm.ViewModel) onBoardingViewModelProvider.get());
      RefWatcher refWatcher = appComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcher);
      return instance;
    }

    private WebActivity injectWebActivity(WebActivity instance) {
      Realm realm = appComponent.realm();
      Preconditions.checkNotNullFromComponent(realm);
      BaseActivity_MembersInjector.injectRealm(instance, realm);
      BaseActivity_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      BaseActivity_MembersInjector.injectViewModel(instance, (WebActivityMvvm.ViewModel) webActivityViewModelProvider.get());
      RefWatcher refWatcher = appComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcher);
      // webInteractor() assembles a new WebInteractor for every injection, so only its navigator
      // is shared with the rest of the graph.
      WebActivity_MembersInjector.injectWebInteractor(instance, webInteractor());
      return instance;
    }

    /**
     * From here on, the accessors without a provider field forward to the app component on every
     * call. They pass the result through Preconditions.checkNotNullFromComponent before returning it.
     */
    @Override
    public Realm realm() {
      Realm realm = appComponent.realm();
      Preconditions.checkNotNullFromComponent(realm);
      return realm;
    }

    /**
     * Builds a new SnackbarDelegate from the app component's Resources on every call; it is
     * private, so injectors are its only users.
     */
    private SnackbarDelegate snackbarDelegate() {
      Resources resources = appComponent.res();
      Preconditions.checkNotNullFromComponent(resources);
      return new SnackbarDelegate(resources);
    }

    @Override
    public RefWatcher refWatcher() {
      RefWatcher refWatcher = appComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      return refWatcher;
    }

    @Override
    public Navigator activityNavigator() {
      return (Navigator) provideNavigatorProvider.get();
    }

    @Override
    public Context activityContext() {
      return (Context) provideActivityContextProvider.get();
    }

    @Override
    public ProgressManager progressManager() {
      return (ProgressManager) progressManagerProvider.get();
    }

    /**
     * The return type com.tbruyelle.rxpermissions2.RxPermissions must match what provideRxPermissionsProvider produces, or the cast
     * throws ClassCastException.
     */
    @Override
    public com.tbruyelle.rxpermissions2.RxPermissions rxPermissions() {
      return (com.tbruyelle.rxpermissions2.RxPermissions) provideRxPermissionsProvider.get();
    }

    @Override
    public Resources res() {
      Resources resources = appComponent.res();
      Preconditions.checkNotNullFromComponent(resources);
      return resources;
    }

    @Override
    public Context appContext() {
      Context context = appComponent.appContext();
      Preconditions.checkNotNullFromComponent(context);
      return context;
    }

    @Override
    public OkHttpClient okHttpClient() {
      OkHttpClient client = appComponent.okHttpClient();
      Preconditions.checkNotNullFromComponent(client);
      return client;
    }

    @Override
    public PreferencesRepo preferencesRepo() {
      PreferencesRepo repo = appComponent.preferencesRepo();
      Preconditions.checkNotNullFromComponent(repo);
      return repo;
    }

    @Override
    public HagelApi hagelApi() {
      HagelApi api = appComponent.hagelApi();
      Preconditions.checkNotNullFromComponent(api);
      return api;
    }

    @Override
    public LoginApi loginApi() {
      LoginApi api = appComponent.loginApi();
      Preconditions.checkNotNullFromComponent(api);
      return api;
    }

    @Override
    public WordpressApi wordpressApi() {
      WordpressApi api = appComponent.wordpressApi();
      Preconditions.checkNotNullFromComponent(api);
      return api;
    }

    @Override
    public Tracker tracker() {
      Tracker tracker = appComponent.tracker();
      Preconditions.checkNotNullFromComponent(tracker);
      return tracker;
    }

    @Override
    public ErrorManager errorManager() {
      return (ErrorManager) errorManagerProvider.get();
    }

    /**
     * Takes the cached navigator and fetches the repo and JavaScript bridge from the app
     * component, checking the repo before the bridge, then builds a new WebInteractor on each
     * call.
     */
    private WebInteractor webInteractor() {
      Navigator navigator = (Navigator) provideNavigatorProvider.get();
      PreferencesRepo repo = appComponent.preferencesRepo();
      Preconditions.checkNotNullFromComponent(repo);
      SmartlookJSBridge bridge = appComponent.smartlookJSBridge();
      Preconditions.checkNotNullFromComponent(bridge);
      return new WebInteractor(navigator, repo, bridge);
    }

    @Override
    public LocalPlacesRepo localPlacesRepo() {
      LocalPlacesRepo repo = appComponent.localPlacesRepo();
      Preconditions.checkNotNullFromComponent(repo);
      return repo;
    }

    @Override
    public PredictionUpdateManager predictionUpdateManager() {
      PredictionUpdateManager manager = appComponent.predictionUpdateManager();
      Preconditions.checkNotNullFromComponent(manager);
      return manager;
    }

    @Override
    public PredictionItemRefreshManager predictionItemRefreshManager() {
      PredictionItemRefreshManager manager = appComponent.predictionItemRefreshManager();
      Preconditions.checkNotNullFromComponent(manager);
      return manager;
    }

    @Override
    public TempDataManager tempDataManager() {
      TempDataManager manager = appComponent.tempDataManager();
      Preconditions.checkNotNullFromComponent(manager);
      return manager;
    }

    @Override
    public LocationsManager locationsManager() {
      LocationsManager manager = appComponent.locationsManager();
      Preconditions.checkNotNullFromComponent(manager);
      return manager;
    }

    @Override
    public MaintenanceShownManager maintenanceShownManager() {
      MaintenanceShownManager manager = appComponent.maintenanceShownManager();
      Preconditions.checkNotNullFromComponent(manager);
      return manager;
    }

    @Override
    public ChartRefreshManager chartRefreshManager() {
      ChartRefreshManager manager = appComponent.chartRefreshManager();
      Preconditions.checkNotNullFromComponent(manager);
      return manager;
    }

    @Override
    public ChartManager chartManager() {
      ChartManager manager = appComponent.chartManager();
      Preconditions.checkNotNullFromComponent(manager);
      return manager;
    }

    @Override
    public CustomWorkerFactory customWorkerFactory() {
      CustomWorkerFactory factory = appComponent.customWorkerFactory();
      Preconditions.checkNotNullFromComponent(factory);
      return factory;
    }

    @Override
    public RxLocation rxLocation() {
      RxLocation rxLocation = appComponent.rxLocation();
      Preconditions.checkNotNullFromComponent(rxLocation);
      return rxLocation;
    }

    @Override
    public GDPRManager gdprManager() {
      GDPRManager manager = appComponent.gdprManager();
      Preconditions.checkNotNullFromComponent(manager);
      return manager;
    }

    @Override
    public SmartlookJSBridge smartlookJSBridge() {
      SmartlookJSBridge bridge = appComponent.smartlookJSBridge();
      Preconditions.checkNotNullFromComponent(bridge);
      return bridge;
    }

    /**
     * Adapts appComponent.hagelApi() to Provider so factories can take it; it keeps only the app
     * component reference and fetches anew on each get(), feeding the main, web and add-places
     * view models.
     */
    public static final class HagelApiProvider implements Provider {
      private final AppComponent appComponent;

      public HagelApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public HagelApi get() {
        HagelApi api = appComponent.hagelApi();
        Preconditions.checkNotNullFromComponent(api);
        return api;
      }
    }

    /**
     * Feeds only MainViewModel; each get() re-reads tempDataManager() from the app component.
     */
    public static final class TempDataManagerProvider implements Provider {
      private final AppComponent appComponent;

      public TempDataManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TempDataManager get() {
        TempDataManager manager = appComponent.tempDataManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }

    /**
     * Feeds the main, login and onboarding view models and the error manager; nothing here caches
     * the repo between calls.
     */
    public static final class PreferencesRepoProvider implements Provider {
      private final AppComponent appComponent;

      public PreferencesRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PreferencesRepo get() {
        PreferencesRepo repo = appComponent.preferencesRepo();
        Preconditions.checkNotNullFromComponent(repo);
        return repo;
      }
    }

    /**
     * Feeds the main, login and my-places view models, each get() returning whatever the app
     * component currently supplies.
     */
    public static final class TrackerProvider implements Provider {
      private final AppComponent appComponent;

      public TrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Tracker get() {
        Tracker tracker = appComponent.tracker();
        Preconditions.checkNotNullFromComponent(tracker);
        return tracker;
      }
    }

    /**
     * Used only by the maintenance manager's factory.
     */
    public static final class WordpressApiProvider implements Provider {
      private final AppComponent appComponent;

      public WordpressApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public WordpressApi get() {
        WordpressApi api = appComponent.wordpressApi();
        Preconditions.checkNotNullFromComponent(api);
        return api;
      }
    }

    /**
     * Supplies the application Context, used by the maintenance manager and the my-places touch
     * helper, whereas screen-bound consumers take the activity context.
     */
    public static final class AppContextProvider implements Provider {
      private final AppComponent appComponent;

      public AppContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        Context context = appComponent.appContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Used only by the maintenance manager, alongside the Wordpress API and navigator.
     */
    public static final class MaintenanceShownManagerProvider implements Provider {
      private final AppComponent appComponent;

      public MaintenanceShownManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MaintenanceShownManager get() {
        MaintenanceShownManager manager = appComponent.maintenanceShownManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }

    /**
     * Supplies Resources to the login, onboarding and maintenance view models and to the error
     * manager.
     */
    public static final class ResProvider implements Provider {
      private final AppComponent appComponent;

      public ResProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Resources get() {
        Resources resources = appComponent.res();
        Preconditions.checkNotNullFromComponent(resources);
        return resources;
      }
    }

    /**
     * Used only by the login view model's factory.
     */
    public static final class LoginApiProvider implements Provider {
      private final AppComponent appComponent;

      public LoginApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LoginApi get() {
        LoginApi api = appComponent.loginApi();
        Preconditions.checkNotNullFromComponent(api);
        return api;
      }
    }

    /**
     * Shared input of the my-places view model and the touch helper; each of their get() calls
     * reaches the app component separately.
     */
    public static final class LocalPlacesRepoProvider implements Provider {
      private final AppComponent appComponent;

      public LocalPlacesRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LocalPlacesRepo get() {
        LocalPlacesRepo repo = appComponent.localPlacesRepo();
        Preconditions.checkNotNullFromComponent(repo);
        return repo;
      }
    }

    /**
     * Used only by the my-places view model; like the other nested providers it holds no cached
     * value.
     */
    public static final class PredictionUpdateManagerProvider implements Provider {
      private final AppComponent appComponent;

      public PredictionUpdateManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PredictionUpdateManager get() {
        PredictionUpdateManager manager = appComponent.predictionUpdateManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }
  }
}
