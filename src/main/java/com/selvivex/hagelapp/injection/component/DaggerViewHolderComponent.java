/*
 * Builds view-holder dependencies on top of an ActivityComponent. The builder requires that
 * component, and initialize wraps its accessors in small Provider adapters and builds four
 * view-model providers from them. Each inject method then sets a view model and a new
 * SnackbarDelegate on the holder through BaseViewHolder_MembersInjector. The adapters cache
 * nothing and query the activity component on every get(). Each view-model provider builds its
 * object once per component instance and hands that same object to later injections. A null from
 * any activity accessor used here stops injection with a NullPointerException from
 * Preconditions.checkNotNullFromComponent.
 */
package com.selvivex.hagelapp.injection.component;

import android.content.Context;
import android.content.res.Resources;

import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.remote.HagelApi;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.manager.LocationsManager;
import com.selvivex.hagelapp.ui.base.BaseViewHolder_MembersInjector;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.view.ProgressManager;
import com.selvivex.hagelapp.ui.base.view.SnackbarDelegate;
import com.selvivex.hagelapp.ui.main.prediction.list.PredictionListItemMvvm;
import com.selvivex.hagelapp.ui.main.prediction.list.PredictionListItemViewHolder;
import com.selvivex.hagelapp.ui.main.prediction.list.PredictionListItemViewModel_Factory;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemMvvm;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemViewHolder;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem.CurrentItemViewModel_Factory;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemMvvm;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemViewHolder;
import com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.searchitem.SearchItemViewModel_Factory;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item.MyPlaceItemMvvm;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item.MyPlaceItemViewHolder;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item.MyPlaceItemViewModel_Factory;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class DaggerViewHolderComponent {
  private DaggerViewHolderComponent() {}

  /**
   * Every call starts a new Builder with no activity component set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {}

    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument fails here at once with a NullPointerException rather than at build time.
      this.activityComponent = Objects.requireNonNull(activityComponent);
      return this;
    }

    /**
     * activityComponent is null at this point if the setter was never called. It goes through
     * Preconditions.checkBuilderRequirement before the component is constructed.
     */
    public ViewHolderComponent build() {
      // Throws IllegalStateException naming ActivityComponent when the setter was skipped.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // Each build() creates a new impl with its own cached view models, so two components built
      // from one Builder share none of them.
      return new ViewHolderComponentImpl(activityComponent);
    }
  }

  /**
   * The adapter providers below read from activityComponent on each get(). The view-model
   * providers are passed through DoubleCheck.provider when they are assigned.
   */
  public static final class ViewHolderComponentImpl implements ViewHolderComponent {
    /**
     * Kept so snackbarDelegate can call res() directly; the adapters each hold their own reference
     * to the same component.
     */
    private final ActivityComponent activityComponent;

    private final ViewHolderComponentImpl viewHolderComponentImpl = this;

    /**
     * Holds one CurrentItem view model per component, so every CurrentItemViewHolder injected by
     * this component gets that same object. The other three view-model fields work the same way.
     */
    private Provider currentItemViewModelProvider;

    private Provider myPlaceItemViewModelProvider;

    private Provider predictionListItemViewModelProvider;

    private Provider searchItemViewModelProvider;

    private Provider activityContextProvider;

    private Provider activityNavigatorProvider;

    private Provider hagelApiProvider;

    private Provider progressManagerProvider;

    private Provider localPlacesRepoProvider;

    private Provider errorManagerProvider;

    private Provider locationsManagerProvider;

    private Provider preferencesRepoProvider;

    private Provider rxPermissionsProvider;

    private Provider resProvider;

    private ViewHolderComponentImpl(ActivityComponent activityComponentParam) {

      // Assigned before initialize so the field is ready for snackbarDelegate; initialize itself
      // reads only the parameter.
      this.activityComponent = activityComponentParam;
      initialize(activityComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityComponent activityComponentParam) {
      // MyPlaceItem's view model takes no dependencies, so it needs no adapter and can come first.
      this.myPlaceItemViewModelProvider = DoubleCheck.provider(MyPlaceItemViewModel_Factory.create());
      // Each adapter must be created before the view-model factory that receives it, because
      // create takes the field's current value. Placing the SearchItem factory above these
      // adapters would pass it null providers.
      this.activityContextProvider = new ActivityContextProvider(activityComponentParam);
      this.activityNavigatorProvider = new ActivityNavigatorProvider(activityComponentParam);
      this.hagelApiProvider = new HagelApiProvider(activityComponentParam);
      this.progressManagerProvider = new ProgressManagerProvider(activityComponentParam);
      this.localPlacesRepoProvider = new LocalPlacesRepoProvider(activityComponentParam);
      this.errorManagerProvider = new ErrorManagerProvider(activityComponentParam);
      // SearchItem's view model takes six adapters. Because it is cached, its factory is asked to
      // build only once per component.
      this.searchItemViewModelProvider = DoubleCheck.provider(SearchItemViewModel_Factory.create(activityContextProvider, activityNavigatorProvider, hagelApiProvider, progressManagerProvider, localPlacesRepoProvider, errorManagerProvider));
      this.locationsManagerProvider = new LocationsManagerProvider(activityComponentParam);
      this.preferencesRepoProvider = new PreferencesRepoProvider(activityComponentParam);
      this.rxPermissionsProvider = new RxPermissionsProvider(activityComponentParam);
      // CurrentItem adds the locations manager, preferences repo and RxPermissions adapters to the
      // SearchItem set. Those three are assigned just above, so they are non-null here.
      this.currentItemViewModelProvider = DoubleCheck.provider(CurrentItemViewModel_Factory.create(activityContextProvider, activityNavigatorProvider, hagelApiProvider, progressManagerProvider, localPlacesRepoProvider, locationsManagerProvider, preferencesRepoProvider, rxPermissionsProvider, errorManagerProvider));
      this.resProvider = new ResProvider(activityComponentParam);
      // PredictionListItem needs Resources through resProvider, which is assigned on the line
      // before.
      this.predictionListItemViewModelProvider = DoubleCheck.provider(PredictionListItemViewModel_Factory.create(preferencesRepoProvider, localPlacesRepoProvider, resProvider, activityContextProvider));
    }

    @Override
    public void inject(CurrentItemViewHolder currentItemViewHolder) {
      // The public inject methods delegate to private helpers that return the instance; the return
      // value is discarded here.
      injectCurrentItemViewHolder(currentItemViewHolder);
    }

    @Override
    public void inject(MyPlaceItemViewHolder myPlaceItemViewHolder) {
      injectMyPlaceItemViewHolder(myPlaceItemViewHolder);
    }

    @Override
    public void inject(PredictionListItemViewHolder predictionListItemViewHolder) {
      injectPredictionListItemViewHolder(predictionListItemViewHolder);
    }

    @Override
    public void inject(SearchItemViewHolder searchItemViewHolder) {
      injectSearchItemViewHolder(searchItemViewHolder);
    }

    private SearchItemViewHolder injectSearchItemViewHolder(SearchItemViewHolder instance) {
      // The cast narrows the raw provider's Object to the holder's view model type. If the
      // provider held another type, it would fail with ClassCastException at injection time.
      BaseViewHolder_MembersInjector.injectViewModel(instance, (SearchItemMvvm.ViewModel) searchItemViewModelProvider.get());
      // snackbarDelegate() runs once per injection, so each holder receives its own delegate even
      // though the view model is shared.
      BaseViewHolder_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      return instance;
    }

    private PredictionListItemViewHolder injectPredictionListItemViewHolder(
        PredictionListItemViewHolder instance) {
      BaseViewHolder_MembersInjector.injectViewModel(instance, (PredictionListItemMvvm.ViewModel) predictionListItemViewModelProvider.get());
      BaseViewHolder_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      return instance;
    }

    private MyPlaceItemViewHolder injectMyPlaceItemViewHolder(MyPlaceItemViewHolder instance) {
      // Same two steps as the other helpers: view model first, then a new snackbar delegate.
      BaseViewHolder_MembersInjector.injectViewModel(instance, (MyPlaceItemMvvm.ViewModel) myPlaceItemViewModelProvider.get());
      BaseViewHolder_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      return instance;
    }

    private CurrentItemViewHolder injectCurrentItemViewHolder(CurrentItemViewHolder instance) {
      BaseViewHolder_MembersInjector.injectViewModel(instance, (CurrentItemMvvm.ViewModel) currentItemViewModelProvider.get());
      BaseViewHolder_MembersInjector.injectSnackbarDelegate(instance, snackbarDelegate());
      return instance;
    }

    /**
     * Builds a new SnackbarDelegate for every view holder injected. It asks the activity component
     * for Resources each time and passes them through Preconditions.checkNotNullFromComponent before use.
     */
    private SnackbarDelegate snackbarDelegate() {
      Resources resources = activityComponent.res();
      Preconditions.checkNotNullFromComponent(resources);
      return new SnackbarDelegate(resources);
    }

    /**
     * Adapter that forwards to activityComponent.activityContext() on every get(). The value is
     * passed through Preconditions.checkNotNullFromComponent before being returned. The other adapter classes below follow the same
     * pattern for their own accessor.
     */
    public static final class ActivityContextProvider implements Provider {
      private final ActivityComponent activityComponent;

      public ActivityContextProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Context get() {
        // Queried on every get(), so whatever the activity component returns at that moment is
        // used; this adapter keeps nothing.
        Context context = activityComponent.activityContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Consumed only by the SearchItem and CurrentItem view-model factories.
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
     * Consumed only by the SearchItem and CurrentItem view models, which therefore get whatever
     * HagelApi the activity component exposes.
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
     * Consumed only by the SearchItem and CurrentItem view models.
     */
    public static final class ProgressManagerProvider implements Provider {
      private final ActivityComponent activityComponent;

      public ProgressManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ProgressManager get() {
        ProgressManager manager = activityComponent.progressManager();
        Preconditions.checkNotNullFromComponent(manager);
        return manager;
      }
    }

    /**
     * Consumed by all three view models that take dependencies: SearchItem, CurrentItem and
     * PredictionListItem.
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
     * Consumed only by the SearchItem and CurrentItem view models.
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
     * Consumed only by the CurrentItem view model.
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
     * Consumed by the CurrentItem and PredictionListItem view models.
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
     * Consumed only by the CurrentItem view model; get() returns the rxpermissions2 RxPermissions
     * type under its full name.
     */
    public static final class RxPermissionsProvider implements Provider {
      private final ActivityComponent activityComponent;

      public RxPermissionsProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public com.tbruyelle.rxpermissions2.RxPermissions get() {
        com.tbruyelle.rxpermissions2.RxPermissions permissions = activityComponent.rxPermissions();
        Preconditions.checkNotNullFromComponent(permissions);
        return permissions;
      }
    }

    /**
     * Only PredictionListItem's view model uses this adapter; snackbarDelegate calls res()
     * directly instead.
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
  }
}
