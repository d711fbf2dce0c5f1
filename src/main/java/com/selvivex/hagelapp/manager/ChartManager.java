package com.selvivex.hagelapp.manager;

import android.content.Context;
import android.view.Gravity;

import com.github.mikephil.charting.charts.CombinedChart.DrawOrder;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction10T;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction48H;
import com.selvivex.hagelapp.injection.qualifier.ApplicationContext;
import com.selvivex.hagelapp.injection.scope.PerApplication;
import com.selvivex.hagelapp.util.customviews.CustomCombinedChart;
import com.selvivex.hagelapp.util.customviews.CustomCombinedChartRenderer;

import io.reactivex.subjects.BehaviorSubject;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.List;

@PerApplication
public class ChartManager {

    // static vars
    private final float TEMP_GRANULARITY = 4f;                 // granularity of the temperature axis
    private final float PREC_GRANULARITY = 1f;                 // granularity of the precipitation axis
    private final int LABEL_COUNT_TEMP = 4;                    // number of labels
    private final int TEMP_SPACING = 10;                       // in 10 degree-steps
    private final int TEMP_SPACING_VALUES_BELOW_CIRCLE = 5;    // in 5 degree-steps
    private final int PREC_SPACING = 5;                        // in 5 mm-steps
    private final int AXIS_MIN_48 = 10;                         // minimum upper axis bound for 48h charts
    private final int AXIS_MIN_10 = 20;                         // minimum upper axis bound for 10 day charts
    private final int AXIS_MIN_48_OFFSET = 3;                   // offset from minimum and maximum to avoid touching border
    /**
     * Created with default 0, so recalculateLimitLines always reads a value and the first
     * prediction counts as selected until another index is emitted. The value is an index into the
     * prediction list handed to the chart methods.
     */
    public BehaviorSubject<Integer> selectedPredictionItemIndexPS = BehaviorSubject.createDefault(0);

    // reference to application context
    private final Context context;

    // constructor
    public ChartManager(@ApplicationContext Context context){
        this.context = context;
    }

    // manipulates test data to show local min and max in temperature chart, must not be used in release builds
    private List<Prediction48H> GENERATE_SOME_DUMMY_DATA(List<Prediction48H> testData) {

        // set temperature test values to show local min and max
        testData.get(1).setTempMittel(-5.3d);
        testData.get(4).setTempMittel(-8.3d);
        testData.get(5).setTempMittel(-0.3d);

        // set precipitation test values
        testData.get(1).setNiederschlag(13.0d);
        testData.get(4).setNiederschlag(15.1d);

        throw new RuntimeException("Do not use dummy Data in release Build");
    }

    // method is used for formatting temperature values in the bubbles in Chart type TEMP_48
    public class TempValueFormatter implements IValueFormatter {

        private ArrayList<Integer> localMaxAndMins = new ArrayList<>();

        // constructor
        public TempValueFormatter(ArrayList<Integer> localMaxAndMins){
            this.localMaxAndMins = localMaxAndMins;
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler){

            for (int globMaxOrMinIndex : this.localMaxAndMins) {
                // Entries are created at k + 0.5 in create48TempChart, so each stored index is
                // compared with the same 0.5 added. Both sides are a small int converted to float
                // plus 0.5f, which float holds exactly, so == does not miss a match.
                if (entry.getX() == (float)globMaxOrMinIndex + 0.5f) {

                    // round value to show only integers
                    return Math.round(value) + "°C";

                }
            }
            // Every point whose index is not in the list gets an empty label. With the list from
            // getGlobalMaxAndMinIndices, at most two temperatures are printed per chart.
            return "";
        }

    }

