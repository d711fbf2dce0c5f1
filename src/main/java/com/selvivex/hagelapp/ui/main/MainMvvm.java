/*
 * Groups the view model and view contracts of the main screen, so MainActivity and its view model
 * depend only on these interfaces. The view side also exposes the support action bar and a hook
 * for the bottom navigation badge.
 */
package com.selvivex.hagelapp.ui.main;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;

import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

public final class MainMvvm {
  /**
   * Re-declares the data binding callback methods so observers of the main view model can be
   * registered through this type.
   */
  public interface ViewModel extends MvvmViewModel<View> {
    @Override
    void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback);

    @Override
    void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback);
  }

  public interface View extends MvvmView {
    void setSupportActionBar(Toolbar tb);

    ActionBar getSupportActionBar();

    /**
     * Receives an int count, which the view uses to update the badge.
     */
    void updateMyHvBadgeBottomNav(int unReadDocs);
  }
}
