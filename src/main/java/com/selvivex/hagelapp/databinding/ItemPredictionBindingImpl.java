/*
 * Binds a PredictionItemViewModel to one prediction list item. That covers header figures, four
 * weather-warning icons tinted by warning level, sections that appear only when their data is
 * present, and three click handlers that call back into the view model. Pending work is a bit
 * mask: 0x1 means the view model was replaced or reported a change, and 0x2 means a full refresh.
 * executeBindings copies the mask and clears it under a lock, rebuilds every vm-derived value when
 * 0x1 or 0x2 is set, and reapplies fixed icons, labels and tints only when 0x2 is set. setVm and
 * the view model's change callbacks only set bits and request a rebind, so views change later, on
 * the next executeBindings.
 */
package com.selvivex.hagelapp.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.remote.SunMoonPrediction;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Prediction;
import com.selvivex.hagelapp.data.model.remote.predictionresponse.Trend;
import com.selvivex.hagelapp.ui.custom.PredictionSectionItemView;
import com.selvivex.hagelapp.ui.main.prediction.detail.PredictionItemViewModel;
import com.selvivex.hagelapp.util.BindingAdapters;

/**
 * Holds direct references to every view it writes to, plus one cached click listener per
 * view-model action. It keeps no copy of prediction data: each executeBindings reads it again from
 * mVm.
 */
public class ItemPredictionBindingImpl extends ItemPredictionBinding  {