    // method to add a limit line to a given axis
    private void addLimitLine(XAxis xAxis, int pos){

        if (pos >= 0){

            final LimitLine limitLine = new LimitLine(pos);
            limitLine.setLineWidth(1f);
            // The line is drawn transparent, so only its position matters, as a section boundary
            // for the shading set up by initPtsForLimitSpaces.
            limitLine.setLineColor(ContextCompat.getColor(context, R.color.transparent));
            xAxis.addLimitLine(limitLine);

        }

    }

// calculates min and max bounds, precipitation from 0 to the highest precipitation (at least 10)
private void calculateAxis(YAxis rightAxis, YAxis leftAxis, float maxSeriesTemp, float minSeriesTemp, float maxPrec10) {

    // set min/max value for the left y-axis which maps to the precipitation bars
    // always start with 0, the precipitation maximum is at least 10
    // and is rounded up to the next multiple of PREC_SPACING
    leftAxis.setAxisMinimum(0f);
    // The top stays at 10 unless the maximum exceeds it, and is then rounded up to a multiple of
    // 5: 13.0 gives 15, 15.1 gives 20, 10.0 stays 10.
    leftAxis.setAxisMaximum((maxPrec10 > 10f) ? roundUp(maxPrec10, PREC_SPACING) : 10f);
    leftAxis.setGranularityEnabled(true);

    // set min/max value for the right y-axis. TEMP_SPACING specifies spacing of chart granularity
    rightAxis.setAxisMinimum(roundDown(minSeriesTemp, TEMP_SPACING));
    // Both ends are rounded outward to multiples of 10, and the top is never below 10. Example:
    // min 3.0 and max 37 give 0 to 40; a min of -8.3 gives -10. Callers pass max before min here,
    // unlike calculateAxis10.
    rightAxis.setAxisMaximum((maxSeriesTemp > 10f) ? roundUp(maxSeriesTemp, TEMP_SPACING) : 10f);
    rightAxis.setGranularityEnabled(true);

    // if any value is negative, display 0° baseline
    if (minSeriesTemp < 0f) {
        final LimitLine zeroLine = new LimitLine(0f);
        rightAxis.addLimitLine(zeroLine);
    }

    // This runs after the chart styling, which sets the same flag to false, so the value set here
    // is the one in effect.
    rightAxis.setDrawZeroLine(true);

}

// same method as 'calculateAxis' above, but the left axis always ranges from 0 to 100
private void calculateAxis10(YAxis rightAxis, YAxis leftAxis, float minSeriesTemp, float maxSeriesTemp) {

    // set min/max value for the left y-axis which maps to the bars
    leftAxis.setAxisMinimum(0f);
    leftAxis.setAxisMaximum(100f);
    leftAxis.setGranularityEnabled(true);

    // set min/max value for the right y-axis. TEMP_SPACING specifies spacing of chart granularity
    rightAxis.setAxisMinimum(roundDown(minSeriesTemp, TEMP_SPACING));
    // The top is at least 20 and is otherwise rounded up to a multiple of 10, so 23 gives 30.
    rightAxis.setAxisMaximum((maxSeriesTemp > 20f) ? roundUp(maxSeriesTemp, TEMP_SPACING) : 20f);
    rightAxis.setGranularityEnabled(true);

    // if any value is negative, display 0° baseline
    if (minSeriesTemp < 0f) {
        final LimitLine zeroLine = new LimitLine(0f);
        rightAxis.addLimitLine(zeroLine);
    }

    rightAxis.setDrawZeroLine(true);

}

// same method as 'calculateAxis' above, but with an upper bound of at least 20 for both axes
private void calculateAxis10(YAxis rightAxis, YAxis leftAxis, float minSeriesTemp, float maxSeriesTemp, float maxPrec10) {

    // set min/max value for the left y-axis which maps to the precipitation bars
    // always start with 0, the precipitation maximum is at least 20
    // and is rounded up to the next multiple of PREC_SPACING
    leftAxis.setAxisMinimum(0f);
    // The top stays at 20 unless exceeded, and is then rounded up to a multiple of 5: 23 gives 25,
    // 20.0 stays 20.
    leftAxis.setAxisMaximum((maxPrec10 > 20f) ? roundUp(maxPrec10, PREC_SPACING) : 20f);
    leftAxis.setGranularityEnabled(true);

    // set min/max value for the right y-axis. TEMP_SPACING specifies spacing of chart granularity
    rightAxis.setAxisMinimum(roundDown(minSeriesTemp, TEMP_SPACING));
    // This overload takes min before max. Example: min -3.2 and max 24 give -10 to 30; any max up
    // to 20 gives a top of 20.
    rightAxis.setAxisMaximum((maxSeriesTemp > 20f) ? roundUp(maxSeriesTemp, TEMP_SPACING) : 20f);
    rightAxis.setGranularityEnabled(true);

    // if any value is negative, display 0° baseline
    if (minSeriesTemp < 0f) {
        final LimitLine zeroLine = new LimitLine(0f);
        rightAxis.addLimitLine(zeroLine);
    }

    rightAxis.setDrawZeroLine(true);

}

// same method as 'calculateAxis' above, but leaves room for the labels drawn below the circles
private void calculateAxis48ForValuesWithLableBelowCircle(YAxis rightAxis, YAxis leftAxis, float maxSeriesTemp, float minSeriesTemp, float maxPrec10) {

    // set min/max value for the left y-axis which maps to the precipitation bars
    // always start with 0, the precipitation maximum is at least 10
    // and is rounded up to the next multiple of PREC_SPACING
    leftAxis.setAxisMinimum(0f);
    leftAxis.setAxisMaximum((maxPrec10 > 10f) ? roundUp(maxPrec10, PREC_SPACING) : 10f);
    leftAxis.setGranularityEnabled(true);

    // set min/max value for the right y-axis in TEMP_SPACING_VALUES_BELOW_CIRCLE steps,
    // the labels under the circles have to be taken into consideration
    rightAxis.setAxisMinimum(roundDown(minSeriesTemp - AXIS_MIN_48_OFFSET, TEMP_SPACING_VALUES_BELOW_CIRCLE));
    // The padding only applies to maxima above 10. A maximum of 12 becomes 15 and stays 15, 13
    // becomes 16 and rounds to 20, and any maximum up to 10 gives a fixed top of 10.
    rightAxis.setAxisMaximum((maxSeriesTemp > 10f) ? roundUp(maxSeriesTemp + AXIS_MIN_48_OFFSET, TEMP_SPACING_VALUES_BELOW_CIRCLE) : 10f);

    rightAxis.setGranularityEnabled(true);

    // if any value is negative, display 0° baseline
    if (minSeriesTemp < 0f) {
        final LimitLine zeroLine = new LimitLine(0f);
        rightAxis.addLimitLine(zeroLine);
    }

    rightAxis.setDrawZeroLine(true);

}

// method updates limit lines in given chart
    public void recalculateLimitLines(CustomCombinedChart currentChart, List<Prediction> predictions, Boolean highlightSelectedSection){

        // A null or empty list leaves the current limit lines and the highlight flag as they were.
        if (predictions != null && !predictions.isEmpty()){

            // so that one can delete all limit lines on the current chart at the same time
            currentChart.getXAxis().removeAllLimitLines();

            // start with the tag of the first prediction
            String firstTagUsed = predictions.get(0).getTag();

            // add limit line at the value where the next tag is used
            for (int k = 0; k < predictions.size(); ++k){

                Prediction currentPrediction = predictions.get(k);
                String nextTagUsed = currentPrediction.getTag();

                // A tag change at k adds a line at k, the left edge of the first prediction
                // carrying the new tag. Points sit at k + 0.5, so whole numbers are slot
                // boundaries. The first slot never gets a tag line. Every element needs a non-null
                // tag, because equals is called on it.
                if (!nextTagUsed.equals(firstTagUsed)){

                    // set limit line at current index position
                    addLimitLine(currentChart.getXAxis(), k);

                    // update the new tag used for limits
                    firstTagUsed = nextTagUsed;

                }

                // also add limit lines surrounding the currently selected prediction so it can be highlighted on the chart
                if (highlightSelectedSection){

                    // get currently selected prediction index
                    int selectedIndex = selectedPredictionItemIndexPS.getValue();

                    // add start and end limit lines if we are at position of selectedPredictionItemIndexPS in predictions
                    if (k == selectedIndex){

                        // set limit line at current index position for each prediction
                        addLimitLine(currentChart.getXAxis(), k);
                        // Lines at k and k + 1 bracket the selected slot. For the last prediction
                        // the second line sits at predictions.size(), the right end of the x range
                        // the chart methods set. An index outside the list adds no lines, and a
                        // selected slot that starts a new tag gets two lines at k.
                        addLimitLine(currentChart.getXAxis(), k + 1);

                    }

                }

            }

            // set flag if currently selected prediction shall be drawn highlighted
            currentChart.setHighlightSelectedSection(highlightSelectedSection);

            // init new points for limit spaces to draw shading on chart
            currentChart.initPtsForLimitSpaces();

        }

    }

    // returns the gravity of the middle label depending on the current limit lines position and window size
    public int getGravityForMiddleLabel(List<LimitLine> limitLinesInAxis, float sectionLengthInPx){

        // position middle label in the center if there are no limit lines
        if (limitLinesInAxis == null || limitLinesInAxis.isEmpty()){

            // Centering also applies when a null list is passed.
            return Gravity.CENTER;

        }

        // one or more than 2 limit lines in window
        if (limitLinesInAxis.size() == 1 || limitLinesInAxis.size() > 2){

            // Only the case of exactly two lines looks at positions. One line, or three and more,
            // always aligns to END.
            return Gravity.END | Gravity.CENTER_HORIZONTAL;

        } else {

            // get both limit lines
            LimitLine limitLine1 = limitLinesInAxis.get(0);
            LimitLine limitLine2 = limitLinesInAxis.get(1);

            // first limit line is at the left border
            if(limitLine1.getLimit() <= 2f) {

                // A value within 2 of 0 counts as the left border. This check runs first, so when
                // both lines touch their borders START wins.
                return Gravity.START | Gravity.CENTER_HORIZONTAL;

            } else if (limitLine2.getLimit() >= (sectionLengthInPx - 2f)){

                // A value within 2 of sectionLengthInPx counts as the right border.
                return Gravity.END | Gravity.CENTER_HORIZONTAL;

            } else {

                return Gravity.CENTER;

            }

        }

    }

