/*
 * Declares the application-wide Dagger component. Each method is a provision method through which
 * code obtains one dependency, such as the Realm, the remote APIs, the repositories or the
 * managers. ActivityComponent inherits all of them by extending this interface.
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
import com.selvivex.hagelapp.injection.qualifier.ApplicationContext;
import com.selvivex.hagelapp.injection.scope.PerApplication;
import com.selvivex.hagelapp.manager.ChartManager;
import com.selvivex.hagelapp.manager.GDPRManager;
import com.selvivex.hagelapp.manager.LocationsManager;
import com.selvivex.hagelapp.manager.MaintenanceShownManager;
import com.selvivex.hagelapp.manager.PredictionUpdateManager;
import com.selvivex.hagelapp.manager.TempDataManager;
import com.selvivex.hagelapp.manager.Tracker;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartRefreshManager;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemRefreshManager;
import com.selvivex.hagelapp.ui.webview.SmartlookJSBridge;

import io.realm.Realm;

import com.patloew.rxlocation.RxLocation;

import okhttp3.OkHttpClient;

/**
 * The PerApplication scope ties bindings annotated with the same scope to this component's
 * lifetime, so those bindings hand back one shared object per component.
 */
@PerApplication
public interface AppComponent {

  /**
   * Qualified as ApplicationContext so it cannot be confused with the activity Context that
   * ActivityComponent adds under its own qualifier.
   */
  @ApplicationContext
  Context appContext();

  Resources res();

  PreferencesRepo preferencesRepo();

  OkHttpClient okHttpClient();

  PredictionUpdateManager predictionUpdateManager();

  Realm realm();

  RxLocation rxLocation();

  RefWatcher refWatcher();

  ChartRefreshManager chartRefreshManager();

  ChartManager chartManager();

  LoginApi loginApi();

  HagelApi hagelApi();

  WordpressApi wordpressApi();

  LocalPlacesRepo localPlacesRepo();

  /**
   * Supplies the WorkManager factory that routes worker creation through the injected
   * ChildWorkerFactory providers, matched by worker class name.
   */
  CustomWorkerFactory customWorkerFactory();

  LocationsManager locationsManager();

  PredictionItemRefreshManager predictionItemRefreshManager();

  GDPRManager gdprManager();

  Tracker tracker();

  SmartlookJSBridge smartlookJSBridge();

  TempDataManager tempDataManager();

  MaintenanceShownManager maintenanceShownManager();
}
