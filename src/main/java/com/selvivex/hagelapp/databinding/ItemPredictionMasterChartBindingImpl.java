/*
 * Binds one prediction chart item to a ChartMvvm.ViewModel. It writes ten per-day labels with
 * their colours, first/middle/last day texts and sums, and both axis labels into text views, and
 * feeds booleans to BindingAdapters.setVisibility. Changes reach the views through mDirtyFlags:
 * setVm and a BR._all change on the model set bit 0x1, and invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the lock, then reads every value from the model in one pass and
 * writes them all. The constructor fills a 30-slot bindings array, hands thirteen of those views
 * to the superclass, keeps the rest in private fields and queues the first bind.
 */
package com.selvivex.hagelapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivex.hagelapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPredictionMasterChartBindingImpl extends ItemPredictionMasterChartBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but carry no binding expression to fixed slots 22 to 29 of
        // the bindings array. For example, R.id.chart lands in slot 29, which the constructor
        // casts to CustomCombinedChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.control_container, 22);
        sViewsWithIds.put(R.id.tv_title_diagram, 23);
        sViewsWithIds.put(R.id.toggle_button_prediction_diagram, 24);
        sViewsWithIds.put(R.id.button_prediction_diagram_temperature, 25);
        sViewsWithIds.put(R.id.button_prediction_diagram_wind, 26);
        sViewsWithIds.put(R.id.x_axis_label_area, 27);
        sViewsWithIds.put(R.id.negative_margin, 28);
        sViewsWithIds.put(R.id.chart, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These private fields hold bound views the superclass does not expose, and each number is the
     * view's slot in the bindings array, so mboundView12 is bindings[12].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 30-slot array, placing tagged views
     * by tag and id-only views through sViewsWithIds. The private constructor then unpacks that
     * array.
     */
    public ItemPredictionMasterChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemPredictionMasterChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks. Slot 0 is used for the view
        // model in setVm.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.selvivex.hagelapp.util.customviews.CustomCombinedChart) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.legacy.widget.Space) bindings[28]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.selvivex.hagelapp.util.customviews.VerticalTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.selvivex.hagelapp.util.customviews.VerticalTextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            );
        // Slot 0 holds the root layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to place the view in its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The views kept in superclass fields also had binding tags, and those are cleared here in
        // the same way.
        this.tvAxis10TBottom.setTag(null);
        this.tvAxisBottom.setTag(null);
        this.tvLeftAxis.setTag(null);
        this.tvMiddleLabel.setTag(null);
        this.tvRightAxis.setTag(null);
        // Stores this binding on the root view so the binding can later be found from it.
        setRootTag(root);
        // Queues the first full bind, so the views are filled even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the vm variable
        if (11 == variableId) {
            setVm((com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartMvvm.ViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 11 changed before the rebind is queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all marks the model dirty. A notification for a single
     * property id returns false, so the views keep their values until a full change, setVm or
     * invalidateAll.
     */
    private boolean onChangeVm(com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartMvvm.ViewModel Vm, int fieldId) {
        if (fieldId == com.selvivex.hagelapp.BR._all) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: every text is null and every colour is 0.
        // Every visibility flag is false except the negated T10 flag, which becomes true.
        java.lang.String vmDay0 = null;
        java.lang.String vmFirstDay = null;
        java.lang.String vmMiddleDay = null;
        int vmDayTextColor6 = 0;
        int vmDayTextColor8 = 0;
        boolean vmIsT10Diagram = false;
        java.lang.String vmDay1 = null;
        boolean vmIsT10DiagramViewGONEViewVISIBLE = false;
        java.lang.String vmLastDaySum = null;
        java.lang.String vmDay3 = null;
        java.lang.String vmFirstDaySum = null;
        int vmDayTextColor0 = 0;
        java.lang.String vmDay7 = null;
        int vmDayTextColor4 = 0;
        java.lang.String vmDay8 = null;
        java.lang.String vmRightLabel = null;
        java.lang.String vmDay9 = null;
        // mVm is read once, so every value in this pass comes from the same model even if setVm
        // runs meanwhile.
        com.selvivex.hagelapp.ui.main.prediction.chartitem.ChartMvvm.ViewModel vm = mVm;
        java.lang.String vmDay5 = null;
        java.lang.String vmDay2 = null;
        java.lang.String vmDay4 = null;
        int vmRightLabelColorRes = 0;
        java.lang.String vmLastDay = null;
        java.lang.String vmMiddleDaySum = null;
        int vmLeftLabelColorRes = 0;
        java.lang.String vmDay6 = null;
        java.lang.String vmLeftLabel = null;
        int vmDayTextColor1 = 0;
        int vmDayTextColor2 = 0;
        int vmDayTextColor3 = 0;
        int vmDayTextColor5 = 0;
        int vmDayTextColor7 = 0;
        int vmDayTextColor9 = 0;
        boolean vmFirstDaySumEmptyJavaLangStringEmptyFalse = false;
        boolean vmLastDaySumEmptyJavaLangStringEmptyFalse = false;
        boolean vmLastDayEmptyJavaLangStringEmptyFalse = false;
        boolean vmMiddleDaySumEmptyJavaLangStringEmptyFalse = false;
        int vmRightLabelColorResGetRootGetContextGetResourcesGetColorVmRightLabelColorRes = 0;
        int vmLeftLabelColorResGetRootGetContextGetResourcesGetColorVmLeftLabelColorRes = 0;

        // Mask 0x3 covers both the model bit and the invalidateAll bit. After setVm, for example,
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so all values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model these reads are skipped and the defaults above are used. The
                // derived values after this block are still computed from those defaults.
                if (vm != null) {
                    // read vm.dayTextColor(6)
                    vmDayTextColor6 = vm.getDayTextColor(6);
                    // read vm.day(2)
                    vmDay2 = vm.getDay(2);
                    // read vm.isT10Diagram()
                    vmIsT10Diagram = vm.isT10Diagram();
                    // read vm.day(1)
                    vmDay1 = vm.getDay(1);
                    // read vm.day(4)
                    vmDay4 = vm.getDay(4);
                    // read vm.firstDaySum
                    vmFirstDaySum = vm.getFirstDaySum();
                    // read vm.dayTextColor(5)
                    vmDayTextColor5 = vm.getDayTextColor(5);
                    // read vm.day(0)
                    vmDay0 = vm.getDay(0);
                    // read vm.rightLabelColorRes
                    vmRightLabelColorRes = vm.getRightLabelColorRes();
                    // read vm.day(5)
                    vmDay5 = vm.getDay(5);
                    // read vm.dayTextColor(8)
                    vmDayTextColor8 = vm.getDayTextColor(8);
                    // read vm.firstDay
                    vmFirstDay = vm.getFirstDay();
                    // read vm.leftLabelColorRes
                    vmLeftLabelColorRes = vm.getLeftLabelColorRes();
                    // read vm.day(6)
                    vmDay6 = vm.getDay(6);
                    // read vm.dayTextColor(7)
                    vmDayTextColor7 = vm.getDayTextColor(7);
                    // read vm.middleDaySum
                    vmMiddleDaySum = vm.getMiddleDaySum();
                    // read vm.dayTextColor(1)
                    vmDayTextColor1 = vm.getDayTextColor(1);
                    // read vm.day(7)
                    vmDay7 = vm.getDay(7);
                    // read vm.day(8)
                    vmDay8 = vm.getDay(8);
                    // read vm.dayTextColor(0)
                    vmDayTextColor0 = vm.getDayTextColor(0);
                    // read vm.lastDaySum
                    vmLastDaySum = vm.getLastDaySum();
                    // read vm.rightLabel
                    vmRightLabel = vm.getRightLabel();
                    // read vm.day(9)
                    vmDay9 = vm.getDay(9);
                    // read vm.dayTextColor(9)
                    vmDayTextColor9 = vm.getDayTextColor(9);
                    // read vm.leftLabel
                    vmLeftLabel = vm.getLeftLabel();
                    // read vm.middleDay
                    vmMiddleDay = vm.getMiddleDay();
                    // read vm.dayTextColor(4)
                    vmDayTextColor4 = vm.getDayTextColor(4);
                    // read vm.dayTextColor(2)
                    vmDayTextColor2 = vm.getDayTextColor(2);
                    // read vm.day(3)
                    vmDay3 = vm.getDay(3);
                    // read vm.lastDay
                    vmLastDay = vm.getLastDay();
                    // read vm.dayTextColor(3)
                    vmDayTextColor3 = vm.getDayTextColor(3);
                }
            // read !vm.isT10Diagram()
            vmIsT10DiagramViewGONEViewVISIBLE = !vmIsT10Diagram;
            // read vm.firstDaySum != null
            vmFirstDaySumEmptyJavaLangStringEmptyFalse = (vmFirstDaySum) != (null);
            // read getRoot().getContext().getResources().getColor(vm.rightLabelColorRes)
            vmRightLabelColorResGetRootGetContextGetResourcesGetColorVmRightLabelColorRes = getRoot().getContext().getResources().getColor(vmRightLabelColorRes);
            // read getRoot().getContext().getResources().getColor(vm.leftLabelColorRes)
            vmLeftLabelColorResGetRootGetContextGetResourcesGetColorVmLeftLabelColorRes = getRoot().getContext().getResources().getColor(vmLeftLabelColorRes);
            // read vm.lastDaySum != null
            vmLastDaySumEmptyJavaLangStringEmptyFalse = (vmLastDaySum) != (null);
            // read vm.lastDay != null
            vmLastDayEmptyJavaLangStringEmptyFalse = (vmLastDay) != (null);
            // read vm.middleDaySum != null
            vmMiddleDaySumEmptyJavaLangStringEmptyFalse = (vmMiddleDaySum) != (null);
        }
        // The same mask guards the writes, so views are touched only in a pass where the values
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The last-day text and the container in slot 8 (written later) both use one flag.
            // That flag is true only when lastDay is non-null.
            TextViewBindingAdapter.setText(this.mboundView10, vmLastDay);
            this.mboundView10.setTextColor(vmDayTextColor2);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView10, vmLastDayEmptyJavaLangStringEmptyFalse);
            // Views in slots 12 to 21 show day(0) to day(9) in order, each with the colour of the
            // same index. For example, mboundView15 shows day(3) in dayTextColor(3).
            TextViewBindingAdapter.setText(this.mboundView12, vmDay0);
            this.mboundView12.setTextColor(vmDayTextColor0);
            TextViewBindingAdapter.setText(this.mboundView13, vmDay1);
            this.mboundView13.setTextColor(vmDayTextColor1);
            TextViewBindingAdapter.setText(this.mboundView14, vmDay2);
            this.mboundView14.setTextColor(vmDayTextColor2);
            TextViewBindingAdapter.setText(this.mboundView15, vmDay3);
            this.mboundView15.setTextColor(vmDayTextColor3);
            TextViewBindingAdapter.setText(this.mboundView16, vmDay4);
            this.mboundView16.setTextColor(vmDayTextColor4);
            TextViewBindingAdapter.setText(this.mboundView17, vmDay5);
            this.mboundView17.setTextColor(vmDayTextColor5);
            TextViewBindingAdapter.setText(this.mboundView18, vmDay6);
            this.mboundView18.setTextColor(vmDayTextColor6);
            TextViewBindingAdapter.setText(this.mboundView19, vmDay7);
            this.mboundView19.setTextColor(vmDayTextColor7);
            TextViewBindingAdapter.setText(this.mboundView20, vmDay8);
            this.mboundView20.setTextColor(vmDayTextColor8);
            TextViewBindingAdapter.setText(this.mboundView21, vmDay9);
            this.mboundView21.setTextColor(vmDayTextColor9);
            // Each sum view gets true for visibility whenever its string is non-null, so an empty
            // string still passes true.
            TextViewBindingAdapter.setText(this.mboundView4, vmFirstDaySum);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView4, vmFirstDaySumEmptyJavaLangStringEmptyFalse);
            // The first-day label shares dayTextColor(0) with the view in slot 12.
            TextViewBindingAdapter.setText(this.mboundView5, vmFirstDay);
            this.mboundView5.setTextColor(vmDayTextColor0);
            TextViewBindingAdapter.setText(this.mboundView6, vmMiddleDaySum);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView6, vmMiddleDaySumEmptyJavaLangStringEmptyFalse);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView8, vmLastDayEmptyJavaLangStringEmptyFalse);
            TextViewBindingAdapter.setText(this.mboundView9, vmLastDaySum);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.mboundView9, vmLastDaySumEmptyJavaLangStringEmptyFalse);
            // The T10 axis view receives isT10Diagram and the other bottom axis view receives its
            // negation, so exactly one of the two gets true. For example, isT10Diagram false gives
            // false and true.
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.tvAxis10TBottom, vmIsT10Diagram);
            com.selvivex.hagelapp.util.BindingAdapters.setVisibility(this.tvAxisBottom, vmIsT10DiagramViewGONEViewVISIBLE);
            // The left and right axis colours were resolved from the model's colour resource ids
            // through getColor in the read phase.
            TextViewBindingAdapter.setText(this.tvLeftAxis, vmLeftLabel);
            this.tvLeftAxis.setTextColor(vmLeftLabelColorResGetRootGetContextGetResourcesGetColorVmLeftLabelColorRes);
            // The middle label is coloured with dayTextColor(1).
            TextViewBindingAdapter.setText(this.tvMiddleLabel, vmMiddleDay);
            this.tvMiddleLabel.setTextColor(vmDayTextColor1);
            TextViewBindingAdapter.setText(this.tvRightAxis, vmRightLabel);
            this.tvRightAxis.setTextColor(vmRightLabelColorResGetRootGetContextGetResourcesGetColorVmRightLabelColorRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