    // builds and sets data for temperature chart depending on predictions on 48h basis
    public void create48TempChart(CustomCombinedChart overNightChart, List<Prediction48H> predictions, Boolean highlightSelectedSection){

        // resources required in method
        final int BLUE_BAR = ContextCompat.getColor(context, R.color.barBlue0);
        final int GREY_LIGHT = ContextCompat.getColor(context, R.color.gridGrey);
        final int BLUE_AXIS = ContextCompat.getColor(context, R.color.axisBlue);
        final int DARK_AXIS = ContextCompat.getColor(context, R.color.axisBlack);
        final int RED_AXIS = ContextCompat.getColor(context, R.color.axisRed);
        final int TEMP_MAX_DARK = ContextCompat.getColor(context, R.color.lineTempMax);

        // clear all data
        overNightChart.clear();

        // renderer where values are never hidden by an overlapping limit line
        overNightChart.setRenderer(new CustomCombinedChartRenderer(overNightChart, overNightChart.getAnimator(), overNightChart.getViewPortHandler()));

        // remove description
        overNightChart.getDescription().setEnabled(false);

        // remove legend
        overNightChart.getLegend().setEnabled(false);

        // draw bars first and lines on top of them
        overNightChart.setDrawOrder(new DrawOrder[]{ DrawOrder.BAR, DrawOrder.LINE });

        // disable interactive features
        overNightChart.setTouchEnabled(false);

        // define no data text
        overNightChart.setNoDataText(context.getString(R.string.chart_no_data));

        // add background shading for highlighted regions
        overNightChart.setRectangleColor(ContextCompat.getColor(context, R.color.backgroundGreyChart));

        // color to highlight selected section between two limit lines
        overNightChart.setSelectedItemColor(ContextCompat.getColor(context, R.color.backgroundSelectedChartItem));

        // add styling for right y-axis (temperature chart)
        final YAxis rightAb = overNightChart.getAxisRight();
        rightAb.setAxisLineColor(RED_AXIS);
        rightAb.setAxisLineWidth(2f);
        rightAb.setTextColor(RED_AXIS);
        rightAb.setDrawAxisLine(true);
        rightAb.setGranularityEnabled(true);
        rightAb.setGranularity(4f);
        rightAb.setDrawGridLines(true);
        rightAb.setGridLineWidth(1f);
        rightAb.setGridColor(GREY_LIGHT);

        rightAb.setSpaceBottom(0f);
        rightAb.setSpaceTop(0f);
        rightAb.setDrawZeroLine(false);

        // raise label count
        rightAb.setLabelCount(4);

        // add styling for left y-axis (bar chart)
        final YAxis leftAb = overNightChart.getAxisLeft();
        leftAb.setAxisLineColor(BLUE_AXIS);
        leftAb.setAxisLineWidth(2f);
        leftAb.setDrawGridLines(false);
        leftAb.setTextColor(BLUE_AXIS);
        leftAb.setGranularityEnabled(true);
        leftAb.setGranularity(1f);

        leftAb.setSpaceBottom(0f);
        leftAb.setSpaceTop(0f);

        // set styling for x-axis (time section, day description)
        final XAxis xAb = overNightChart.getXAxis();
        // clear to avoid duplicate limit lines in the axis
        xAb.removeAllLimitLines();
        xAb.setPosition(XAxisPosition.BOTTOM);
        xAb.setDrawGridLines(false);
        xAb.setAxisLineColor(DARK_AXIS);
        xAb.setDrawLabels(false);
        xAb.setTextColor(DARK_AXIS);
        xAb.setAxisMinimum(0f);
        xAb.setAxisLineWidth(1f);
        xAb.setDrawLimitLinesBehindData(true);

        // The styling above runs even for a null or empty list. The chart is then left cleared
        // without data, so the no-data text is shown.
        if (predictions != null && !predictions.isEmpty()) {

            // one x section per prediction
            xAb.setAxisMaximum(predictions.size());

            // holds final combined data entity
            final CombinedData cd = new CombinedData();
            final LineData td = new LineData();
            final BarData bd = new BarData();

            // holds general line data
            final List<Entry> predictionDataEntries = new ArrayList<>();

            // holds general bar chart data
            final List<BarEntry> precDataEntries = new ArrayList<>();

            // hold corresponding precipitation colors
            final List<Integer> precipColors = new ArrayList<>();

            // variable to hold the current combination of temp max and min
            float currTempMax = (float)predictions.get(0).getTempMittel().doubleValue();
            // Seeds come from the first prediction, and the loop visits index 0 again without
            // changing them. getTempMittel and getNiederschlag are unboxed, so a null value throws
            // NullPointerException in the 48-hour charts. The 10-day charts instead treat missing
            // precipitation as 0.
            float currTempMin = (float)predictions.get(0).getTempMittel().doubleValue();

            // value to hold maximum of precipitation to define the bounds of the left y axis
            float currPrecMax = (float)predictions.get(0).getNiederschlag().doubleValue();

            // loop through data model to create chart data
            for (int k = 0; k < predictions.size(); k++) {

                final Prediction48H currPred = predictions.get(k);

                final float currTemp = (float)currPred.getTempMittel().doubleValue();

                final float currPrecip = (float)currPred.getNiederschlag().doubleValue();

                // set data
                final Entry currEntry = new Entry(k + 0.5f, currTemp);
                // Each point is centred in its slot between whole-number boundaries. For example,
                // prediction 3 spans 3 to 4 and is drawn at 3.5.
                predictionDataEntries.add(currEntry);

                precDataEntries.add(new BarEntry(k + 0.5f, currPrecip));

                // color precipitation bars by probability
                precipColors.add(ColorUtils.setAlphaComponent(BLUE_BAR, currPred.getPrecipitationProbabilityAbove1().getDisplayAlphaRgb()));

                // handle min of temp
                if (currTemp < currTempMin){

                    currTempMin = currTemp;

                }

                // handle max of temp
                if (currTemp > currTempMax){

                    currTempMax = currTemp;

                }

                // handle max of prec
                if (currPrecip > currPrecMax){

                    currPrecMax = currPrecip;

                }

            }

            // recalculate axis bounds for chart
            calculateAxis48ForValuesWithLableBelowCircle(rightAb, leftAb, currTempMax, currTempMin, currPrecMax);

            // format values of both y-axes
            final com.github.mikephil.charting.formatter.IAxisValueFormatter axisFormatter = (value, axis) -> {

                // decide if value is .0
                if ((value % 1) == 0){

                    // Cast float to integer and create string
                    return String.valueOf((int)(value));

                } else {

                    // return empty string to reduce number of values displayed
                    return "";
                }

            };
            leftAb.setValueFormatter(axisFormatter);
            rightAb.setValueFormatter(axisFormatter);

            // build global maxima and minima so that only their values are labelled
            final ArrayList<Integer> globMaxAndMins = getGlobalMaxAndMinIndices(predictions);

            // add entries
            final LineDataSet currDataSetGenral = new LineDataSet(predictionDataEntries, "Line");
            currDataSetGenral.setValueFormatter(new TempValueFormatter(globMaxAndMins));

            // set minimum size for circle to have enough space for formatted temperature text
            currDataSetGenral.setValueTextSize(10f);

            currDataSetGenral.setColor(TEMP_MAX_DARK);

            currDataSetGenral.setLineWidth(2f);
            currDataSetGenral.setMode(LineDataSet.Mode.LINEAR);
            currDataSetGenral.setDrawValues(true);
            currDataSetGenral.setAxisDependency(YAxis.AxisDependency.RIGHT);
            currDataSetGenral.setDrawCircleHole(false);

            currDataSetGenral.setCircleColor(TEMP_MAX_DARK);

            currDataSetGenral.setCircleRadius(4f);

            // add data to chart
            td.addDataSet(currDataSetGenral);
            cd.setData(td);
            cd.notifyDataChanged();

            final BarDataSet dGeneral = new BarDataSet(precDataEntries, "");
            dGeneral.setColor(BLUE_BAR);
            dGeneral.setColors(precipColors);
            dGeneral.setHighlightEnabled(false);

            dGeneral.setDrawValues(false);
            dGeneral.setAxisDependency(YAxis.AxisDependency.LEFT);
            dGeneral.setBarBorderWidth(0f);
            bd.addDataSet(dGeneral);
            bd.setBarWidth(0.4f);
            cd.setData(bd);
            cd.notifyDataChanged();

            // set limit lines
            recalculateLimitLines(overNightChart, (List) predictions, highlightSelectedSection);

            // init new points for limit spaces to draw shading on chart
            overNightChart.initPtsForLimitSpaces();

            // define general data for temperature chart
            overNightChart.setData(cd);

            // refresh data on chart
            overNightChart.notifyDataSetChanged();

        }

    }

