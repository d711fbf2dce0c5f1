/*
 * Forwards RxJava callbacks to static PrecipitationViewModel handlers, picking the target by an id
 * fixed at construction. One class serves both roles: as a Consumer it receives a Location, and as
 * an Action it receives nothing. In accept, ids 0, 2, 4, 7 and 9 pick a handler. In run, ids 1, 3,
 * 5, 6, 8 and 10 pick one. The viewModel reference is passed through unchanged to whichever
 * handler runs.
 */
package com.selvivex.hagelapp.ui.main.precipitation;

import android.location.Location;

import io.reactivex.functions.Consumer;

/** Location consumer and action for {@link PrecipitationViewModel}, selected by {@link #id}. */
public final class PrecipitationViewModelCallback implements io.reactivex.functions.Action, Consumer {
    public final int id;
    public final PrecipitationViewModel viewModel;

    public PrecipitationViewModelCallback(PrecipitationViewModel precipitationViewModel, int i) {
        this.id = i;
        this.viewModel = precipitationViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The cast comes before the switch, so any non-Location value throws ClassCastException
        // whatever the id is; a null value passes the cast and reaches the handler.
        Location location = (Location) obj;
        switch (this.id) {
            case 0:
                PrecipitationViewModel.setTimePeriod5$lambda$0$onEvent(this.viewModel, location);
                return;
            case 2:
                PrecipitationViewModel.setTimePeriod15$lambda$2$onEvent(this.viewModel, location);
                return;
            case 4:
                PrecipitationViewModel.onLocationClick$lambda$4$onEvent(this.viewModel, location);
                return;
            case 7:
                PrecipitationViewModel.checkLocationPermission$lambda$8$onEvent(this.viewModel, location);
                return;
            case 9:
                PrecipitationViewModel.onReloadClick$lambda$9$onEvent(this.viewModel, location);
                return;
            // Every id not listed above lands here, including ids meant for run such as 1 or 6.
            default:
                PrecipitationViewModel.onViewModelCreated$lambda$13(this.viewModel, location);
                return;
        }
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.id) {
            case 1:
                PrecipitationViewModel.setTimePeriod5$lambda$0$onError(this.viewModel);
                return;
            case 3:
                PrecipitationViewModel.setTimePeriod15$lambda$2$onError(this.viewModel);
                return;
            case 5:
                PrecipitationViewModel.onLocationClick$lambda$4$onError(this.viewModel);
                return;
            case 6:
                PrecipitationViewModel.reloadOverlay$lambda$6$onEvent(this.viewModel);
                return;
            case 8:
                PrecipitationViewModel.checkLocationPermission$lambda$8$onError(this.viewModel);
                return;
            case 10:
                PrecipitationViewModel.onReloadClick$lambda$9$onError(this.viewModel);
                return;
            // Every id not listed above lands here, including ids meant for accept such as 0 or 9.
            default:
                PrecipitationViewModel.onViewModelCreated$lambda$12(this.viewModel);
                return;
        }
    }
}
