/*
 * Builds the per-fragment dependency graph on top of an ActivityComponent and fills the fields of
 * ten fragment types. Builder collects the activity component, and build() creates
 * FragmentComponentImpl, whose initialize step wires small Provider classes that read each
 * dependency from the activity component into Dagger factories for view models. Each public
 * inject(fragment) call sets the view model, a RefWatcher and a new SnackbarDelegate, then any
 * members that fragment type needs. Every view model except MyHvFragment's is cached by a
 * DoubleCheck wrapper, so fragments injected through one component instance get the same view
 * model. The only call order required is activityComponent(...) before build().
 */
package com.selvivex.hagelapp.injection.component;

import android.content.Context;
import android.content.res.Resources;

import com.squareup.leakcanary.RefWatcher;
import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.data.remote.LoginApi;
import com.selvivex.hagelapp.injection.module.FragmentModule;
import com.selvivex.hagelapp.manager.ChartManager;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.manager.LocationsManager;
import com.selvivex.hagelapp.manager.PrecipitationOverlayManager_Factory;
import com.selvivex.hagelapp.manager.PredictionUpdateManager;
import com.selvivex.hagelapp.manager.TempDataManager;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.base.BaseFragment_MembersInjector;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;
import com.selvivex.hagelapp.ui.contact.ContactFragment;
import com.selvivex.hagelapp.ui.contact.ContactFragment_MembersInjector;
import com.selvivex.hagelapp.ui.contact.ContactMvvm;
import com.selvivex.hagelapp.ui.contact.ContactViewModel_Factory;
import com.selvivex.hagelapp.ui.main.analysis.AnalysisFragment;
import com.selvivex.hagelapp.ui.main.analysis.AnalysisFragment_MembersInjector;
import com.selvivex.hagelapp.ui.main.analysis.AnalysisMvvm;
import com.selvivex.hagelapp.ui.main.analysis.AnalysisViewModel_Factory;
import com.selvivex.hagelapp.ui.main.myhv.MyHvFragment;
import com.selvivex.hagelapp.ui.main.myhv.MyHvFragment_MembersInjector;
import com.selvivex.hagelapp.ui.main.myhv.MyHvViewModel;
import com.selvivex.hagelapp.ui.main.precipitation.PrecipitationFragment;
import com.selvivex.hagelapp.ui.main.precipitation.PrecipitationFragment_MembersInjector;
import com.selvivex.hagelapp.ui.main.precipitation.PrecipitationMvvm;
import com.selvivex.hagelapp.ui.main.precipitation.PrecipitationViewModel_Factory;
import com.selvivex.hagelapp.ui.main.prediction.PredictionFragment;
import com.selvivex.hagelapp.ui.main.prediction.PredictionFragment_MembersInjector;
import com.selvivex.hagelapp.ui.main.prediction.PredictionMvvm;
import com.selvivex.hagelapp.ui.main.prediction.PredictionViewModel_Factory;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartFragment;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartFragment_MembersInjector;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartMvvm;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartRefreshManager;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartViewModel_Factory;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemFragment;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemMvvm;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemRefreshManager;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemViewModel_Factory;
import com.selvivex.hagelapp.ui.onboarding.content.OnBoardingContentFragment;
import com.selvivex.hagelapp.ui.onboarding.content.OnBoardingContentMvvm;
import com.selvivex.hagelapp.ui.onboarding.content.OnBoardingContentViewModel_Factory;
import com.selvivex.hagelapp.ui.settings.SettingsFragment;
import com.selvivex.hagelapp.ui.settings.SettingsMvvm;
import com.selvivex.hagelapp.ui.settings.SettingsViewModel_Factory;
import com.selvivex.hagelapp.ui.webview.SmartlookJSBridge;
import com.selvivex.hagelapp.ui.webview.WebFragment;
import com.selvivex.hagelapp.ui.webview.WebFragmentMvvm;
import com.selvivex.hagelapp.ui.webview.WebFragmentViewModel_Factory;
import com.selvivex.hagelapp.ui.webview.WebFragment_MembersInjector;
import com.selvivex.hagelapp.ui.webview.WebInteractor;

