/* Stand-in: MPAndroidChart 3.0.x BaseDataSet, written from the app's calls: colours, axis side, value text and formatter of a data set. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {

    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected transient IValueFormatter mValueFormatter;
    protected boolean mDrawValues = true;
    protected MPPointF mIconsOffset = new MPPointF(0f, 0f);
    protected float mValueTextSize = 17f;
    protected boolean mVisible = true;

    /**
     * The label argument is dropped in this stub; the library keeps it as the set's label.
     */
    public BaseDataSet(String label) {
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
    }

    @Override public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public void setColors(List<Integer> colors) { mColors = colors; }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    @Override public int getValueTextColor(int index) { return mValueColors.get(index % mValueColors.size()); }

    /** Size in dp. */
    public void setValueTextSize(float size) { mValueTextSize = Utils.convertDpToPixel(size); }
    @Override public float getValueTextSize() { return mValueTextSize; }

    @Override public void setValueFormatter(IValueFormatter f) { mValueFormatter = f; }
    /**
     * With no formatter set this returns null, unlike the library, which hands back its default
     * value formatter.
     */
    @Override public IValueFormatter getValueFormatter() { return mValueFormatter; }
    @Override public boolean needsFormatter() { return mValueFormatter == null; }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }
    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }

    /**
     * Empty body: the flag is ignored here, while the library stores it to turn highlighting on or
     * off.
     */
    public void setHighlightEnabled(boolean enabled) { }

    @Override public boolean isVisible() { return mVisible; }

    @Override public MPPointF getIconsOffset() { return mIconsOffset; }
}
