/*
 * Dagger component for one activity scope. The inject methods fill the injected members of each
 * listed activity. The provision methods expose activity-bound objects alongside everything
 * inherited from AppComponent.
 */
package com.selvivex.hagelapp.injection.component;

import android.content.Context;

import com.selvivex.hagelapp.injection.qualifier.ActivityContext;
import com.selvivex.hagelapp.injection.scope.PerActivity;
import com.selvivex.hagelapp.manager.ErrorManager;
import com.selvivex.hagelapp.ui.LauncherActivity;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.view.ProgressManager;
import com.selvivex.hagelapp.ui.login.LoginActivity;
import com.selvivex.hagelapp.ui.main.MainActivity;
import com.selvivex.hagelapp.ui.maintenance.MaintenanceActivity;
import com.selvivex.hagelapp.ui.myplaces.addplaces.AddPlacesActivity;
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesActivity;
import com.selvivex.hagelapp.ui.onboarding.OnBoardingActivity;
import com.selvivex.hagelapp.ui.webview.WebActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

@PerActivity
public interface ActivityComponent extends AppComponent {
  void inject(LauncherActivity activity);

  void inject(LoginActivity activity);

  void inject(MaintenanceActivity activity);

  void inject(MainActivity activity);

  void inject(AddPlacesActivity activity);

  void inject(MyPlacesActivity activity);

  void inject(OnBoardingActivity activity);

  void inject(WebActivity activity);


  /**
   * The ActivityContext qualifier keeps this Context distinct from the application Context
   * inherited from AppComponent, which carries the ApplicationContext qualifier.
   */
  @ActivityContext
  Context activityContext();

  Navigator activityNavigator();

  RxPermissions rxPermissions();

  ProgressManager progressManager();

  ErrorManager errorManager();
}
