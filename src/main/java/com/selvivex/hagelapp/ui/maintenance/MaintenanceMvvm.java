/*
 * Contract for the maintenance screen. The view model exposes an observable title, subtext, time
 * range and time-range visibility flag, which init fills from a MaintenanceStatus. onGoToAppClick
 * handles the button that leaves the screen.
 */
package com.selvivex.hagelapp.ui.maintenance;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.selvivex.hagelapp.manager.MaintenanceManager;
import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

public interface MaintenanceMvvm extends MvvmView {

    public interface ViewModel extends MvvmViewModel<View> {
        ObservableField<String> getSubtext();

        ObservableField<String> getTimeRange();

        /**
         * Boxed Boolean, so the layout reading it sees the value wrapped in an ObservableField.
         */
        ObservableField<Boolean> getTimeRangeVisible();

        ObservableField<String> getTitle();

        /**
         * In MaintenanceViewModel, a NotActive status closes the screen instead of filling the
         * fields.
         */
        void init(MaintenanceManager.MaintenanceStatus maintenanceStatus);

        void onGoToAppClick(android.view.View view);

        @Override
        void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);

        @Override
        void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback);
    }

    public interface View extends MvvmView {
    }
}
