/*
 * Defines the user area contract. The view model exposes an unread document count, a customer
 * check and one click handler per menu entry, while the view adds nothing to MvvmView.
 */
package com.selvivex.hagelapp.ui.main.myhv;

import androidx.databinding.Observable;

import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

public interface MyHvMvvm {
  interface ViewModel extends MvvmViewModel<View> {
    @Override
    void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback);

    /**
     * Plain int rather than an observable field, so bound views see a new count only when the view
     * model notifies a property change.
     */
    int getUnReadDocs();

    boolean isUserCustomer();

    void onContactClick();

    void onDamageReportClick();

    void onDamageStateClick();

    void onDocumentsClick();

    void onPolicyOverviewClick();

    void onSettingsClick();

    @Override
    void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback);
  }

  /**
   * Adds no methods, so the view model can only use what MvvmView offers.
   */
  interface View extends MvvmView {
  }
}