    // builds and sets data for wind chart depending on predictions on 48h basis
    public void create48WindChart(CustomCombinedChart windChart, List<Prediction48H> predictions, Boolean highlightSelectedSection){

        // resources required in method
        final int GREEN_DARK = ContextCompat.getColor(context, R.color.lineGreenDark);
        final int BLUE_BAR = ContextCompat.getColor(context, R.color.barBlue0);
        final int GREY_LIGHT = ContextCompat.getColor(context, R.color.gridGrey);
        final int GREEN_AXIS = ContextCompat.getColor(context, R.color.axisGreen);
        final int BLUE_AXIS = ContextCompat.getColor(context, R.color.axisBlue);

        // clear all data
        windChart.clear();

        // remove description
        windChart.getDescription().setEnabled(false);

        // remove legend
        windChart.getLegend().setEnabled(false);

        // draw bars first and lines on top of them
        windChart.setDrawOrder(new DrawOrder[]{ DrawOrder.BAR, DrawOrder.LINE });

        // disable interactive features
        windChart.setTouchEnabled(false);

        // define no data text
        windChart.setNoDataText(context.getString(R.string.chart_no_data));

        // color to highlight selected section between two limit lines
        windChart.setSelectedItemColor(ContextCompat.getColor(context, R.color.backgroundSelectedChartItem));

        // add background shading for highlighted regions
        windChart.setRectangleColor(ContextCompat.getColor(context, R.color.backgroundGreyChart));

        // add styling for right y-axis (wind chart)
        final YAxis rightAb = windChart.getAxisRight();
        rightAb.setAxisLineColor(GREEN_AXIS);
        rightAb.setAxisLineWidth(2f);
        rightAb.setTextColor(GREEN_AXIS);
        rightAb.setDrawAxisLine(true);
        rightAb.setGranularityEnabled(true);
        rightAb.setGranularity(4f);
        rightAb.setDrawGridLines(true);
        rightAb.setGridLineWidth(1f);
        rightAb.setGridColor(GREY_LIGHT);

        rightAb.setSpaceBottom(0f);
        rightAb.setSpaceTop(0f);
        rightAb.setDrawZeroLine(false);

        // raise label count
        rightAb.setLabelCount(4);

        // add styling for left y-axis (bar chart)
        final YAxis leftAb = windChart.getAxisLeft();
        leftAb.setAxisLineColor(BLUE_AXIS);
        leftAb.setAxisLineWidth(2f);
        leftAb.setDrawGridLines(false);
        leftAb.setTextColor(BLUE_AXIS);
        leftAb.setGranularityEnabled(true);
        leftAb.setGranularity(1f);

        leftAb.setSpaceBottom(0f);
        leftAb.setSpaceTop(0f);

        // set x-axis (time section, day description)
        final XAxis xAb = windChart.getXAxis();
        // clear to avoid duplicate limit lines in the axis
        xAb.removeAllLimitLines();
        xAb.setPosition(XAxisPosition.BOTTOM);
        xAb.setDrawGridLines(false);
        xAb.setAxisLineColor(ContextCompat.getColor(context, R.color.axisBlack));
        xAb.setDrawLabels(false);
        xAb.setTextColor(ContextCompat.getColor(context, R.color.axisBlack));
        xAb.setAxisMinimum(0f);
        xAb.setAxisLineWidth(1f);
        xAb.setDrawLimitLinesBehindData(true);

        if (predictions != null && !predictions.isEmpty()) {

            // one x section per prediction
            xAb.setAxisMaximum(predictions.size());

            // create entities to hold chart data
            final CombinedData cd = new CombinedData();
            final LineData td = new LineData();
            final BarData bd = new BarData();

            // holds general line data
            final List<Entry> predictionDataEntries = new ArrayList<>();

            // holds precipation data
            final List<BarEntry> precDataEntries = new ArrayList<>();

            // hold corresponding precipitation colors
            final List<Integer> precipColors = new ArrayList<>();

            float firstMeanWind = (float)predictions.get(0).getWindMittel().doubleValue();
            float firstMaxWind = (float)predictions.get(0).getWindMax().doubleValue();

            // Both the mean and the max wind feed the axis range, although only the max wind is
            // plotted. For example, a first mean of 12 and max of 30 start the range at 12 to 30.
            float minWind = firstMeanWind > firstMaxWind ? firstMaxWind : firstMeanWind;
            float maxWind = firstMeanWind < firstMaxWind ? firstMaxWind : firstMeanWind;
            float maxPrec = (float)predictions.get(0).getNiederschlag().doubleValue();

            for (int j = 0; j < predictions.size(); j++) {

                // create current entry
                final Prediction48H currPred = predictions.get(j);
                float currMeanWind = (float)currPred.getWindMittel().doubleValue();
                final float currMaxWind = (float)currPred.getWindMax().doubleValue();

                // set data
                final Entry currWindMax = new Entry(j + 0.5f, currMaxWind);
                predictionDataEntries.add(currWindMax);

                final float currPrec = (float)currPred.getNiederschlag().doubleValue();
                precDataEntries.add(new BarEntry(j + 0.5f, currPrec));

                // set max of prec
                maxPrec = maxPrec < currPrec ? currPrec : maxPrec;

                // set min and max of wind
                minWind = minWind > currMeanWind ? currMeanWind : minWind;
                minWind = minWind > currMaxWind ? currMaxWind : minWind;
                maxWind = maxWind < currMeanWind ? currMeanWind : maxWind;
                // maxWind is passed before minWind to calculateAxis below.
                maxWind = maxWind < currMaxWind ? currMaxWind : maxWind;

                // color precipitation bars by probability
                precipColors.add(ColorUtils.setAlphaComponent(BLUE_BAR, currPred.getPrecipitationProbabilityAbove1().getDisplayAlphaRgb()));

            }

            // recalculate axis bounds for actual chart after adding data
            calculateAxis(rightAb, leftAb, maxWind, minWind, maxPrec);

            // format values of both y-axes
            final com.github.mikephil.charting.formatter.IAxisValueFormatter axisFormatter = (value, axis) -> {

                // decide if value is .0
                if ((value % 1) == 0){

                    // Cast float to integer and create string
                    return String.valueOf((int)(value));

                } else {

                    // return empty string to reduce number of values displayed
                    return "";
                }

            };
            leftAb.setValueFormatter(axisFormatter);
            rightAb.setValueFormatter(axisFormatter);

            // add data set for max wind
            final LineDataSet currDataSetGeneral1 = new LineDataSet(predictionDataEntries, "Line");
            currDataSetGeneral1.setColor(GREEN_DARK);
            currDataSetGeneral1.setLineWidth(2f);
            currDataSetGeneral1.setMode(LineDataSet.Mode.LINEAR);
            currDataSetGeneral1.setDrawValues(false);
            currDataSetGeneral1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            currDataSetGeneral1.setDrawCircleHole(false);
            currDataSetGeneral1.setCircleColor(GREEN_DARK);
            currDataSetGeneral1.setCircleRadius(4f);

            td.addDataSet(currDataSetGeneral1);
            cd.setData(td);
            cd.notifyDataChanged();

            final BarDataSet dGeneral = new BarDataSet(precDataEntries, "");
            dGeneral.setColor(BLUE_BAR);
            dGeneral.setColors(precipColors);
            dGeneral.setHighlightEnabled(false);
            dGeneral.setDrawValues(false);
            dGeneral.setAxisDependency(YAxis.AxisDependency.LEFT);
            dGeneral.setBarBorderWidth(0f);

            bd.addDataSet(dGeneral);
            bd.setBarWidth(0.4f);
            cd.setData(bd);

            cd.notifyDataChanged();

            // set limit lines
            recalculateLimitLines(windChart, (List) predictions, highlightSelectedSection);

            // init new points for limit spaces to draw shading on chart
            windChart.initPtsForLimitSpaces();

            windChart.setData(cd);

            // refresh data on chart
            windChart.notifyDataSetChanged();

        }

    }