import java.util.Objects;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider is used without type arguments throughout. The casts at each injectViewModel call
 * carry the concrete type, and a factory that yields another type fails there with
 * ClassCastException.
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent {

  private DaggerFragmentComponent() {
  }

  /**
   * Each call returns a fresh Builder with no activity component set, so one builder's state never
   * leaks into another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the single required input. Unless the setter below was called first, build() fails.
   */
  public static final class Builder {

    /**
     * Stays null until activityComponent(...) is called. A second call replaces the first value,
     * and build() uses whichever value was set last.
     */
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when the field is still null, which
     * only happens if the setter was never called, since the setter rejects null itself. Each
     * build() call creates a separate FragmentComponentImpl with its own DoubleCheck caches. Two
     * builds from the same builder therefore share no view models.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new FragmentComponentImpl(activityComponent);
    }

    /**
     * Objects.requireNonNull throws NullPointerException at once on null, so a missing dependency
     * shows up at this call rather than later at build().
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Objects.requireNonNull(activityComponent);
      return this;
    }

    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Objects.requireNonNull(fragmentModule);
      return this;
    }
  }

  /**
   * Implements every inject method of FragmentComponent. It keeps only references to Provider
   * objects and the activity component. Nothing is built until an inject call runs, and
   * DoubleCheck-wrapped view models are built on their first inject call.
   */
  public static final class FragmentComponentImpl implements FragmentComponent {

    /**
     * Read directly by webInteractor(), myHvViewModel(), snackbarDelegate() and every inject
     * helper for RefWatcher, Tracker and similar members. The Provider classes below hold their
     * own copy of the same reference.
     */
    private final ActivityComponent activityComponent;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Hands out the application Context. The contact view model, the precipitation overlay manager
     * and the chart view model take this one. Every other view model that needs a Context takes
     * activityContextProvider instead.
     */
    private Provider appContextProvider;

    private Provider activityNavigatorProvider;

    private Provider hagelApiProvider;

    private Provider preferencesRepoProvider;

    private Provider locationsManagerProvider;

    private Provider rxPermissionsProvider;

    private Provider errorManagerProvider;

    private Provider contactViewModelProvider;

    /**
     * Hands out the activity Context, which the precipitation, prediction, prediction item, web,
     * settings and analysis view model factories receive.
     */
    private Provider activityContextProvider;

    private Provider localPlacesRepoProvider;

    private Provider precipitationOverlayManagerProvider;

    private Provider trackerProvider;

    private Provider precipitationViewModelProvider;

    private Provider predictionUpdateManagerProvider;

    private Provider chartRefreshManagerProvider;

    private Provider predictionItemRefreshManagerProvider;

    private Provider predictionViewModelProvider;

    private Provider resProvider;

    private Provider onBoardingContentViewModelProvider;

    private Provider predictionItemViewModelProvider;

    private Provider chartViewModelProvider;

    private Provider webFragmentViewModelProvider;

    private Provider loginApiProvider;

    private Provider tempDataManagerProvider;

    private Provider settingsViewModelProvider;

    private Provider analysisViewModelProvider;

    /**
     * The field is assigned before initialize runs, although initialize works only from the
     * parameter. The helpers that read the field are reached only through inject calls after
     * construction, so they always see it set.
     */
    private FragmentComponentImpl(ActivityComponent activityComponentParam) {

      this.activityComponent = activityComponentParam;
      initialize(activityComponentParam);

    }

    /**
     * Builds a new WebInteractor on every call. AnalysisFragment and WebFragment each get their
     * own instance, and two WebFragments injected in turn do not share one. The three reads run in
     * order, and a null from any of them throws NullPointerException before the constructor runs.
     */
    private WebInteractor webInteractor() {
      Navigator navigator = activityComponent.activityNavigator();
      Preconditions.checkNotNullFromComponent(navigator);
      PreferencesRepo preferencesRepo = activityComponent.preferencesRepo();
      Preconditions.checkNotNullFromComponent(preferencesRepo);
      SmartlookJSBridge bridge = activityComponent.smartlookJSBridge();
      Preconditions.checkNotNullFromComponent(bridge);
      return new WebInteractor(navigator, preferencesRepo, bridge);
    }

    /**
     * Built with new and not through a wrapped provider. Every MyHvFragment injection gets its own
     * MyHvViewModel, unlike the other fragments, whose view models come from DoubleCheck
     * wrappers.
     */
    private MyHvViewModel myHvViewModel() {
      TempDataManager tempDataManager = activityComponent.tempDataManager();
      Preconditions.checkNotNullFromComponent(tempDataManager);
      Navigator navigator = activityComponent.activityNavigator();
      Preconditions.checkNotNullFromComponent(navigator);
      return new MyHvViewModel(tempDataManager, navigator);
    }

    /**
     * Creates a new SnackbarDelegate around the activity Resources on each call. Unlike the view
     * models, it is never shared between fragments, because every inject helper calls this method
     * itself.
     */
    private SnackbarDelegate snackbarDelegate() {
      Resources resources = activityComponent.res();
      Preconditions.checkNotNullFromComponent(resources);
      return new SnackbarDelegate(resources);
    }

    /**
     * Each public inject overload forwards to a private helper that sets fields on the passed
     * fragment in place. The helper also returns the fragment, and that value is dropped here.
     */
    @Override
    public void inject(PredictionItemFragment predictionItemFragment) {
      injectPredictionItemFragment(predictionItemFragment);
    }

    /**
     * Only this overload reaches a view model built outside initialize. See myHvViewModel for the
     * consequence.
     */
    @Override
    public void inject(MyHvFragment myHvFragment) {
      injectMyHvFragment(myHvFragment);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(OnBoardingContentFragment onBoardingContentFragment) {
      injectOnBoardingContentFragment(onBoardingContentFragment);
    }

    @Override
    public void inject(PredictionFragment predictionFragment) {
      injectPredictionFragment(predictionFragment);
    }

    @Override
    public void inject(ChartFragment chartFragment) {
      injectChartFragment(chartFragment);
    }

    @Override
    public void inject(ContactFragment contactFragment) {
      injectContactFragment(contactFragment);
    }

    @Override
    public void inject(AnalysisFragment analysisFragment) {
      injectAnalysisFragment(analysisFragment);
    }

    @Override
    public void inject(PrecipitationFragment precipitationFragment) {
      injectPrecipitationFragment(precipitationFragment);
    }

    @Override
    public void inject(WebFragment webFragment) {
      injectWebFragment(webFragment);
    }

    /**
     * Order matters here. Each factory receives the Provider field values as they stand at that
     * moment, so every plain provider is assigned before the first wrapped factory that lists it.
     * For example, contactViewModelProvider needs the seven providers assigned above it. Moving it
     * above errorManagerProvider would hand the factory a null provider. The plain providers cache
     * nothing, and each get() asks activityComponent again. Whether that returns the same object
     * each time is decided by ActivityComponent.
     */
    private void initialize(final ActivityComponent activityComponentParam) {
      this.appContextProvider = new AppContextProvider(activityComponentParam);
      this.activityNavigatorProvider = new ActivityNavigatorProvider(activityComponentParam);
      this.hagelApiProvider = new HagelApiProvider(activityComponentParam);
      this.preferencesRepoProvider = new PreferencesRepoProvider(activityComponentParam);
      this.locationsManagerProvider = new LocationsManagerProvider(activityComponentParam);
      this.rxPermissionsProvider = new RxPermissionsProvider(activityComponentParam);
      this.errorManagerProvider = new ErrorManagerProvider(activityComponentParam);
      // View model providers are wrapped with DoubleCheck and built once per component
      // instance. All fragments injected through the same FragmentComponentImpl share these
      // provider objects, so whatever the wrapper keeps lives as long as this component, not as
      // long as a fragment.
      this.contactViewModelProvider =
          DoubleCheck.provider(
              ContactViewModel_Factory.create(
                  appContextProvider,
                  activityNavigatorProvider,
                  hagelApiProvider,
                  preferencesRepoProvider,
                  locationsManagerProvider,
                  rxPermissionsProvider,
                  errorManagerProvider));
      // Assigned only here, after contactViewModelProvider, which does not use it. The wrapped
      // factories below that take an activity Context all come after this line.
      this.activityContextProvider = new ActivityContextProvider(activityComponentParam);
      this.localPlacesRepoProvider = new LocalPlacesRepoProvider(activityComponentParam);
      // The overlay manager gets its own DoubleCheck, so within one component it is created at
      // most once. The precipitation view model factory is its only consumer here.
      this.precipitationOverlayManagerProvider =
          DoubleCheck.provider(
              PrecipitationOverlayManager_Factory.create(
                  appContextProvider, hagelApiProvider, preferencesRepoProvider));
      // Feeds only the precipitation view model factory. Fragments that keep a Tracker field read
      // it straight from activityComponent in their inject helper instead.
      this.trackerProvider = new TrackerProvider(activityComponentParam);
      this.precipitationViewModelProvider =
          DoubleCheck.provider(
              PrecipitationViewModel_Factory.create(
                  activityContextProvider,
                  activityNavigatorProvider,
                  preferencesRepoProvider,
                  locationsManagerProvider,
                  localPlacesRepoProvider,
                  precipitationOverlayManagerProvider,
                  rxPermissionsProvider,
                  errorManagerProvider,
                  trackerProvider));
      // Used by the prediction view model factory alone.
      this.predictionUpdateManagerProvider =
          new PredictionUpdateManagerProvider(activityComponentParam);
      // This same provider object is passed to both the prediction and the chart view model
      // factories. Those two view models receive whatever ChartRefreshManager the activity
      // component returns.
      this.chartRefreshManagerProvider =
          new ChartRefreshManagerProvider(activityComponentParam);
      this.predictionItemRefreshManagerProvider =
          new PredictionItemRefreshManagerProvider(activityComponentParam);
      // Takes eight providers and shares chartRefreshManagerProvider with the chart view model and
      // predictionItemRefreshManagerProvider with the prediction item view model.
      this.predictionViewModelProvider =
          DoubleCheck.provider(
              PredictionViewModel_Factory.create(
                  activityContextProvider,
                  activityNavigatorProvider,
                  preferencesRepoProvider,
                  localPlacesRepoProvider,
                  errorManagerProvider,
                  predictionUpdateManagerProvider,
                  chartRefreshManagerProvider,
                  predictionItemRefreshManagerProvider));
      this.resProvider = new ResProvider(activityComponentParam);
      // The onboarding view model depends on Resources only, so it needs no Context, API or
      // repository provider.
      this.onBoardingContentViewModelProvider =
          DoubleCheck.provider(OnBoardingContentViewModel_Factory.create(resProvider));
      // Shares predictionItemRefreshManagerProvider with the prediction view model above, and uses
      // resProvider for Resources.
      this.predictionItemViewModelProvider =
          DoubleCheck.provider(
              PredictionItemViewModel_Factory.create(
                  activityContextProvider,
                  activityNavigatorProvider,
                  localPlacesRepoProvider,
                  preferencesRepoProvider,
                  resProvider,
                  hagelApiProvider,
                  predictionItemRefreshManagerProvider));
      // Takes the application Context, unlike the prediction view model, which shares
      // chartRefreshManagerProvider with it but takes the activity Context.
      this.chartViewModelProvider =
          DoubleCheck.provider(
              ChartViewModel_Factory.create(
                  appContextProvider,
                  localPlacesRepoProvider,
                  preferencesRepoProvider,
                  chartRefreshManagerProvider));
      // Needs only the activity Context, the HagelApi and the error manager.
      this.webFragmentViewModelProvider =
          DoubleCheck.provider(
              WebFragmentViewModel_Factory.create(
                  activityContextProvider, hagelApiProvider, errorManagerProvider));
      // Feeds the settings view model factory only.
      this.loginApiProvider = new LoginApiProvider(activityComponentParam);
      this.tempDataManagerProvider = new TempDataManagerProvider(activityComponentParam);
      // The only view model factory that takes loginApiProvider and tempDataManagerProvider.
      // MyHvViewModel also uses a TempDataManager but reads it directly from activityComponent.
      this.settingsViewModelProvider =
          DoubleCheck.provider(
              SettingsViewModel_Factory.create(
                  activityContextProvider,
                  loginApiProvider,
                  hagelApiProvider,
                  activityNavigatorProvider,
                  preferencesRepoProvider,
                  resProvider,
                  errorManagerProvider,
                  tempDataManagerProvider));
      // Assigned last. Everything it lists has been assigned above, so the order holds.
      this.analysisViewModelProvider =
          DoubleCheck.provider(
              AnalysisViewModel_Factory.create(
                  activityContextProvider,
                  hagelApiProvider,
                  errorManagerProvider,
                  preferencesRepoProvider,
                  localPlacesRepoProvider,
                  activityNavigatorProvider));
    }

    /**
     * Injection order is the same in every inject method: view model, then RefWatcher, then a new
     * SnackbarDelegate, then any fragment-specific members. Values read from activityComponent are
     * passed to Preconditions.checkNotNullFromComponent before use.
     */
    private PredictionItemFragment injectPredictionItemFragment(
        PredictionItemFragment instance) {
      // On the first inject call this runs the factory, and later calls return the same object.
      // Two PredictionItemFragments injected through one component therefore share a single view
      // model.
      BaseFragment_MembersInjector.injectViewModel(
          instance, (PredictionItemMvvm.ViewModel) predictionItemViewModelProvider.get());
      // checkNotNullFromComponent throws NullPointerException when the activity component returns
      // null. By then the view model is already set on the fragment.
      RefWatcher refWatcher = activityComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
      // Gets a new delegate for this fragment on each inject call.
      BaseFragment_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      return instance;
    }

    private MyHvFragment injectMyHvFragment(MyHvFragment instance) {
      // No cast is needed because myHvViewModel() returns MyHvViewModel directly. The class-level
      // note on casts does not apply here.
      BaseFragment_MembersInjector.injectViewModel(instance, myHvViewModel());
      RefWatcher refWatcher = activityComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
      BaseFragment_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      // Read from activityComponent on each injection, not through trackerProvider.
      Tracker tracker = activityComponent.tracker();
      Preconditions.checkNotNullFromComponent(tracker);
      MyHvFragment_MembersInjector.injectTracker(instance, tracker);
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // The settings view model is cached, so fragments injected later through this component see
      // any state the first settings fragment left in it.
      BaseFragment_MembersInjector.injectViewModel(
          instance, (SettingsMvvm.ViewModel) settingsViewModelProvider.get());
      RefWatcher refWatcher = activityComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
      BaseFragment_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      return instance;
    }

    private OnBoardingContentFragment injectOnBoardingContentFragment(
        OnBoardingContentFragment instance) {
      BaseFragment_MembersInjector.injectViewModel(
          instance, (OnBoardingContentMvvm.ViewModel) onBoardingContentViewModelProvider.get());
      RefWatcher refWatcher = activityComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
      BaseFragment_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      return instance;
    }

    private PredictionFragment injectPredictionFragment(PredictionFragment instance) {
      // The cast target is PredictionMvvm.ViewModel, and the object comes from the DoubleCheck
      // wrapped around PredictionViewModel_Factory.
      BaseFragment_MembersInjector.injectViewModel(
          instance, (PredictionMvvm.ViewModel) predictionViewModelProvider.get());
      RefWatcher refWatcher = activityComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
      BaseFragment_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      // Four extra members follow, each read and null-checked in turn: preferences, local places,
      // tracker, chart manager. If a later check throws, members set before it stay on the
      // fragment.
      PreferencesRepo preferencesRepo = activityComponent.preferencesRepo();
      Preconditions.checkNotNullFromComponent(preferencesRepo);
      PredictionFragment_MembersInjector.injectPreferencesRepo(instance, preferencesRepo);
      LocalPlacesRepo localPlacesRepo = activityComponent.localPlacesRepo();
      Preconditions.checkNotNullFromComponent(localPlacesRepo);
      PredictionFragment_MembersInjector.injectLocalPlacesRepo(instance, localPlacesRepo);
      Tracker tracker = activityComponent.tracker();
      Preconditions.checkNotNullFromComponent(tracker);
      PredictionFragment_MembersInjector.injectTracker(instance, tracker);
      // ChartFragment reads the same activityComponent.chartManager() method below, so both
      // fragments hold whatever instance that method returns.
      ChartManager chartManager = activityComponent.chartManager();
      Preconditions.checkNotNullFromComponent(chartManager);
      PredictionFragment_MembersInjector.injectChartManager(instance, chartManager);
      return instance;
    }

    private ChartFragment injectChartFragment(ChartFragment instance) {
      // The chart view model is created once per component, so all ChartFragments injected through
      // it share one view model.
      BaseFragment_MembersInjector.injectViewModel(
          instance, (ChartMvvm.ViewModel) chartViewModelProvider.get());
      RefWatcher refWatcher = activityComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
      BaseFragment_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      PreferencesRepo preferencesRepo = activityComponent.preferencesRepo();
      Preconditions.checkNotNullFromComponent(preferencesRepo);
      ChartFragment_MembersInjector.injectPreferencesRepo(instance, preferencesRepo);
      // Unlike injectPredictionFragment, the chart manager is set before the tracker here. Each
      // member is independent, so the order only decides which fields are already set if a check
      // throws.
      ChartManager chartManager = activityComponent.chartManager();
      Preconditions.checkNotNullFromComponent(chartManager);
      ChartFragment_MembersInjector.injectChartManager(instance, chartManager);
      Tracker tracker = activityComponent.tracker();
      Preconditions.checkNotNullFromComponent(tracker);
      ChartFragment_MembersInjector.injectTracker(instance, tracker);
      return instance;
    }

    private ContactFragment injectContactFragment(ContactFragment instance) {
      // The contact view model is cached by DoubleCheck. Injecting a second ContactFragment
      // through the same component returns the object built for the first.
      BaseFragment_MembersInjector.injectViewModel(
          instance, (ContactMvvm.ViewModel) contactViewModelProvider.get());
      RefWatcher refWatcher = activityComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
      BaseFragment_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      Tracker tracker = activityComponent.tracker();
      Preconditions.checkNotNullFromComponent(tracker);
      ContactFragment_MembersInjector.injectTracker(instance, tracker);
      return instance;
    }

    private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance) {
      // The analysis view model is cached, but the WebInteractor below is not, so each
      // AnalysisFragment gets a shared view model and its own interactor.
      BaseFragment_MembersInjector.injectViewModel(
          instance, (AnalysisMvvm.ViewModel) analysisViewModelProvider.get());
      RefWatcher refWatcher = activityComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
      BaseFragment_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      // Calls webInteractor(), which reads navigator, preferences and the Smartlook bridge from
      // activityComponent and throws NullPointerException on a null.
      AnalysisFragment_MembersInjector.injectWebInteractor(instance, webInteractor());
      Tracker tracker = activityComponent.tracker();
      Preconditions.checkNotNullFromComponent(tracker);
      AnalysisFragment_MembersInjector.injectTracker(instance, tracker);
      return instance;
    }

    private PrecipitationFragment injectPrecipitationFragment(
        PrecipitationFragment instance) {
      // The cached precipitation view model also holds the cached overlay manager from initialize.
      BaseFragment_MembersInjector.injectViewModel(
          instance, (PrecipitationMvvm.ViewModel) precipitationViewModelProvider.get());
      RefWatcher refWatcher = activityComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
      BaseFragment_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      Tracker tracker = activityComponent.tracker();
      Preconditions.checkNotNullFromComponent(tracker);
      PrecipitationFragment_MembersInjector.injectTracker(instance, tracker);
      return instance;
    }

    private WebFragment injectWebFragment(WebFragment instance) {
      // The web view model is cached per component.
      BaseFragment_MembersInjector.injectViewModel(
          instance, (WebFragmentMvvm.ViewModel) webFragmentViewModelProvider.get());
      RefWatcher refWatcher = activityComponent.refWatcher();
      Preconditions.checkNotNullFromComponent(refWatcher);
      BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
      BaseFragment_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      // WebFragment gets no Tracker. Its only extra member is this new WebInteractor.
      WebFragment_MembersInjector.injectWebInteractor(instance, webInteractor());
      return instance;
    }

    /**
     * Every Provider class below follows one pattern. It keeps the activity component from
     * construction, and on each get() it calls one accessor and passes the result through
     * checkNotNullFromComponent, which throws NullPointerException on null. Nothing is cached
     * here, and caching happens only where initialize adds DoubleCheck.
     */
    public static final class AppContextProvider implements Provider {

      private final ActivityComponent activityComponent;

      public AppContextProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      /**
       * Returns the application Context, used by the contact view model, the overlay manager and
       * the chart view model.
       */
      @Override
      public Context get() {
        Context context = activityComponent.appContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Feeds the contact, precipitation, prediction, prediction item, settings and analysis view
     * model factories. webInteractor() and myHvViewModel() read the navigator directly instead.
     */
    public static final class ActivityNavigatorProvider implements Provider {

      private final ActivityComponent activityComponent;

      public ActivityNavigatorProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Navigator get() {
        Navigator navigator = activityComponent.activityNavigator();
        Preconditions.checkNotNullFromComponent(navigator);
        return navigator;
      }
    }

    /**
     * Feeds six factories: contact, overlay manager, prediction item, web, settings and analysis.
     */
    public static final class HagelApiProvider implements Provider {

      private final ActivityComponent activityComponent;

      public HagelApiProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public HagelApi get() {
        HagelApi api = activityComponent.hagelApi();
        Preconditions.checkNotNullFromComponent(api);
        return api;
      }
    }

    /**
     * Listed by eight factories, every one except the web and onboarding view models. Three
     * fragment helpers and webInteractor() read the repository directly as well.
     */
    public static final class PreferencesRepoProvider implements Provider {

      private final ActivityComponent activityComponent;

      public PreferencesRepoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PreferencesRepo get() {
        PreferencesRepo repo = activityComponent.preferencesRepo();
        Preconditions.checkNotNullFromComponent(repo);
        return repo;
      }
    }

    /**
     * Only the contact and precipitation view model factories take the locations manager.
     */
    public static final class LocationsManagerProvider implements Provider {

      private final ActivityComponent activityComponent;

      public LocationsManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public LocationsManager get() {
        LocationsManager manager = activityComponent.locationsManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }

    /**
     * The returned RxPermissions is passed to the contact and precipitation view model
     * factories only.
     */
    public static final class RxPermissionsProvider implements Provider {

      private final ActivityComponent activityComponent;

      public RxPermissionsProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      /**
       * The value is checked with checkNotNullFromComponent, so a null from
       * activityComponent.rxPermissions() throws NullPointerException when a factory calls get().
       */
      @Override
      public RxPermissions get() {
        RxPermissions permissions = activityComponent.rxPermissions();
        Preconditions.checkNotNullFromComponent(permissions);
        return permissions;
      }
    }

    /**
     * Passed to the contact, precipitation, prediction, web, settings and analysis factories.
     */
    public static final class ErrorManagerProvider implements Provider {

      private final ActivityComponent activityComponent;

      public ErrorManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ErrorManager get() {
        ErrorManager manager = activityComponent.errorManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }

    /**
     * Returns the activity Context, in contrast to AppContextProvider's application Context.
     */
    public static final class ActivityContextProvider implements Provider {

      private final ActivityComponent activityComponent;

      public ActivityContextProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Context get() {
        Context context = activityComponent.activityContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Passed to the precipitation, prediction, prediction item, chart and analysis factories.
     * PredictionFragment also gets the repository directly from activityComponent.
     */
    public static final class LocalPlacesRepoProvider implements Provider {

      private final ActivityComponent activityComponent;

      public LocalPlacesRepoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public LocalPlacesRepo get() {
        LocalPlacesRepo repo = activityComponent.localPlacesRepo();
        Preconditions.checkNotNullFromComponent(repo);
        return repo;
      }
    }

    /**
     * Used only by the precipitation view model factory.
     */
    public static final class TrackerProvider implements Provider {

      private final ActivityComponent activityComponent;

      public TrackerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Tracker get() {
        Tracker tracker = activityComponent.tracker();
        Preconditions.checkNotNullFromComponent(tracker);
        return tracker;
      }
    }

    /**
     * Consumed only by PredictionViewModel_Factory.
     */
    public static final class PredictionUpdateManagerProvider
        implements Provider {

      private final ActivityComponent activityComponent;

      public PredictionUpdateManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PredictionUpdateManager get() {
        PredictionUpdateManager manager = activityComponent.predictionUpdateManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }

    /**
     * Shared by the prediction and chart view model factories through one provider object.
     */
    public static final class ChartRefreshManagerProvider
        implements Provider {

      private final ActivityComponent activityComponent;

      public ChartRefreshManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ChartRefreshManager get() {
        ChartRefreshManager manager = activityComponent.chartRefreshManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }

    /**
     * Shared by the prediction and prediction item view model factories.
     */
    public static final class PredictionItemRefreshManagerProvider
        implements Provider {

      private final ActivityComponent activityComponent;

      public PredictionItemRefreshManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PredictionItemRefreshManager get() {
        PredictionItemRefreshManager manager = activityComponent.predictionItemRefreshManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }

    /**
     * Passed to the onboarding, prediction item and settings factories. snackbarDelegate() reads
     * Resources directly on each injection instead.
     */
    public static final class ResProvider implements Provider {

      private final ActivityComponent activityComponent;

      public ResProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Resources get() {
        Resources resources = activityComponent.res();
        Preconditions.checkNotNullFromComponent(resources);
        return resources;
      }
    }

    /**
     * Consumed only by the settings view model factory.
     */
    public static final class LoginApiProvider implements Provider {

      private final ActivityComponent activityComponent;

      public LoginApiProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public LoginApi get() {
        LoginApi api = activityComponent.loginApi();
        Preconditions.checkNotNullFromComponent(api);
        return api;
      }
    }

    /**
     * Consumed only by the settings view model factory. MyHvViewModel receives its TempDataManager
     * directly from activityComponent.
     */
    public static final class TempDataManagerProvider implements Provider {

      private final ActivityComponent activityComponent;

      public TempDataManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public TempDataManager get() {
        TempDataManager manager = activityComponent.tempDataManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }
  }
}
