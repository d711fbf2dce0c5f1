/*
 * Binds one prediction list row to a PredictionListItemMvvm.ViewModel. It turns the model's header
 * values and its Prediction's fields into texts, icons, visibilities, alpha, rotation and a tint
 * on the row's views. setVm and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and, when the vm bit or the full-refresh bit
 * is set, reads every value afresh and writes it to the views. mDirtyFlags is shared by these
 * paths and every method touches it under the instance lock, and a property change on the
 * registered model reaches onFieldChange, which sets the same vm bit.
 */
package com.selvivex.hagelapp.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction;
import com.selvivex.hagelapp.ui.main.prediction.list.PredictionListItemMvvm;
import com.selvivex.hagelapp.util.BindingAdapters;

public class ItemPredictionListBindingImpl extends ItemPredictionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to fixed slots in the bindings array that mapBindings fills, so the
        // constructor can pick up content_view, the two icons and the barrier by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 16);
        sViewsWithIds.put(R.id.iv_temperature, 17);
        sViewsWithIds.put(R.id.iv_rain_sum, 18);
        sViewsWithIds.put(R.id.barrier_overview, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPredictionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 20 slots, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemPredictionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the view model, registered as local field 0
        // in setVm.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            );
        // Clearing the tag on each bound view removes the marker mapBindings used to find it.
        this.ivRaindrop.setTag(null);
        this.ivWeatherSymbol.setTag(null);
        this.ivWeatherText.setTag(null);
        this.ivWindDirection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDay.setTag(null);
        this.textTime.setTag(null);
        this.tvRain.setTag(null);
        this.tvRainSum.setTag(null);
        this.tvTemperatureMax.setTag(null);
        this.tvTemperatureMin.setTag(null);
        this.tvWindMax.setTag(null);
        this.warningFrost.setTag(null);
        this.warningRain.setTag(null);
        this.warningStorm.setTag(null);
        this.warningWind.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x2 is the full-refresh bit, and together with the vm
                // bit 0x1 it makes up the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setVm also announces through notifyPropertyChanged is handled; any
        // other id returns false so the caller knows it was not applied.
        if (11 == variableId) {
            setVm((com.selvivex.hagelapp.ui.main.prediction.list.PredictionListItemMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvivex.hagelapp.ui.main.prediction.list.PredictionListItemMvvm.ViewModel Vm) {
        // Registers the new model as observed local field 0, so its property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change, then schedules executeBindings, which will see the 0x1
        // bit.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selvivex.hagelapp.ui.main.prediction.list.PredictionListItemMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selvivex.hagelapp.ui.main.prediction.list.PredictionListItemMvvm.ViewModel Vm, int fieldId) {
        // Only fieldId 0 dirties the row; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PredictionListItemMvvm.ViewModel vm = mVm;
        // These defaults stay in place when nothing relevant is dirty or the model is null: null
        // texts, zero ints, false flags and alpha 0.
        java.lang.String vmHeaderTimeText = null;
        java.lang.String vmRainPercentText = null;
        int vmWarningGewitter = 0;
        boolean vmHasTime = false;
        int vmWeatherSymbol = 0;
        boolean vmHasTemperatureMax = false;
        int vmRainDrawableRes = 0;
        java.lang.String vmPrecipitationText = null;
        java.lang.String vmTemperatureMinText = null;
        java.lang.String vmTemperatureMaxText = null;
        java.lang.String vmHeaderDayText = null;
        java.lang.String vmWeatherText = null;
        boolean vmHasTemperatureMin = false;
        int vmStormColor = 0;
        int vmWindDirectionRotation = 0;
        boolean vmShowWindWarning = false;
        boolean vmShowFrostWarning = false;
        java.lang.String vmWindMaxText = null;
        boolean vmIsGewitterWarning = false;
        boolean vmShowRainWarning = false;
        float vmRainAlpha = 0.0f;

        // All reads and formatting happen only when the vm bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Double vmHeaderTemperatureMin = null;
            Prediction vmPrediction = null;
            java.lang.Double vmHeaderTemperatureMax = null;

                if (vm != null) {
                    vmHeaderTemperatureMin = vm.getHeaderTemperatureMin();
                    vmPrediction = vm.getPrediction();
                    vmHeaderTemperatureMax = vm.getHeaderTemperatureMax();
                    vmHeaderDayText = vm.getHeaderDayText();
                    vmPrecipitationText = vm.getPrecipitationText();
                    vmHeaderTimeText = vm.getHeaderTimeText();
                }

                // Presence flags are taken before unboxing because safeUnbox turns null into 0, so
                // a missing minimum still yields the text 0 plus the degree suffix, but that view
                // is hidden.
                vmHasTemperatureMin = (vmHeaderTemperatureMin) != (null);
                double temperatureMin = ViewDataBinding.safeUnbox(vmHeaderTemperatureMin);
                double temperatureMax = ViewDataBinding.safeUnbox(vmHeaderTemperatureMax);
                vmHasTemperatureMax = (vmHeaderTemperatureMax) != (null);
                vmHasTime = (vmHeaderTimeText) != (null);

                Prediction.PrecipitationProbabilityAbove vmPrecipitationProbabilityAbove1 = null;
                java.lang.Integer warnungWind = null;
                java.lang.Integer warnungFrost = null;
                java.lang.Integer warnungNiederschlag = null;
                java.lang.Integer windrichtungsymbol = null;
                java.lang.Integer wettersymbol = null;
                java.lang.Integer windMax = null;
                java.lang.Integer warnungGewitter = null;
                if (vmPrediction != null) {
                    vmPrecipitationProbabilityAbove1 = vmPrediction.getPrecipitationProbabilityAbove1();
                    warnungWind = vmPrediction.getWarnungWind();
                    vmWeatherText = vmPrediction.getWettertext();
                    warnungFrost = vmPrediction.getWarnungFrost();
                    warnungNiederschlag = vmPrediction.getWarnungNiederschlag();
                    windrichtungsymbol = vmPrediction.getWindrichtungsymbol();
                    wettersymbol = vmPrediction.getWettersymbol();
                    windMax = vmPrediction.getWindMax();
                    warnungGewitter = vmPrediction.getWarnungGewitter();
                }

                // Math.round on a double returns a long and rounds halves up, for example 3.6
                // gives 4 and -2.5 gives -2.
                long roundedTemperatureMin = Math.round(temperatureMin);
                long roundedTemperatureMax = Math.round(temperatureMax);
                int warnungWindValue = ViewDataBinding.safeUnbox(warnungWind);
                int warnungFrostValue = ViewDataBinding.safeUnbox(warnungFrost);
                int warnungNiederschlagValue = ViewDataBinding.safeUnbox(warnungNiederschlag);
                // A direction value of 90 here ends up as a view rotation of 270 degrees.
                int windDirectionValue = ViewDataBinding.safeUnbox(windrichtungsymbol);
                vmWeatherSymbol = ViewDataBinding.safeUnbox(wettersymbol);
                int windMaxValue = ViewDataBinding.safeUnbox(windMax);
                vmWarningGewitter = ViewDataBinding.safeUnbox(warnungGewitter);

                java.lang.Integer probability = null;
                if (vmPrecipitationProbabilityAbove1 != null) {
                    vmRainDrawableRes = vmPrecipitationProbabilityAbove1.getDrawableRes();
                    probability = vmPrecipitationProbabilityAbove1.getProbability();
                    vmRainAlpha = vmPrecipitationProbabilityAbove1.getDisplayAlpha();
                }

                java.lang.String temperatureMinString = java.lang.Long.toString(roundedTemperatureMin);
                java.lang.String temperatureMaxString = java.lang.Long.toString(roundedTemperatureMax);
                // Each of these warnings shows only when its value is exactly 1; a value of 0 or
                // 2, or a missing value unboxed to 0, hides it.
                vmShowWindWarning = (warnungWindValue) == (1);
                vmShowFrostWarning = (warnungFrostValue) == (1);
                vmShowRainWarning = (warnungNiederschlagValue) == (1);
                // the wind arrow points opposite to the reported direction
                vmWindDirectionRotation = windDirectionValue + 180;
                // windMaxValue is an int, so Math.round widens it to float and for ordinary values
                // returns it unchanged; 42 becomes the text 42 followed by the km/h string.
                int roundedWindMax = Math.round(windMaxValue);
                vmIsGewitterWarning = (vmWarningGewitter) == (1);
                // A probability of 30 yields "30 ", to which the percent string is appended for
                // tvRain.
                java.lang.String probabilityString = probability + " ";
                // These local bits record which branch of the storm condition applies: 0x8 and
                // 0x20 when the thunderstorm value is 1, 0x4 and 0x10 otherwise; only 0x10 is read
                // below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsGewitterWarning) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                java.lang.String windMaxString = java.lang.Long.toString(roundedWindMax);
                // Tints the storm icon with stormWarning for a thunderstorm value of 1 and with
                // hailWarning for any other value.
                vmStormColor = getColorFromResource(this.warningStorm,
                        vmIsGewitterWarning ? R.color.stormWarning : R.color.hailWarning);
                vmRainPercentText = probabilityString + this.tvRain.getResources().getString(R.string.prediction_chart_axis_percent);
                vmTemperatureMinText = temperatureMinString + this.tvTemperatureMin.getResources().getString(R.string.prediction_degrees_short);
                vmTemperatureMaxText = temperatureMaxString + this.tvTemperatureMax.getResources().getString(R.string.prediction_degrees_short);
                vmWindMaxText = windMaxString + this.tvWindMax.getResources().getString(R.string.prediction_kmph);
        }
        // The storm icon shows for a thunderstorm value of 1 or 2: value 2 passes here through the
        // 0x10 bit set above, value 1 is forced true below, and 0 stays hidden.
        boolean vmShowStormWarning = (dirtyFlags & 0x10L) != 0 && (vmWarningGewitter) == (2);
        if ((dirtyFlags & 0x3L) != 0) {
            if (vmIsGewitterWarning) {
                vmShowStormWarning = true;
            }
        }
        else {
            // With nothing dirty this value is unused, since the view updates below are skipped as
            // well.
            vmShowStormWarning = false;
        }
        // Views are written only in the same dirty case, so a rebind without the 0x1 or 0x2 bit
        // leaves the row as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageDrawable(this.ivRaindrop, vmRainDrawableRes);
            BindingAdapters.setWeatherIconSource(this.ivWeatherSymbol, vmWeatherSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivWeatherText, vmWeatherText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDay, vmHeaderDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, vmHeaderTimeText);
            // textTime is hidden whenever the view model gives no time text.
            BindingAdapters.setVisibility(this.textTime, vmHasTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRain, vmRainPercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRainSum, vmPrecipitationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperatureMax, vmTemperatureMaxText);
            BindingAdapters.setVisibility(this.tvTemperatureMax, vmHasTemperatureMax);
            BindingAdapters.setVisibility(this.tvTemperatureMin, vmHasTemperatureMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperatureMin, vmTemperatureMinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindMax, vmWindMaxText);
            BindingAdapters.setVisibility(this.warningFrost, vmShowFrostWarning);
            BindingAdapters.setVisibility(this.warningRain, vmShowRainWarning);
            BindingAdapters.setVisibility(this.warningStorm, vmShowStormWarning);
            BindingAdapters.setVisibility(this.warningWind, vmShowWindWarning);
            // View.setAlpha and setRotation exist from API 11 and ImageView.setImageTintList from
            // API 21, so older platforms skip these updates.
            if (getBuildSdkInt() >= 11) {

                    this.ivRaindrop.setAlpha(vmRainAlpha);
                    this.ivWindDirection.setRotation(vmWindDirectionRotation);
            }
            if (getBuildSdkInt() >= 21) {

                    this.warningStorm.setImageTintList(ColorStateList.valueOf(vmStormColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