    // builds and sets data for temperature and precipitation chart depending on predictions on 10 day basis
    public void create10PrecChart(CustomCombinedChart windChart, List<Prediction10T> predictions, Boolean highlightSelectedSection){

        final int DARK_AXIS = ContextCompat.getColor(context, R.color.axisBlack);
        final int RED_AXIS = ContextCompat.getColor(context, R.color.axisRed);
        final int BLUE_AXIS = ContextCompat.getColor(context, R.color.axisBlue);
        final int GREY_LIGHT = ContextCompat.getColor(context, R.color.gridGrey);
        final int BLUE_BAR_0 = ContextCompat.getColor(context, R.color.barBlue0);
        final int LINE_TEMP_MIN = ContextCompat.getColor(context, R.color.lineTempMin);
        final int LINE_TEMP_MAX = ContextCompat.getColor(context, R.color.lineTempMax);

        // clear all data
        windChart.clear();

        // remove description
        windChart.getDescription().setEnabled(false);

        // remove legend
        windChart.getLegend().setEnabled(false);

        // draw bars first and lines on top of them
        windChart.setDrawOrder(new DrawOrder[]{ DrawOrder.BAR, DrawOrder.LINE });

        // disable interactive features
        windChart.setTouchEnabled(false);

        // define no data text
        windChart.setNoDataText(context.getString(R.string.chart_no_data));

        // add background shading for highlighted regions
        windChart.setRectangleColor(ContextCompat.getColor(context, R.color.backgroundGreyChart));

        // color to highlight selected section between two limit lines
        windChart.setSelectedItemColor(ContextCompat.getColor(context, R.color.backgroundSelectedChartItem));

        // add styling for right y-axis (temperature chart)
        final YAxis rightAb = windChart.getAxisRight();
        rightAb.setAxisLineColor(RED_AXIS);
        rightAb.setAxisLineWidth(2f);
        rightAb.setTextColor(RED_AXIS);
        rightAb.setDrawAxisLine(true);
        rightAb.setGranularityEnabled(true);
        rightAb.setGranularity(4f);
        rightAb.setDrawGridLines(true);
        rightAb.setGridLineWidth(1f);
        rightAb.setGridColor(GREY_LIGHT);


        rightAb.setSpaceBottom(0f);
        rightAb.setSpaceTop(0f);
        rightAb.setDrawZeroLine(false);

        // raise label count
        rightAb.setLabelCount(4);

        // add styling for left y-axis (bar chart)
        final YAxis leftAb = windChart.getAxisLeft();
        leftAb.setAxisLineColor(BLUE_AXIS);
        leftAb.setAxisLineWidth(2f);
        leftAb.setDrawGridLines(false);
        leftAb.setTextColor(BLUE_AXIS);
        leftAb.setGranularityEnabled(true);
        leftAb.setGranularity(1f);

        leftAb.setSpaceBottom(0f);
        leftAb.setSpaceTop(0f);

        // define x-axis (time section, day description)
        final XAxis xAb = windChart.getXAxis();
        // clear to avoid duplicate limit lines in the axis
        xAb.removeAllLimitLines();
        xAb.setPosition(XAxisPosition.BOTTOM);
        xAb.setDrawGridLines(false);
        xAb.setAxisLineColor(DARK_AXIS);
        xAb.setDrawLabels(false);
        xAb.setTextColor(DARK_AXIS);
        xAb.setAxisMinimum(0f);
        xAb.setAxisLineWidth(1f);
        xAb.setDrawLimitLinesBehindData(true);

        if (predictions != null && !predictions.isEmpty()) {

            // one x section per prediction
            xAb.setAxisMaximum(predictions.size());

            // holds general line data
            final List<Entry> min10Entries = new ArrayList<>();
            final List<Entry> max10Entries = new ArrayList<>();

            // holds general bar chart data
            final List<BarEntry> precDataEntries = new ArrayList<>();

            final List<Integer> barColors = new ArrayList<>();

            final BarData bd = new BarData();

            // get first data for axis
            float minTemp = (float)predictions.get(0).getTempMittel().doubleValue();
            // The range is seeded with the first day's mean temperature. The loop then widens it
            // with every day's min and max, so it covers both plotted lines. getTempMin and
            // getTempMax are unboxed and must not be null.
            float maxTemp = (float)predictions.get(0).getTempMittel().doubleValue();

            // Missing precipitation counts as 0 for both the bars and the axis maximum. If every
            // value is missing, the left axis keeps its minimum top of 20.
            float maxPrec10 = 0;
            Double currPrec10 = predictions.get(0).getNiederschlag();

            // holds prec10 value for first prediction
            if (currPrec10 != null){

                maxPrec10 = currPrec10.floatValue();

            }

            for (int k = 0; k < predictions.size(); k++) {

                // get tempMin, tempMax
                final Prediction10T currPred = predictions.get(k);
                final float min10 = (float)currPred.getTempMin().doubleValue();
                final float max10 = (float)currPred.getTempMax().doubleValue();

                // set data
                min10Entries.add(new Entry(k + 0.5f, min10));
                max10Entries.add(new Entry(k + 0.5f, max10));

                // get precipitation
                Double currPrec = currPred.getNiederschlag();
                final float prec10;

                if (currPrec != null){

                    prec10 = currPrec.floatValue();

                } else {

                    prec10 = (float)0;

                }

                precDataEntries.add(new BarEntry(k + 0.5f, prec10));

                // handle color of bars due to probability
                barColors.add(ColorUtils.setAlphaComponent(BLUE_BAR_0, currPred.getPrecipitationProbabilityAbove1().getDisplayAlphaRgb()));

                // handle min of temp
                if (min10 < minTemp){

                    minTemp = min10;

                }

                // handle max of temp
                if (max10 > maxTemp){

                    maxTemp = max10;

                }

                // handle max of prec
                if (prec10 > maxPrec10){

                    maxPrec10 = prec10;

                }

            }

            // set limit lines
            recalculateLimitLines(windChart, (List) predictions, highlightSelectedSection);

            // init new points for limit spaces to draw shading on chart
            windChart.initPtsForLimitSpaces();

            // recalculate axis bounds for actual chart after adding data
            calculateAxis10(rightAb, leftAb, minTemp, maxTemp, maxPrec10);

            // format values of both y-axes
            final com.github.mikephil.charting.formatter.IAxisValueFormatter axisFormatter = (value, axis) -> {

                // decide if value is .0
                if ((value % 1) == 0){

                    // Cast float to integer and create string
                    return String.valueOf((int)(value));

                } else {

                    // return empty string to reduce number of values displayed
                    return "";
                }

            };
            leftAb.setValueFormatter(axisFormatter);
            rightAb.setValueFormatter(axisFormatter);

            final LineDataSet min10Set = new LineDataSet(min10Entries, "Temp. Min");
            min10Set.setColor(LINE_TEMP_MIN);
            min10Set.setLineWidth(2f);
            min10Set.setMode(LineDataSet.Mode.LINEAR);
            min10Set.setDrawValues(false);

            min10Set.setAxisDependency(YAxis.AxisDependency.RIGHT);
            min10Set.setDrawCircles(true);
            min10Set.setDrawCircleHole(false);
            min10Set.setCircleColor(LINE_TEMP_MIN);
            min10Set.setCircleRadius(4f);

            final LineDataSet max10Set = new LineDataSet(max10Entries, "Temp. Max");
            max10Set.setColor(LINE_TEMP_MAX);
            max10Set.setLineWidth(2f);
            max10Set.setMode(LineDataSet.Mode.LINEAR);
            max10Set.setDrawValues(false);

            max10Set.setAxisDependency(YAxis.AxisDependency.RIGHT);
            max10Set.setDrawCircles(true);
            max10Set.setDrawCircleHole(false);
            max10Set.setCircleColor(LINE_TEMP_MAX);
            max10Set.setCircleRadius(4f);

            final BarDataSet barSet = new BarDataSet(precDataEntries, "");
            barSet.setColors(barColors);
            barSet.setHighlightEnabled(false);

            barSet.setDrawValues(false);
            barSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barSet.setBarBorderWidth(0f);

            bd.addDataSet(barSet);
            bd.setBarWidth(0.4f);

            // add data to chart
            final LineData td = new LineData();
            td.addDataSet(min10Set);
            td.addDataSet(max10Set);
            final CombinedData cd = new CombinedData();
            cd.setData(td);
            cd.notifyDataChanged();

            cd.setData(bd);
            cd.notifyDataChanged();

            windChart.setData(cd);

            // refresh data on chart
            windChart.notifyDataSetChanged();

        }

    }

