/*
 * Adapts a Kotlin Function1 to RxJava's Consumer, passing through a static helper picked by an id.
 * On each value, accept hands the stored function and the value unchanged to that helper and does
 * nothing else with them. Id 0 targets PrecipitationFragment and ids 1 to 11 target
 * PrecipitationViewModel. Ids 12 to 16 go to PredictionViewModel, 17 to ChartFragment, and 18 to
 * 20 to PredictionItemViewModel. Ids 21 to 26 go to SettingsViewModel, and 27, 28 and every other
 * id go to WebViewModel.
 */
package com.selvivex.hagelapp.ui.main.precipitation;

import com.selvivex.hagelapp.ui.main.prediction.PredictionViewModel;
import com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartFragment;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemViewModel;
import com.selvivex.hagelapp.ui.settings.SettingsViewModel;
import com.selvivex.hagelapp.ui.webview.WebViewModel;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

/** Shared consumer that forwards each value to the lambda selected by {@link #id}. */
public final class SwitchingConsumer implements Consumer {
    /**
     * Fixed at construction, so one instance always routes to the same helper.
     */
    public final int id;
    /**
     * A raw Function1, so its argument type is not checked here. The helper receives it as given
     * and decides how to call it with the value.
     */
    public final Function1 function;

    public SwitchingConsumer(int i, Function1 function1) {
        this.id = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // For example, new SwitchingConsumer(16, f).accept(x) calls
        // PredictionViewModel.onRefresh$lambda$9(f, x), and id 3 with the same arguments calls
        // PrecipitationViewModel.onLocationClick$lambda$4(f, x).
        switch (this.id) {
            case 0:
                PrecipitationFragment.forwardResume$lambda$11(this.function, obj);
                return;
            case 1:
                PrecipitationViewModel.setTimePeriod5$lambda$0(this.function, obj);
                return;
            case 2:
                PrecipitationViewModel.setTimePeriod15$lambda$2(this.function, obj);
                return;
            case 3:
                PrecipitationViewModel.onLocationClick$lambda$4(this.function, obj);
                return;
            case 4:
                PrecipitationViewModel.reloadOverlay$lambda$6(this.function, obj);
                return;
            case 5:
                PrecipitationViewModel.checkLocationPermission$lambda$8(this.function, obj);
                return;
            case 6:
                PrecipitationViewModel.onReloadClick$lambda$9(this.function, obj);
                return;
            case 7:
                PrecipitationViewModel.attachView$lambda$10(this.function, obj);
                return;
            case 8:
                PrecipitationViewModel.attachView$lambda$12(this.function, obj);
                return;
            case 9:
                PrecipitationViewModel.attachView$lambda$14(this.function, obj);
                return;
            case 10:
                PrecipitationViewModel.attachView$lambda$16(this.function, obj);
                return;
            case 11:
                PrecipitationViewModel.attachView$lambda$17(this.function, obj);
                return;
            case 12:
                PredictionViewModel.attachView$lambda$2(this.function, obj);
                return;
            case 13:
                PredictionViewModel.attachView$lambda$4(this.function, obj);
                return;
            case 14:
                PredictionViewModel.attachView$lambda$6(this.function, obj);
                return;
            case 15:
                PredictionViewModel.attachView$lambda$8(this.function, obj);
                return;
            case 16:
                PredictionViewModel.onRefresh$lambda$9(this.function, obj);
                return;
            case 17:
                ChartFragment.invoke$lambda$5(this.function, obj);
                return;
            case 18:
                PredictionItemViewModel.onRefresh$lambda$0(this.function, obj);
                return;
            case 19:
                PredictionItemViewModel.showExplanationVideo$lambda$3(this.function, obj);
                return;
            case 20:
                PredictionItemViewModel.showExplanationVideo$lambda$5(this.function, obj);
                return;
            case 21:
                SettingsViewModel.attachView$lambda$0(this.function, obj);
                return;
            case 22:
                SettingsViewModel.attachView$lambda$2(this.function, obj);
                return;
            case 23:
                SettingsViewModel.attachView$lambda$4(this.function, obj);
                return;
            case 24:
                SettingsViewModel.attachView$lambda$6(this.function, obj);
                return;
            case 25:
                SettingsViewModel.attachView$lambda$8(this.function, obj);
                return;
            case 26:
                SettingsViewModel.attachView$lambda$10(this.function, obj);
                return;
            case 27:
                WebViewModel.dispatchRefresh$lambda$2(this.function, obj);
                return;
            case 28:
                WebViewModel.dispatchRefresh$lambda$4(this.function, obj);
                return;
            // Any id outside 0 to 28, negatives included, ends here rather than throwing. A new
            // case therefore needs its own explicit label, because an unlisted id would silently
            // reach dispatchDocument$lambda$6.
            default:
                WebViewModel.dispatchDocument$lambda$6(this.function, obj);
                return;
        }
    }
}
