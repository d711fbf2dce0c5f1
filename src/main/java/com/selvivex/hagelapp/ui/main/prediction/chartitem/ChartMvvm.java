/*
 * Defines the contract between the chart screen's view model and its view. The view model holds
 * three day labels with their sums, two side labels with color resources, per-index day styling
 * and the selected day. It also switches between a 48-hour and a 10-day chart, each showing
 * temperature or wind. It publishes chart data through a BehaviorSubject, and the view draws that
 * data through showNewChartData.
 */
package com.selvivex.hagelapp.ui.main.prediction.chartitem;

import androidx.databinding.Observable.OnPropertyChangedCallback;

import com.selvivex.hagelapp.ui.base.view.MvvmView;
import com.selvivex.hagelapp.ui.base.viewmodel.MvvmViewModel;

import io.reactivex.subjects.BehaviorSubject;

public interface ChartMvvm {
    interface ViewModel extends MvvmViewModel<View> {
        String getFirstDay();

        String getMiddleDay();

        String getLastDay();

        String getFirstDaySum();

        String getMiddleDaySum();

        String getLastDaySum();

        void setFirstDay(String firstDay);

        void setMiddleDay(String middleDay);

        void setLastDay(String lastDay);

        void setFirstDaySum(String firstDaySum);

        void setMiddleDaySum(String middleDaySum);

        void setLastDaySum(String lastDaySum);

        void setLeftLabel(String leftLabel);

        void setRightLabel(String rightLabel);

        String getLeftLabel();

        int getLeftLabelColorRes();

        String getRightLabel();

        int getRightLabelColorRes();

        int getDayTextColor(int index);

        String getDay(int index);

        boolean isWeekend(int index);

        boolean isT10Diagram();

        /**
         * Re-declared from a supertype, so property listeners can be added and removed through
         * this interface type.
         */
        @Override
        void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

        @Override
        void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

        void set48ChartToTemp();

        void set48ChartToWind();

        void set10ChartToTemp();

        void set10ChartToWind();

        void setT10Diagram(boolean t10Diagram);

        void setSelectedDayIndex(int selectedDayIndex);

        int getSelectedDayIndex();

        /**
         * A BehaviorSubject replays its latest ChartData to each new subscriber, so a view that
         * subscribes late still gets the current chart.
         */
        BehaviorSubject<ChartViewModel.ChartData> getChartDataBehaviorSubject();
    }

    interface View extends MvvmView {
        boolean getShowLastDay();

        void showNewChartData(ChartViewModel.ChartData viewData, boolean resetNestedChart, boolean showNestedChart);
    }
}