    // builds and sets data for wind and precipitation chart depending on predictions on 10 day basis
    public void create10WindChart(CustomCombinedChart windChart, List<Prediction10T> predictions, Boolean highlightSelectedSection){

        final int GREEN_AXIS = ContextCompat.getColor(context, R.color.axisGreen);
        final int DARK_AXIS = ContextCompat.getColor(context, R.color.axisBlack);
        final int BLUE_AXIS = ContextCompat.getColor(context, R.color.axisBlue);
        final int BLUE_BAR = ContextCompat.getColor(context, R.color.barBlue0);
        final int GREY_LIGHT = ContextCompat.getColor(context, R.color.gridGrey);
        final int GREEN_DARK = ContextCompat.getColor(context, R.color.lineGreenDark);
        final int GREEN_BRIGHT = ContextCompat.getColor(context, R.color.lineGreenBright);

        // clear all data
        windChart.clear();

        // remove description
        windChart.getDescription().setEnabled(false);

        // remove legend
        windChart.getLegend().setEnabled(false);

        // draw bars first and lines on top of them
        windChart.setDrawOrder(new DrawOrder[]{ DrawOrder.BAR, DrawOrder.LINE });

        // disable interactive features
        windChart.setTouchEnabled(false);

        // define no data text
        windChart.setNoDataText(context.getString(R.string.chart_no_data));

        // add background shading for highlighted regions
        windChart.setRectangleColor(ContextCompat.getColor(context, R.color.backgroundGreyChart));

        // color to highlight selected section between two limit lines
        windChart.setSelectedItemColor(ContextCompat.getColor(context, R.color.backgroundSelectedChartItem));

        // add styling for right y-axis (wind chart)
        final YAxis rightAb = windChart.getAxisRight();
        rightAb.setAxisLineColor(GREEN_AXIS);
        rightAb.setAxisLineWidth(2f);
        rightAb.setTextColor(GREEN_AXIS);
        rightAb.setDrawAxisLine(true);
        rightAb.setGranularityEnabled(true);
        rightAb.setGranularity(4f);
        rightAb.setDrawGridLines(true);
        rightAb.setGridLineWidth(1f);
        rightAb.setGridColor(GREY_LIGHT);

        rightAb.setSpaceBottom(0f);
        rightAb.setSpaceTop(0f);
        rightAb.setDrawZeroLine(false);

        // raise label count
        rightAb.setLabelCount(4);

        // add styling for left y-axis (bar chart)
        final YAxis leftAb = windChart.getAxisLeft();
        leftAb.setAxisLineColor(BLUE_AXIS);
        leftAb.setAxisLineWidth(2f);
        leftAb.setDrawGridLines(false);
        leftAb.setTextColor(BLUE_AXIS);
        leftAb.setGranularityEnabled(true);
        leftAb.setGranularity(1f);

        leftAb.setSpaceBottom(0f);
        leftAb.setSpaceTop(0f);

        // define x-axis (time section, day description)
        final XAxis xAb = windChart.getXAxis();
        xAb.removeAllLimitLines();
        xAb.setPosition(XAxisPosition.BOTTOM);
        xAb.setDrawGridLines(false);
        xAb.setAxisLineColor(DARK_AXIS);
        xAb.setDrawLabels(false);
        xAb.setTextColor(DARK_AXIS);
        xAb.setAxisMinimum(0f);
        xAb.setAxisLineWidth(1f);
        xAb.setDrawLimitLinesBehindData(true);

        if (predictions != null && !predictions.isEmpty()) {

            xAb.setAxisMaximum(predictions.size());

            // holds general line data
            final List<Entry> lineDataEntriesMin = new ArrayList<>();
            final List<Entry> lineDataEntriesMax = new ArrayList<>();

            // holds general bar chart data
            final List<BarEntry> precDataEntries = new ArrayList<>();

            final BarData bd = new BarData();
            final List<Integer> precipColors = new ArrayList<>();

            // holds prec10 value for first prediction
            Double currPrec10 = predictions.get(0).getNiederschlag();
            float currWindMean10 = predictions.get(0).getWindMittel().floatValue();
            float currMaxWind10 = predictions.get(0).getWindMax().floatValue();
            float maxPrec10 = 0;
            float maxWind10;
            float minWind10;

            // The range is seeded with the first day's smaller and larger wind value, so mean 8
            // and max 25 give 8 to 25. The loop then extends it with both values of every day.
            if (currWindMean10 > currMaxWind10){

                minWind10 = currMaxWind10;
                maxWind10 = currWindMean10;

            } else {

                minWind10 = currWindMean10;
                maxWind10 = currMaxWind10;

            }

            if (currPrec10 != null){

                maxPrec10 = currPrec10.floatValue();

            }

            for (int k = 0; k < predictions.size(); k++) {

                final Prediction10T currPred = predictions.get(k);

                final float meanWindSpeedPerDay = (float)currPred.getWindMittel().doubleValue();
                final float maxWindSpeedPerDay = (float)currPred.getWindMax().doubleValue();

                // The mean wind goes into lineDataEntriesMin and the max wind into
                // lineDataEntriesMax.
                lineDataEntriesMin.add(new Entry(k + 0.5f, meanWindSpeedPerDay));
                lineDataEntriesMax.add(new Entry(k + 0.5f, maxWindSpeedPerDay));

                // get precipitation
                final Double currPrec = currPred.getNiederschlag();
                final float prec10;

                if (currPrec != null){

                    prec10 = currPrec.floatValue();

                } else {

                    prec10 = (float)0;

                }

                precDataEntries.add(new BarEntry(k + 0.5f, prec10));

                // handle color of bars due to probability
                precipColors.add(ColorUtils.setAlphaComponent(BLUE_BAR, currPred.getPrecipitationProbabilityAbove1().getDisplayAlphaRgb()));

                // build axis
                float currMinWind10 = meanWindSpeedPerDay > maxWindSpeedPerDay ? maxWindSpeedPerDay : meanWindSpeedPerDay;
                minWind10 = currMinWind10 < minWind10 ? currMinWind10 : minWind10;

                float currMaxWindOfDay = meanWindSpeedPerDay < maxWindSpeedPerDay ? maxWindSpeedPerDay : meanWindSpeedPerDay;
                maxWind10 = currMaxWindOfDay > maxWind10 ? currMaxWindOfDay : maxWind10;

                if (prec10 > maxPrec10){

                    maxPrec10 = prec10;

                }

            }

            // set limit lines
            recalculateLimitLines(windChart, (List) predictions, highlightSelectedSection);

            // init new points for limit spaces to draw shading on chart
            windChart.initPtsForLimitSpaces();

            // recalculate axis bounds for actual chart after adding data
            calculateAxis10(rightAb, leftAb, minWind10, maxWind10, maxPrec10);

            // format values of both y-axes
            final com.github.mikephil.charting.formatter.IAxisValueFormatter axisFormatter = (value, axis) -> {

                // decide if value is .0
                if ((value % 1) == 0){

                    // Cast float to integer and create string
                    return String.valueOf((int)(value));

                } else {

                    // return empty string to reduce number of values displayed
                    return "";
                }

            };
            leftAb.setValueFormatter(axisFormatter);
            rightAb.setValueFormatter(axisFormatter);

            final LineDataSet currDataSetWindMax = new LineDataSet(lineDataEntriesMax, "Line");
            currDataSetWindMax.setColor(GREEN_DARK);
            currDataSetWindMax.setLineWidth(2f);
            currDataSetWindMax.setMode(LineDataSet.Mode.LINEAR);
            currDataSetWindMax.setDrawValues(false);

            currDataSetWindMax.setAxisDependency(YAxis.AxisDependency.RIGHT);
            currDataSetWindMax.setDrawCircleHole(false);
            currDataSetWindMax.setCircleColor(GREEN_DARK);
            currDataSetWindMax.setCircleRadius(4f);

            // add line for mean wind speed
            final LineDataSet currDataSetWindMin = new LineDataSet(lineDataEntriesMin, "Line");
            currDataSetWindMin.setColor(GREEN_BRIGHT);
            currDataSetWindMin.setLineWidth(2f);
            currDataSetWindMin.setMode(LineDataSet.Mode.LINEAR);
            currDataSetWindMin.setDrawValues(false);
            currDataSetWindMin.setAxisDependency(YAxis.AxisDependency.RIGHT);
            currDataSetWindMin.setDrawCircleHole(false);
            currDataSetWindMin.setCircleColor(GREEN_BRIGHT);
            currDataSetWindMin.setCircleRadius(4f);

            // add bar data entries to bar set
            final BarDataSet barSet = new BarDataSet(precDataEntries, "");
            barSet.setColor(BLUE_BAR);
            barSet.setColors(precipColors);
            barSet.setHighlightEnabled(false);

            barSet.setDrawValues(false);
            barSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barSet.setBarBorderWidth(0f);

            bd.addDataSet(barSet);
            bd.setBarWidth(0.4f);

            // add all formated data to data table that can be viewed combined
            final LineData td = new LineData();
            td.addDataSet(currDataSetWindMax);
            td.addDataSet(currDataSetWindMin);
            final CombinedData cd = new CombinedData();
            cd.setData(td);
            cd.notifyDataChanged();

            cd.setData(bd);
            cd.notifyDataChanged();

            windChart.setData(cd);

            // refresh data on chart
            windChart.notifyDataSetChanged();

        }

    }