    /**
     * Stays null because the layout includes no other binding layouts that would need separate
     * inflation.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by resource id rather than by binding tag, each paired with its slot
     * in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds three entries, for slots 60, 61 and 62, so the array passed to the constructor
        // must have at least 63 slots. That matches the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_temperature, 60);
        sViewsWithIds.put(R.id.iv_rain_sum, 61);
        sViewsWithIds.put(R.id.barrier_overview, 62);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The warning icons in slots 11 to 14 get their drawables in the full-refresh block: wind,
     * thunderstorm, heavy rain and frost, in that order. Each gets a tint that depends on its
     * warning level.
     */
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final ImageView mboundView14;
    /**
     * Wind warning label. Its text colour switches between the noWarning colour and black by the
     * wind warning level.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * Thunderstorm label. Its text reads hail when the thunderstorm level is 2 and thunder
     * otherwise, and it is coloured noWarning only when the level is 0.
     */
    @NonNull
    private final TextView mboundView16;
    /**
     * Frost warning label, coloured like the other warning labels: noWarning when the frost level
     * is 0, black otherwise.
     */
    @NonNull
    private final TextView mboundView18;
    /**
     * Slot 19 and slot 20 are both shown or hidden by the prediction's hasAnyNS result, so the
     * pair always appears together.
     */
    @NonNull
    private final View mboundView19;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    /**
     * Slots 22 to 24 are the three precipitation-probability rows. Each is visible only when the
     * view model returns a non-null text for its threshold, and each takes its description, icon
     * and alpha from the matching prediction entry.
     */
    @NonNull
    private final PredictionSectionItemView mboundView22;
    @NonNull
    private final PredictionSectionItemView mboundView23;
    @NonNull
    private final PredictionSectionItemView mboundView24;
    @NonNull
    private final LinearLayout mboundView25;
    @NonNull
    private final View mboundView26;
    @NonNull
    private final LinearLayout mboundView27;
    @NonNull
    private final LinearLayout mboundView28;
    /**
     * Precipitation-amount row. It is shown only when the prediction's niederschlag value is
     * non-null, with its description resource taken from getPrecipitationPeriodText.
     */
    @NonNull
    private final PredictionSectionItemView mboundView29;
    @NonNull
    private final View mboundView30;
    @NonNull
    private final LinearLayout mboundView31;
    /**
     * Slots 32 to 35 are the maximum, mean and minimum temperature rows and the soil-frost row.
     * Each has a fixed label and icon set on full refresh and a rounded value set from the
     * prediction.
     */
    @NonNull
    private final PredictionSectionItemView mboundView32;
    @NonNull
    private final PredictionSectionItemView mboundView33;
    @NonNull
    private final PredictionSectionItemView mboundView34;
    @NonNull
    private final PredictionSectionItemView mboundView35;
    @NonNull
    private final View mboundView36;
    @NonNull
    private final LinearLayout mboundView37;
    /**
     * Slots 38 to 40 are the wind rows for maximum, mean and direction. The direction row's icon
     * is rotated by the wind direction symbol plus 180 degrees.
     */
    @NonNull
    private final PredictionSectionItemView mboundView38;
    @NonNull
    private final PredictionSectionItemView mboundView39;
    @NonNull
    private final PredictionSectionItemView mboundView40;
    @NonNull
    private final View mboundView41;
    @NonNull
    private final LinearLayout mboundView42;
    /**
     * Slots 43 to 46 are the sunrise, sunset, moonrise and moonset rows. Each is hidden when its
     * SunMoonPrediction string is null, and all are missing when no SunMoonPrediction exists.
     */
    @NonNull
    private final PredictionSectionItemView mboundView43;
    @NonNull
    private final PredictionSectionItemView mboundView44;
    @NonNull
    private final PredictionSectionItemView mboundView45;
    @NonNull
    private final PredictionSectionItemView mboundView46;
    /**
     * The moon phase and moon sign text views each hide themselves when their string is null.
     */
    @NonNull
    private final TextView mboundView47;
    @NonNull
    private final TextView mboundView48;
    @NonNull
    private final View mboundView49;
    @NonNull
    private final LinearLayout mboundView50;
    /**
     * Row showing verdunstungText. Only its container and divider, slots 49 and 50, are toggled,
     * by whether that text is non-null.
     */
    @NonNull
    private final PredictionSectionItemView mboundView51;
    @NonNull
    private final View mboundView52;
    @NonNull
    private final LinearLayout mboundView53;
    /**
     * Slots 54 and 55 receive the vegetation comparisons against last year and against average.
     * BindingAdapters formats them from possibly null Integers.
     */
    @NonNull
    private final TextView mboundView54;
    @NonNull
    private final TextView mboundView55;
    @NonNull
    private final View mboundView56;
    @NonNull
    private final LinearLayout mboundView57;
    /**
     * Slots 58 and 59 show the trend title and the trend's prediction text. Their section is
     * hidden when the view model has no Trend.
     */
    @NonNull
    private final TextView mboundView58;
    @NonNull
    private final TextView mboundView59;
    // variables
    private OnClickListenerImpl mVmOnPredictionPrecipitationInfoClickAndroidViewViewOnClickListener;
    /**
     * The listener fields are created once, on the first bind with a non-null view model, and then
     * reused. Each rebind only repoints them at the current view model instead of allocating new
     * objects.
     */
    private OnClickListenerImpl1 mVmOnShowExplanationVideoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnPrecipitationInfoClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and collects 63 views into an array indexed by binding
     * slot. It uses sViewsWithIds for the id-based slots 60 to 62.
     */
    public ItemPredictionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observable fields this binding tracks. It is
     * only the view model, registered as local field 0 in setVm. The remaining arguments hand the
     * named public views to the superclass by slot.
     */
    private ItemPredictionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[62]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free for other uses afterwards.
        this.ivRaindrop.setTag(null);
        this.ivWeatherSymbol.setTag(null);
        this.ivWeatherText.setTag(null);
        this.ivWindDirection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.view.View) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.view.View) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.view.View) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (android.widget.LinearLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (com.selvivex.hagelapp.ui.custom.PredictionSectionItemView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.view.View) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.LinearLayout) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.view.View) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.LinearLayout) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.widget.TextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (android.widget.TextView) bindings[59];
        this.mboundView59.setTag(null);
        this.textView2.setTag(null);
        this.tvRain.setTag(null);
        this.tvRainSum.setTag(null);
        this.tvTemperatureMax.setTag(null);
        this.tvTemperatureMin.setTag(null);
        this.tvWindMax.setTag(null);
        this.warningContainer.setTag(null);
        // Records this binding on the root view, so code that only has the root can look the
        // binding up again.
        setRootTag(root);
        // Forces a first full bind so the fixed icons and labels appear even before any view model
        // is set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, replacing any pending bits. 0x2 alone is enough because
     * executeBindings runs the vm-derived block whenever 0x1 or 0x2 is set, and the fixed-resource
     * block only for 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules the work. The views are updated when executeBindings runs on the next
        // frame or through executePendingBindings.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, meaning between a setVm or invalidation and the
     * next executeBindings that clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 11, the same id notified by setVm. Any other id returns false,
     * which tells the caller this layout has no such variable, and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((PredictionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 0x1. A null argument is allowed: the next bind then
     * applies all default values, meaning null texts, hidden sections and no click listeners.
     */
    @Override
    public void setVm(@Nullable PredictionItemViewModel Vm) {
        // Moves the change subscription from the old view model to the new one under local field
        // 0. Registration must come before storing mVm so later callbacks arrive through
        // onFieldChange with id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 11 changed, then requests a rebind so the
        // 0x1 bit is acted on.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Routes change callbacks by local field id. Only field 0, the view model, is registered, so
     * every other id reports that nothing was handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PredictionItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, the id the data binding library uses to signal that all
     * properties of an observable changed. Notifications for single properties return false and
     * leave the views untouched until something else marks the binding dirty.
     */
    private boolean onChangeVm(PredictionItemViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes to the views on the calling thread. Values are first computed
     * into locals, then written in one pass, so a view is written only if its governing bit is
     * set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it in one locked step means changes that arrive during this
        // bind set fresh bits and trigger another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so a concurrent setVm cannot swap the view model halfway through this
        // pass.
        PredictionItemViewModel vm = mVm;
        // These defaults are what reach the views when the view model or its nested objects are
        // null: null texts, false visibilities, zero resource ids and zero alpha.
        String windRichtungsText = null;
        String trendTitle = null;
        Integer vegetationVsAverage = null;
        Integer vegetationVsLastYear = null;
        String precipitationProbabilityAbove1Text = null;
        String precipitationProbabilityAbove2Text = null;
        String precipitationProbabilityAbove3Text = null;
        String precipitationText = null;
        boolean showWarnings = false;
        boolean showSunMoonPrediction = false;
        boolean showVegetation = false;
        OnClickListenerImpl vmOnPredictionPrecipitationInfoClick = null;
        OnClickListenerImpl1 vmOnShowExplanationVideoClick = null;
        OnClickListenerImpl2 vmOnPrecipitationInfoClick = null;
        boolean hasHeaderTemperatureMax = false;
        boolean hasHeaderTemperatureMin = false;
        boolean hasPrecipitationProbabilityAbove1Text = false;
        boolean hasPrecipitationProbabilityAbove2Text = false;
        boolean hasPrecipitationProbabilityAbove3Text = false;
        boolean hasTrend = false;
        String verdunstungText = null;
        String wettertext = null;
        boolean hasAnyWind = false;
        boolean hasAnyTemps = false;
        boolean hasAnyNS = false;
        boolean displayBodenFrost = false;
        int precipitationPeriodText = 0;
        String sunSet = null;
        String moonSet = null;
        String sunRise = null;
        String moonSign = null;
        String moonRise = null;
        String moonPhase = null;
        String predictionText = null;
        boolean hasNiederschlag = false;
        boolean hasTempMin = false;
        boolean hasTempMax = false;
        boolean hasTempMittel = false;
        boolean hasVerdunstungText = false;
        boolean hasWindrichtungsymbol = false;
        boolean hasWindMittel = false;
        boolean hasWindMax = false;
        boolean hasSunSet = false;
        boolean hasMoonSet = false;
        boolean hasSunRise = false;
        boolean hasMoonSign = false;
        boolean hasMoonRise = false;
        boolean hasMoonPhase = false;
        int wettersymbol = 0;
        int warnungGewitter = 0;
        boolean noThunderWarning = false;
        int windDirectionRotation = 0;
        String windMittelText = null;
        String windMaxText = null;
        int above1DescriptionTextRes = 0;
        int above1DrawableRes = 0;
        float above1DisplayAlpha = 0.0F;
        int above2DescriptionTextRes = 0;
        int above2DrawableRes = 0;
        float above2DisplayAlpha = 0.0F;
        int above3DescriptionTextRes = 0;
        int above3DrawableRes = 0;
        float above3DisplayAlpha = 0.0F;
        int frostWarningTextColor = 0;
        int frostWarningIconTint = 0;
        int rainWarningTextColor = 0;
        int rainWarningIconTint = 0;
        int windWarningIconTint = 0;
        int windWarningTextColor = 0;
        String thunderWarningText = null;
        int thunderWarningTextColor = 0;
        String rainProbabilityText = null;
        String headerTemperatureMaxText = null;
        String headerTemperatureMinText = null;
        String tempMinText = null;
        String tempMaxText = null;
        String bodentemperaturText = null;
        String tempMittelText = null;
        String headerWindMaxText = null;

        // Runs when the view model changed (0x1) or on a full refresh (0x2). All view-model,
        // prediction, sun/moon and trend values are read again inside this block.
        if ((dirtyFlags & 0x3L) != 0) {
            Double headerTemperatureMax = null;
            Double headerTemperatureMin = null;
            Prediction prediction = null;
            SunMoonPrediction sunMoonPrediction = null;
            Trend trend = null;
            // With a null view model every lookup is skipped, so the click listener locals stay
            // null and the views end up with no click handlers.
            if (vm != null) {
                windRichtungsText = vm.getWindRichtungsText();
                headerTemperatureMax = vm.getHeaderTemperatureMax();
                trendTitle = vm.getTrendTitle();
                vegetationVsAverage = vm.getVegetationVsAverage();
                precipitationProbabilityAbove1Text = vm.getPrecipitationProbabilityAbove1Text();
                showWarnings = vm.getShowWarnings();
                // setValue returns the listener itself when given a non-null view model. That
                // listener, not a new lambda, is what the views receive.
                if (mVmOnPredictionPrecipitationInfoClickAndroidViewViewOnClickListener == null) {
                    mVmOnPredictionPrecipitationInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmOnPredictionPrecipitationInfoClick = mVmOnPredictionPrecipitationInfoClickAndroidViewViewOnClickListener.setValue(vm);
                showSunMoonPrediction = vm.getShowSunMoonPrediction();
                if (mVmOnShowExplanationVideoClickAndroidViewViewOnClickListener == null) {
                    mVmOnShowExplanationVideoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vmOnShowExplanationVideoClick = mVmOnShowExplanationVideoClickAndroidViewViewOnClickListener.setValue(vm);
                prediction = vm.getPrediction();
                precipitationProbabilityAbove2Text = vm.getPrecipitationProbabilityAbove2Text();
                precipitationProbabilityAbove3Text = vm.getPrecipitationProbabilityAbove3Text();
                precipitationText = vm.getPrecipitationText();
                showVegetation = vm.getShowVegetation();
                headerTemperatureMin = vm.getHeaderTemperatureMin();
                if (mVmOnPrecipitationInfoClickAndroidViewViewOnClickListener == null) {
                    mVmOnPrecipitationInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                vmOnPrecipitationInfoClick = mVmOnPrecipitationInfoClickAndroidViewViewOnClickListener.setValue(vm);
                sunMoonPrediction = vm.getSunMoonPrediction();
                vegetationVsLastYear = vm.getVegetationVsLastYear();
                trend = vm.getTrend();
            }
            // These presence flags drive view visibility, so a section disappears exactly when its
            // source value is null.
            hasHeaderTemperatureMax = headerTemperatureMax != null;
            hasPrecipitationProbabilityAbove1Text = precipitationProbabilityAbove1Text != null;
            hasPrecipitationProbabilityAbove2Text = precipitationProbabilityAbove2Text != null;
            hasPrecipitationProbabilityAbove3Text = precipitationProbabilityAbove3Text != null;
            hasHeaderTemperatureMin = headerTemperatureMin != null;
            hasTrend = trend != null;

            Prediction.PrecipitationProbabilityAbove precipitationProbabilityAbove1 = null;
            Prediction.PrecipitationProbabilityAbove precipitationProbabilityAbove2 = null;
            Prediction.PrecipitationProbabilityAbove precipitationProbabilityAbove3 = null;
            Double niederschlag = null;
            Double tempMin = null;
            Double tempMax = null;
            Double tempMittel = null;
            Double bodentemperatur = null;
            Integer warnungFrost = null;
            Integer warnungNiederschlag = null;
            Integer warnungWind = null;
            Integer warnungGewitterValue = null;
            Integer windrichtungsymbol = null;
            Integer wettersymbolValue = null;
            Integer windMittel = null;
            Integer windMax = null;
            // When the view model has no Prediction, every weather value below stays null or zero.
            // Warning levels then unbox to 0 and read as no warning.
            if (prediction != null) {
                precipitationProbabilityAbove1 = prediction.getPrecipitationProbabilityAbove1();
                niederschlag = prediction.getNiederschlag();
                tempMin = prediction.getTempMin();
                precipitationProbabilityAbove3 = prediction.getPrecipitationProbabilityAbove3();
                verdunstungText = prediction.getVerdunstungText();
                hasAnyWind = prediction.hasAnyWind();
                wettertext = prediction.getWettertext();
                warnungFrost = prediction.getWarnungFrost();
                warnungNiederschlag = prediction.getWarnungNiederschlag();
                windrichtungsymbol = prediction.getWindrichtungsymbol();
                hasAnyTemps = prediction.hasAnyTemps();
                tempMax = prediction.getTempMax();
                precipitationProbabilityAbove2 = prediction.getPrecipitationProbabilityAbove2();
                displayBodenFrost = prediction.displayBodenFrost();
                precipitationPeriodText = prediction.getPrecipitationPeriodText();
                hasAnyNS = prediction.hasAnyNS();
                wettersymbolValue = prediction.getWettersymbol();
                warnungWind = prediction.getWarnungWind();
                bodentemperatur = prediction.getBodentemperatur();
                windMittel = prediction.getWindMittel();
                tempMittel = prediction.getTempMittel();
                windMax = prediction.getWindMax();
                warnungGewitterValue = prediction.getWarnungGewitter();
            }
            // Without a SunMoonPrediction all six strings stay null, which hides each sun and moon
            // row and text.
            if (sunMoonPrediction != null) {
                sunSet = sunMoonPrediction.getSunSet();
                moonSet = sunMoonPrediction.getMoonSet();
                sunRise = sunMoonPrediction.getSunRise();
                moonSign = sunMoonPrediction.getMoonSign();
                moonRise = sunMoonPrediction.getMoonRise();
                moonPhase = sunMoonPrediction.getMoonPhase();
            }
            if (trend != null) {
                predictionText = trend.getPredictionText();
            }

            hasNiederschlag = niederschlag != null;
            hasTempMin = tempMin != null;
            hasVerdunstungText = verdunstungText != null;
            // safeUnbox turns a null Integer into 0, so a missing warning level behaves exactly
            // like level 0.
            int warnungFrostLevel = safeUnbox(warnungFrost);
            int warnungNiederschlagLevel = safeUnbox(warnungNiederschlag);
            hasWindrichtungsymbol = windrichtungsymbol != null;
            hasTempMax = tempMax != null;
            wettersymbol = safeUnbox(wettersymbolValue);
            int warnungWindLevel = safeUnbox(warnungWind);
            hasWindMittel = windMittel != null;
            // Plain string concatenation. windMittel 12 yields "12" followed by the
            // prediction_kmph string. The row that shows this text is visible only when
            // hasWindMittel is true.
            windMittelText = windMittel + this.mboundView39.getResources().getString(R.string.prediction_kmph);
            hasTempMittel = tempMittel != null;
            windMaxText = windMax + this.mboundView38.getResources().getString(R.string.prediction_kmph);
            hasWindMax = windMax != null;
            warnungGewitter = safeUnbox(warnungGewitterValue);
            hasSunSet = sunSet != null;
            hasMoonSet = moonSet != null;
            hasSunRise = sunRise != null;
            hasMoonSign = moonSign != null;
            hasMoonRise = moonRise != null;
            hasMoonPhase = moonPhase != null;

            // Only the first threshold contributes a probability. It feeds the header rain text,
            // while the second and third thresholds supply just icon, alpha and description.
            Integer probability = null;
            if (precipitationProbabilityAbove1 != null) {
                above1DescriptionTextRes = precipitationProbabilityAbove1.getDescriptionTextRes();
                probability = precipitationProbabilityAbove1.getProbability();
                above1DisplayAlpha = precipitationProbabilityAbove1.getDisplayAlpha();
                above1DrawableRes = precipitationProbabilityAbove1.getDrawableRes();
            }
            if (precipitationProbabilityAbove3 != null) {
                above3DescriptionTextRes = precipitationProbabilityAbove3.getDescriptionTextRes();
                above3DisplayAlpha = precipitationProbabilityAbove3.getDisplayAlpha();
                above3DrawableRes = precipitationProbabilityAbove3.getDrawableRes();
            }
            if (precipitationProbabilityAbove2 != null) {
                above2DrawableRes = precipitationProbabilityAbove2.getDrawableRes();
                above2DisplayAlpha = precipitationProbabilityAbove2.getDisplayAlpha();
                above2DescriptionTextRes = precipitationProbabilityAbove2.getDescriptionTextRes();
            }

            // A level of 0 means no warning for each of frost, rain and wind. For thunderstorms, 0
            // is none, 2 selects hail wording here, and 1 selects the storm icon colour further
            // down.
            boolean noFrostWarning = warnungFrostLevel == 0;
            boolean noRainWarning = warnungNiederschlagLevel == 0;
            boolean noWindWarning = warnungWindLevel == 0;
            boolean isHailWarning = warnungGewitter == 2;
            noThunderWarning = warnungGewitter == 0;

            if ((dirtyFlags & 0x3L) != 0) {
                // Each pair of bits records which branch a condition took. Only the 0x4 bit from
                // the thunderstorm check is read again, to decide whether to compute the
                // storm-or-hail icon tint.
                dirtyFlags |= noFrostWarning ? 0xA0000L : 0x50000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noRainWarning ? 0x8080L : 0x4040L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noWindWarning ? 0x200020L : 0x100010L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isHailWarning ? 0x200L : 0x100L;
            }
            // flag 0x4 marks an active thunderstorm warning
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noThunderWarning ? 0x808L : 0x404L;
            }

            // Each warning gets a text colour and an icon tint from resources. Inactive warnings
            // share R.color.noWarning, active labels turn black and active icons take their own
            // warning colour.
            frostWarningTextColor = noFrostWarning
                    ? getColorFromResource(this.mboundView18, R.color.noWarning)
                    : getColorFromResource(this.mboundView18, android.R.color.black);
            frostWarningIconTint = noFrostWarning
                    ? getColorFromResource(this.mboundView14, R.color.noWarning)
                    : getColorFromResource(this.mboundView14, R.color.frostWarning);
            rainWarningTextColor = noRainWarning
                    ? getColorFromResource(this.textView2, R.color.noWarning)
                    : getColorFromResource(this.textView2, android.R.color.black);
            rainWarningIconTint = noRainWarning
                    ? getColorFromResource(this.mboundView13, R.color.noWarning)
                    : getColorFromResource(this.mboundView13, R.color.rainWarning);
            // Adds 180 to the direction symbol value. A symbol of 90 becomes a rotation of 270,
            // and a missing symbol unboxes to 0 and gives 180.
            windDirectionRotation = safeUnbox(windrichtungsymbol) + 180;
            windWarningIconTint = noWindWarning
                    ? getColorFromResource(this.mboundView11, R.color.noWarning)
                    : getColorFromResource(this.mboundView11, R.color.windWarning);
            windWarningTextColor = noWindWarning
                    ? getColorFromResource(this.mboundView15, R.color.noWarning)
                    : getColorFromResource(this.mboundView15, android.R.color.black);
            // Chooses the thunderstorm label by level: exactly 2 shows the hail string, and any
            // other level, including 0, shows the thunder string.
            thunderWarningText = isHailWarning
                    ? this.mboundView16.getResources().getString(R.string.prediction_image_text_hail)
                    : this.mboundView16.getResources().getString(R.string.prediction_image_text_thunder);
            thunderWarningTextColor = noThunderWarning
                    ? getColorFromResource(this.mboundView16, R.color.noWarning)
                    : getColorFromResource(this.mboundView16, android.R.color.black);

            // Concatenates the first-threshold probability, a space and the percent string, so 40
            // becomes "40 " followed by the prediction_chart_axis_percent text.
            rainProbabilityText = probability + " "
                    + this.tvRain.getResources().getString(R.string.prediction_chart_axis_percent);
            // Rounds to whole degrees with Math.round, which rounds halves upward. 21.6 becomes
            // "22" and -0.5 becomes "0", each followed by the short degree string. The header view
            // is hidden when the value is null.
            headerTemperatureMaxText = Long.toString(Math.round(safeUnbox(headerTemperatureMax)))
                    + this.tvTemperatureMax.getResources().getString(R.string.prediction_degrees_short);
            headerTemperatureMinText = Long.toString(Math.round(safeUnbox(headerTemperatureMin)))
                    + this.tvTemperatureMin.getResources().getString(R.string.prediction_degrees_short);
            tempMinText = Long.toString(Math.round(safeUnbox(tempMin)))
                    + this.mboundView34.getResources().getString(R.string.prediction_degrees);
            tempMaxText = Long.toString(Math.round(safeUnbox(tempMax)))
                    + this.mboundView32.getResources().getString(R.string.prediction_degrees);
            bodentemperaturText = Long.toString(Math.round(safeUnbox(bodentemperatur)))
                    + this.mboundView35.getResources().getString(R.string.prediction_degrees);
            tempMittelText = Long.toString(Math.round(safeUnbox(tempMittel)))
                    + this.mboundView33.getResources().getString(R.string.prediction_degrees);
            // Unboxes windMax to an int (null becomes 0), then rounds it through the float
            // overload of Math.round, so the value is unchanged. 34 becomes "34" plus the km/h
            // string.
            int windMaxValue = safeUnbox(windMax);
            headerWindMaxText = Long.toString(Math.round(windMaxValue))
                    + this.tvWindMax.getResources().getString(R.string.prediction_kmph);
        }

        // The thunderstorm icon tint has three outcomes, decided in two steps: storm or hail
        // colour when a warning is active, then noWarning when the level is 0.
        int thunderWarningIconTint = 0;
        if ((dirtyFlags & 0x4L) != 0) {
            // Level 1 gives the storm colour. Any other nonzero level, such as 2, gives the hail
            // colour.
            boolean isStormWarning = warnungGewitter == 1;
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= isStormWarning ? 0x2000L : 0x1000L;
            }
            thunderWarningIconTint = isStormWarning
                    ? getColorFromResource(this.mboundView12, R.color.stormWarning)
                    : getColorFromResource(this.mboundView12, R.color.hailWarning);
        }
        // Overrides the colour chosen above with noWarning when the thunderstorm level is 0. On
        // passes without 0x1 or 0x2 the tint falls back to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (noThunderWarning) {
                thunderWarningIconTint = getColorFromResource(this.mboundView12, R.color.noWarning);
            }
        } else {
            thunderWarningIconTint = 0;
        }

        // Writes every vm-derived value to its view. On a full refresh this runs before the
        // fixed-resource block, so a call there on the same view takes effect last.
        if ((dirtyFlags & 0x3L) != 0) {
            // The header raindrop reuses the first threshold's drawable, and below it also takes
            // that threshold's alpha.
            BindingAdapters.setImageDrawable(this.ivRaindrop, above1DrawableRes);
            BindingAdapters.setWeatherIconSource(this.ivWeatherSymbol, wettersymbol);
            TextViewBindingAdapter.setText(this.ivWeatherText, wettertext);
            this.mboundView15.setTextColor(windWarningTextColor);
            TextViewBindingAdapter.setText(this.mboundView16, thunderWarningText);
            this.mboundView16.setTextColor(thunderWarningTextColor);
            this.mboundView18.setTextColor(frostWarningTextColor);
            // Each section toggles a divider and its container with the same flag, so no divider
            // is left standing above a hidden section.
            BindingAdapters.setVisibility(this.mboundView19, hasAnyNS);
            BindingAdapters.setVisibility(this.mboundView20, hasAnyNS);
            // Passing a null listener removes any earlier click handler, so with no view model
            // these areas stop responding to taps.
            this.mboundView21.setOnClickListener(vmOnPredictionPrecipitationInfoClick);
            BindingAdapters.setVisibility(this.mboundView22, hasPrecipitationProbabilityAbove1Text);
            PredictionSectionItemView.setSectionDescription(this.mboundView22, above1DescriptionTextRes);
            PredictionSectionItemView.setSectionIcon(this.mboundView22, above1DrawableRes);
            // This overload takes the threshold's alpha value. The full-refresh block below calls
            // another overload on the same row with a colour.
            PredictionSectionItemView.setSectionIconTint(this.mboundView22, above1DisplayAlpha);
            PredictionSectionItemView.setSectionvalue(this.mboundView22, precipitationProbabilityAbove1Text);
            BindingAdapters.setVisibility(this.mboundView23, hasPrecipitationProbabilityAbove2Text);
            PredictionSectionItemView.setSectionDescription(this.mboundView23, above2DescriptionTextRes);
            PredictionSectionItemView.setSectionIcon(this.mboundView23, above2DrawableRes);
            PredictionSectionItemView.setSectionIconTint(this.mboundView23, above2DisplayAlpha);
            PredictionSectionItemView.setSectionvalue(this.mboundView23, precipitationProbabilityAbove2Text);
            BindingAdapters.setVisibility(this.mboundView24, hasPrecipitationProbabilityAbove3Text);
            PredictionSectionItemView.setSectionDescription(this.mboundView24, above3DescriptionTextRes);
            PredictionSectionItemView.setSectionIcon(this.mboundView24, above3DrawableRes);
            PredictionSectionItemView.setSectionIconTint(this.mboundView24, above3DisplayAlpha);
            PredictionSectionItemView.setSectionvalue(this.mboundView24, precipitationProbabilityAbove3Text);
            this.mboundView25.setOnClickListener(vmOnShowExplanationVideoClick);
            BindingAdapters.setVisibility(this.mboundView26, hasNiederschlag);
            BindingAdapters.setVisibility(this.mboundView27, hasNiederschlag);
            this.mboundView28.setOnClickListener(vmOnPrecipitationInfoClick);
            BindingAdapters.setVisibility(this.mboundView29, hasNiederschlag);
            PredictionSectionItemView.setSectionDescription(this.mboundView29, precipitationPeriodText);
            PredictionSectionItemView.setSectionvalue(this.mboundView29, precipitationText);
            BindingAdapters.setVisibility(this.mboundView30, hasAnyTemps);
            BindingAdapters.setVisibility(this.mboundView31, hasAnyTemps);
            // Each row hides on its own null value, while the container depends on hasAnyTemps. A
            // row can thus be hidden inside a visible section.
            BindingAdapters.setVisibility(this.mboundView32, hasTempMax);
            PredictionSectionItemView.setSectionvalue(this.mboundView32, tempMaxText);
            BindingAdapters.setVisibility(this.mboundView33, hasTempMittel);
            PredictionSectionItemView.setSectionvalue(this.mboundView33, tempMittelText);
            BindingAdapters.setVisibility(this.mboundView34, hasTempMin);
            PredictionSectionItemView.setSectionvalue(this.mboundView34, tempMinText);
            // The soil-frost row is shown by the prediction's displayBodenFrost result, not by
            // whether bodentemperatur is null. When shown with no value it reads 0 degrees.
            BindingAdapters.setVisibility(this.mboundView35, displayBodenFrost);
            PredictionSectionItemView.setSectionvalue(this.mboundView35, bodentemperaturText);
            BindingAdapters.setVisibility(this.mboundView36, hasAnyWind);
            BindingAdapters.setVisibility(this.mboundView37, hasAnyWind);
            BindingAdapters.setVisibility(this.mboundView38, hasWindMax);
            PredictionSectionItemView.setSectionvalue(this.mboundView38, windMaxText);
            BindingAdapters.setVisibility(this.mboundView39, hasWindMittel);
            PredictionSectionItemView.setSectionvalue(this.mboundView39, windMittelText);
            BindingAdapters.setVisibility(this.mboundView40, hasWindrichtungsymbol);
            // The same angle rotates both the wind-direction row's icon and the header
            // wind-direction image.
            float windDirectionDegrees = windDirectionRotation;
            PredictionSectionItemView.setSectionIconRotation(this.mboundView40, windDirectionDegrees);
            PredictionSectionItemView.setSectionvalue(this.mboundView40, windRichtungsText);
            BindingAdapters.setVisibility(this.mboundView41, showSunMoonPrediction);
            BindingAdapters.setVisibility(this.mboundView42, showSunMoonPrediction);
            BindingAdapters.setVisibility(this.mboundView43, hasSunRise);
            PredictionSectionItemView.setSectionvalue(this.mboundView43, sunRise);
            BindingAdapters.setVisibility(this.mboundView44, hasSunSet);
            PredictionSectionItemView.setSectionvalue(this.mboundView44, sunSet);
            BindingAdapters.setVisibility(this.mboundView45, hasMoonRise);
            PredictionSectionItemView.setSectionvalue(this.mboundView45, moonRise);
            BindingAdapters.setVisibility(this.mboundView46, hasMoonSet);
            PredictionSectionItemView.setSectionvalue(this.mboundView46, moonSet);
            TextViewBindingAdapter.setText(this.mboundView47, moonPhase);
            BindingAdapters.setVisibility(this.mboundView47, hasMoonPhase);
            TextViewBindingAdapter.setText(this.mboundView48, moonSign);
            BindingAdapters.setVisibility(this.mboundView48, hasMoonSign);
            BindingAdapters.setVisibility(this.mboundView49, hasVerdunstungText);
            BindingAdapters.setVisibility(this.mboundView50, hasVerdunstungText);
            // No visibility call targets this row. It appears or hides with its parent container
            // in slot 50.
            PredictionSectionItemView.setSectionvalue(this.mboundView51, verdunstungText);
            BindingAdapters.setVisibility(this.mboundView52, showVegetation);
            BindingAdapters.setVisibility(this.mboundView53, showVegetation);
            // BindingAdapters sets these texts from possibly null Integers. The section around
            // them is controlled only by showVegetation.
            BindingAdapters.getVegetationText1(this.mboundView54, vegetationVsLastYear);
            BindingAdapters.getVegetationText2(this.mboundView55, vegetationVsAverage);
            BindingAdapters.setVisibility(this.mboundView56, hasTrend);
            BindingAdapters.setVisibility(this.mboundView57, hasTrend);
            TextViewBindingAdapter.setText(this.mboundView58, trendTitle);
            TextViewBindingAdapter.setText(this.mboundView59, predictionText);
            this.textView2.setTextColor(rainWarningTextColor);
            TextViewBindingAdapter.setText(this.tvRain, rainProbabilityText);
            TextViewBindingAdapter.setText(this.tvRainSum, precipitationText);
            TextViewBindingAdapter.setText(this.tvTemperatureMax, headerTemperatureMaxText);
            BindingAdapters.setVisibility(this.tvTemperatureMax, hasHeaderTemperatureMax);
            BindingAdapters.setVisibility(this.tvTemperatureMin, hasHeaderTemperatureMin);
            TextViewBindingAdapter.setText(this.tvTemperatureMin, headerTemperatureMinText);
            TextViewBindingAdapter.setText(this.tvWindMax, headerWindMaxText);
            BindingAdapters.setVisibility(this.warningContainer, showWarnings);
            // View.setAlpha and View.setRotation exist only from API level 11, so older platforms
            // skip these two writes.
            if (getBuildSdkInt() >= 11) {
                this.ivRaindrop.setAlpha(above1DisplayAlpha);
                this.ivWindDirection.setRotation(windDirectionDegrees);
            }
            // ImageView.setImageTintList exists only from API level 21, so the warning icon tints
            // are skipped below that level.
            if (getBuildSdkInt() >= 21) {
                this.mboundView11.setImageTintList(ColorStateList.valueOf(windWarningIconTint));
                this.mboundView12.setImageTintList(ColorStateList.valueOf(thunderWarningIconTint));
                this.mboundView13.setImageTintList(ColorStateList.valueOf(rainWarningIconTint));
                this.mboundView14.setImageTintList(ColorStateList.valueOf(frostWarningIconTint));
            }
        }
        // Fixed drawables, labels and tints that never depend on the view model. They are applied
        // only on a full refresh, never on a plain view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setImageDrawable(this.mboundView11, R.drawable.ic_wetterwarnung_wind);
            BindingAdapters.setImageDrawable(this.mboundView12, R.drawable.ic_wetterwarnung_gewitter);
            BindingAdapters.setImageDrawable(this.mboundView13, R.drawable.ic_wetterwarnung_starkregen);
            BindingAdapters.setImageDrawable(this.mboundView14, R.drawable.ic_wetterwarnung_frost);
            // Tints the three probability icons with the raindrop colour. This runs after the
            // alpha overload above on the same rows.
            PredictionSectionItemView.setSectionIconTint(this.mboundView22,
                    getColorFromResource(this.mboundView22, R.color.rainDrop));
            PredictionSectionItemView.setSectionIconTint(this.mboundView23,
                    getColorFromResource(this.mboundView23, R.color.rainDrop));
            PredictionSectionItemView.setSectionIconTint(this.mboundView24,
                    getColorFromResource(this.mboundView24, R.color.rainDrop));
            PredictionSectionItemView.setSectionIcon(this.mboundView29,
                    AppCompatResources.getDrawable(this.mboundView29.getContext(), R.drawable.ic_mm));
            PredictionSectionItemView.setSectionDescription(this.mboundView32,
                    this.mboundView32.getResources().getString(R.string.prediction_temperature_max));
            PredictionSectionItemView.setSectionIcon(this.mboundView32,
                    AppCompatResources.getDrawable(this.mboundView32.getContext(), R.drawable.ic_temperatur_max));
            PredictionSectionItemView.setSectionDescription(this.mboundView33,
                    this.mboundView33.getResources().getString(R.string.prediction_temperature_med));
            PredictionSectionItemView.setSectionIcon(this.mboundView33,
                    AppCompatResources.getDrawable(this.mboundView33.getContext(), R.drawable.ic_temperatur_mid));
            PredictionSectionItemView.setSectionDescription(this.mboundView34,
                    this.mboundView34.getResources().getString(R.string.prediction_temperature_min));
            PredictionSectionItemView.setSectionIcon(this.mboundView34,
                    AppCompatResources.getDrawable(this.mboundView34.getContext(), R.drawable.ic_temperatur_min));
            PredictionSectionItemView.setSectionDescription(this.mboundView35,
                    this.mboundView35.getResources().getString(R.string.prediction_soil_frost));
            PredictionSectionItemView.setSectionIcon(this.mboundView35,
                    AppCompatResources.getDrawable(this.mboundView35.getContext(), R.drawable.ic_wetterwarnung_frost));
            PredictionSectionItemView.setSectionIconTint(this.mboundView35,
                    getColorFromResource(this.mboundView35, R.color.frostWarning));
            PredictionSectionItemView.setSectionDescription(this.mboundView38,
                    this.mboundView38.getResources().getString(R.string.prediction_wind_max));
            PredictionSectionItemView.setSectionIcon(this.mboundView38,
                    AppCompatResources.getDrawable(this.mboundView38.getContext(), R.drawable.ic_wetter_wind_max));
            PredictionSectionItemView.setSectionDescription(this.mboundView39,
                    this.mboundView39.getResources().getString(R.string.prediction_wind_med));
            PredictionSectionItemView.setSectionIcon(this.mboundView39,
                    AppCompatResources.getDrawable(this.mboundView39.getContext(), R.drawable.ic_wetter_wind_mid));
            PredictionSectionItemView.setSectionDescription(this.mboundView40,
                    this.mboundView40.getResources().getString(R.string.prediction_wind_from));
            PredictionSectionItemView.setSectionIcon(this.mboundView40,
                    AppCompatResources.getDrawable(this.mboundView40.getContext(), R.drawable.ic_wind_direction));
            PredictionSectionItemView.setSectionDescription(this.mboundView43,
                    this.mboundView43.getResources().getString(R.string.prediction_sun_rise));
            PredictionSectionItemView.setSectionIcon(this.mboundView43,
                    AppCompatResources.getDrawable(this.mboundView43.getContext(), R.drawable.ic_wetter_sonnenaufgang));
            PredictionSectionItemView.setSectionDescription(this.mboundView44,
                    this.mboundView44.getResources().getString(R.string.prediction_sun_set));
            PredictionSectionItemView.setSectionIcon(this.mboundView44,
                    AppCompatResources.getDrawable(this.mboundView44.getContext(), R.drawable.ic_sundown));
            PredictionSectionItemView.setSectionDescription(this.mboundView45,
                    this.mboundView45.getResources().getString(R.string.prediction_moon_rise));
            PredictionSectionItemView.setSectionIcon(this.mboundView45,
                    AppCompatResources.getDrawable(this.mboundView45.getContext(), R.drawable.ic_moonup));
            PredictionSectionItemView.setSectionDescription(this.mboundView46,
                    this.mboundView46.getResources().getString(R.string.prediction_moon_set));
            PredictionSectionItemView.setSectionIcon(this.mboundView46,
                    AppCompatResources.getDrawable(this.mboundView46.getContext(), R.drawable.ic_moondown));
            PredictionSectionItemView.setSectionIcon(this.mboundView51,
                    AppCompatResources.getDrawable(this.mboundView51.getContext(), R.drawable.ic_nebel));
        }
    }

    /**
     * Forwards taps to onPredictionPrecipitationInfoClick of the stored view model. setValue
     * returns null for a null view model, so a view never gets this listener with nothing to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PredictionItemViewModel value;
        public OnClickListenerImpl setValue(PredictionItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPredictionPrecipitationInfoClick(arg0); 
        }
    }

    /**
     * Same pattern as the first listener, forwarding taps to onShowExplanationVideoClick. It is
     * attached to the container in slot 25.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PredictionItemViewModel value;
        public OnClickListenerImpl1 setValue(PredictionItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onShowExplanationVideoClick(arg0); 
        }
    }

    /**
     * Same pattern again, forwarding taps to onPrecipitationInfoClick. It is attached to the
     * container in slot 28, inside the precipitation-amount section.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PredictionItemViewModel value;
        public OnClickListenerImpl2 setValue(PredictionItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPrecipitationInfoClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
