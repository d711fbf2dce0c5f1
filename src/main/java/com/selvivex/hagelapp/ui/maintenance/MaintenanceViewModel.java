/*
 * Holds the maintenance screen's state in four ObservableFields that the layout reads, and sets
 * them from the MaintenanceStatus given to init. A NotActive status finishes the activity at once.
 * ActiveWithWindow fills the title, the subtext and a formatted time range, then shows the range.
 * ActiveWithoutWindow fills the title and subtext, then hides and clears the range. The "go to
 * app" click leaves through the same Navigator.finishActivity call.
 */
package com.selvivex.hagelapp.ui.maintenance;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.selvivex.hagelapp.injection.scope.PerActivity;
import com.selvivex.hagelapp.manager.MaintenanceManager;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.base.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;

@PerActivity
public final class MaintenanceViewModel extends BaseViewModel<MaintenanceMvvm.View> implements MaintenanceMvvm.ViewModel {
    /**
     * Cleared in detachView so that any subscriptions added to it end with the view.
     */
    private final CompositeDisposable disposables;
    private final Navigator navigator;
    private final Resources resources;
    private final ObservableField<String> subtext;
    private final ObservableField<String> timeRange;
    private final ObservableField<Boolean> timeRangeVisible;
    private final ObservableField<String> title;

    @Override
    public void attachView(MaintenanceMvvm.View view, Bundle bundle) {
        super.attachView(view, bundle);
    }

    public MaintenanceViewModel(Resources resources, Navigator navigator) {
        super();
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.resources = resources;
        this.navigator = navigator;
        this.disposables = new CompositeDisposable();
        // The fields start empty with the range hidden, so the layout shows blanks until init
        // runs.
        this.title = new ObservableField<>("");
        this.subtext = new ObservableField<>("");
        this.timeRange = new ObservableField<>("");
        this.timeRangeVisible = new ObservableField<>(Boolean.FALSE);
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear, unlike dispose, leaves the container usable if a view is attached again.
        this.disposables.clear();
    }

    public ObservableField<String> getTitle() {
        return this.title;
    }

    public ObservableField<String> getSubtext() {
        return this.subtext;
    }

    public ObservableField<String> getTimeRange() {
        return this.timeRange;
    }

    public ObservableField<Boolean> getTimeRangeVisible() {
        return this.timeRangeVisible;
    }

    public void onGoToAppClick(View view) {
        // Leaves the maintenance screen the same way a NotActive status does.
        this.navigator.finishActivity();
    }

    public void init(MaintenanceManager.MaintenanceStatus maintenanceStatus) {
        Intrinsics.checkNotNullParameter(maintenanceStatus, "maintenanceStatus");
        // A NotActive status finishes the activity and leaves the fields as they were. A status of
        // any other subclass matches no branch and also leaves them unchanged.
        if (maintenanceStatus instanceof MaintenanceManager.MaintenanceStatus.NotActive) {
            this.navigator.finishActivity();
        } else if (maintenanceStatus instanceof MaintenanceManager.MaintenanceStatus.ActiveWithWindow) {
            getTitle().set(((MaintenanceManager.MaintenanceStatus.ActiveWithWindow) maintenanceStatus).getTitle());
            getSubtext().set(((MaintenanceManager.MaintenanceStatus.ActiveWithWindow) maintenanceStatus).getSubtext());
            // The range string is built with this view model's Resources, so its wording and
            // format come from the app's resources.
            getTimeRange().set(((MaintenanceManager.MaintenanceStatus.ActiveWithWindow) maintenanceStatus).getDateTimeRangeString(this.resources));
            getTimeRangeVisible().set(Boolean.TRUE);
        } else if (maintenanceStatus instanceof MaintenanceManager.MaintenanceStatus.ActiveWithoutWindow) {
            getTitle().set(((MaintenanceManager.MaintenanceStatus.ActiveWithoutWindow) maintenanceStatus).getTitle());
            getSubtext().set(((MaintenanceManager.MaintenanceStatus.ActiveWithoutWindow) maintenanceStatus).getSubtext());
            // Hiding and clearing the range means a window from an earlier init call does not
            // linger when the new status has none.
            getTimeRangeVisible().set(Boolean.FALSE);
            getTimeRange().set("");
        }
    }
}