    // method to get indices for local minima and maxima of each daytime section
private ArrayList<Integer> getLocalMaxAndMinIndices(List<Prediction48H> predictions) {

    final ArrayList<Integer> currIndices = new ArrayList<>();

    if (predictions != null && predictions.size() >= 1){

        String currBaseTag = predictions.get(0).getTag();
        double currMin = Double.MAX_VALUE;
        int currMinIndex = 0;
        double currMax = -Double.MAX_VALUE;
        int currMaxIndex = 0;

        for (int k = 0; k < predictions.size(); ++k) {

            Prediction48H todaysPrediction = predictions.get(k);

            String currTag = todaysPrediction.getTag();

            // A tag change closes the previous section. Its min index and then its max index are
            // appended before tracking restarts at the current element.
            if (!currBaseTag.equals(currTag)){

                if (currMin != Double.MAX_VALUE){

                    currIndices.add(currMinIndex);

                }

                if (currMax != -Double.MAX_VALUE){

                    currIndices.add(currMaxIndex);

                }

                // update base tag meaning we have a new daytime section in 48h array
                currBaseTag = currTag;

                // reset local min and max for new daytime section
                currMax = -Double.MAX_VALUE;
                // After this reset the current element always becomes the section's first min and
                // max, so the leftover index values are overwritten.
                currMin = Double.MAX_VALUE;

            }

            double currTemp = todaysPrediction.getTempMittel();

            // Strict comparisons keep the earliest index when temperatures are equal.
            if (currMin > currTemp) {
                currMin = currTemp;
                currMinIndex = k;
            }

            if (currMax < currTemp) {
                currMax = currTemp;
                currMaxIndex = k;
            }

        }

        // add min and max for last daytime section
        if (currMin != Double.MAX_VALUE) {

            // The last section has no following tag change, so it is flushed here. Example: tags
            // A, A, B with temperatures 1, 3, 2 give [0, 1, 2, 2].
            currIndices.add(currMinIndex);

        }

        if (currMax != -Double.MAX_VALUE) {

            currIndices.add(currMaxIndex);

        }

    }

    return currIndices;

}

    // method to get indices for global minima and maxima that are shown in UI
    private ArrayList<Integer> getGlobalMaxAndMinIndices(List<Prediction48H> predictions) {

        final ArrayList<Integer> currIndices = new ArrayList<>();

        if (predictions != null && predictions.size() >= 1){

            double currMin = Double.MAX_VALUE;
            int currMinIndex = 0;
            double currMax = -Double.MAX_VALUE;
            int currMaxIndex = 0;

            for (int k = 0; k < predictions.size(); ++k) {

                Prediction48H todaysPrediction = predictions.get(k);

                // getTempMittel is unboxed and must not be null.
                double currTemp = todaysPrediction.getTempMittel();

                // Strict comparisons keep the first index on ties. If all temperatures are equal,
                // both entries are index 0.
                if (currMin > currTemp) {
                    currMin = currTemp;
                    currMinIndex = k;
                }

                if (currMax < currTemp) {
                    currMax = currTemp;
                    currMaxIndex = k;
                }

            }

            // add global min and max
            if (currMin != Double.MAX_VALUE) {

                // The result lists the min index before the max index, so temperatures 2, -5, 7
                // give [1, 2].
                currIndices.add(currMinIndex);

            }

            if (currMax != -Double.MAX_VALUE) {

                currIndices.add(currMaxIndex);

            }

        }

        return currIndices;

    }


    // UTIL METHODS

    // ROUND UP OR DOWN BY GRANULARITY MULTIPLES
    // rounds to next possible smaller multiple of granularity
    private static int roundDown(float value, int granularity) {
        if (value < 0) {
            // roundUp pushes a negative value away from zero, which is downward on the number
            // line, so this branch already yields the floor. For example, -8.3 with granularity 10
            // becomes -10.
            return roundUp(value,granularity);
        } else {
            // For non-negative values the granularity is negated, so the quotient is negative and
            // Math.ceil moves it toward zero, which floors the magnitude. Math.abs then restores
            // the positive sign. Example with granularity 10: 13 gives -1.3, ceil -1, times -10 is
            // 10; 8.3 gives 0; an exact 20 stays 20.
            return Math.abs(roundUp(value, -granularity));
        }
    }

    // rounds the absolute value up to the next multiple of granularity and keeps the sign
    private static int roundUp(float value, int granularity) {
        int roundValue;
        int signum;
        if (value < 0) {
            signum = -1;
        } else {
            signum = 1;
        }
        // Rounds the magnitude up to a multiple of granularity and then reapplies the sign, so
        // negative inputs move away from zero. Examples: 13.0 with 5 gives ceil(2.6) = 3, so 15;
        // -8.3 with 10 gives -10; 0 gives 0; an exact multiple such as 20 stays 20.
        roundValue = signum * ((int)Math.ceil(Math.abs(value) / granularity) * granularity);
        return roundValue;
    }

    // defines the enum that is used to label the charts type
    public enum ChartType {

        /**
         * getType maps these ints back to constants. Keep them unique, and add any new constant to
         * both getType and toString.
         */
        TEMP_48(0),
        WIND_48(1),
        PREC_10(2),
        WIND_10(3),
        NONE(4);

        public final int type;

        ChartType (int type){

            this.type = type;

        }

        // returns corresponding enum to a certain integer value
        public static ChartType getType(int type){

            if (type == TEMP_48.type) {

                return TEMP_48;

            } else if (type == WIND_48.type) {

                return WIND_48;

            } else if (type == PREC_10.type){

                return PREC_10;

            } else if (type == WIND_10.type){

                return WIND_10;

            }

            // Any unknown int, such as 7 or -1, maps to NONE instead of throwing.
            return NONE;

        }

        @Override
        public String toString() {
            // For every current constant this returns the same text as name().
            switch (this) {
                case TEMP_48:
                    return "TEMP_48";
                case WIND_48:
                    return "WIND_48";
                case PREC_10:
                    return "PREC_10";
                case NONE:
                    return "NONE";
                case WIND_10:
                    return "WIND_10";

            }
            // Reached only by a constant that is missing from the switch above.
            return "";
        }
    }

}
