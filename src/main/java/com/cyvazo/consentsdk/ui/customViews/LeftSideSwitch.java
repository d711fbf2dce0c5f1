/*
 * Builds a clickable row holding a text label and a switch from an inflated layout binding, and
 * keeps the on/off state in its own isChecked field rather than reading it back from the inner
 * switch. Tapping the row while enabled flips that field, pushes it to the inner switch and then
 * tells the registered listener. Calling setChecked directly updates the state without telling the
 * listener. Text and colour go straight to the label, and getText returns the last value passed to
 * setText.
 */
package com.cyvazo.consentsdk.ui.customViews;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.cyvazo.consentsdk.databinding.LeftSideSwitchBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LeftSideSwitch extends LinearLayout {

    /**
     * Holds the checked state; the inner switch view only mirrors it, possibly one posted message
     * later.
     */
    private boolean isChecked;
    private CompoundButton.OnCheckedChangeListener listener;
    private final LeftSideSwitchBinding binding;
    private Spanned text;

    public LeftSideSwitch(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // Inflates the row layout and attaches it to this view (third argument true), so the
        // binding's views become children of this LinearLayout; all three constructors repeat the
        // same steps.
        LeftSideSwitchBinding viewBinding = LeftSideSwitchBinding.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "viewBinding(...)");
        this.binding = viewBinding;
        // Starts empty so getText never returns null before setText is called.
        text = new SpannableStringBuilder("");
        initialize();
    }

    public LeftSideSwitch(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        LeftSideSwitchBinding viewBinding = LeftSideSwitchBinding.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "viewBinding(...)");
        this.binding = viewBinding;
        text = new SpannableStringBuilder("");
        initialize();
    }

    public LeftSideSwitch(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        LeftSideSwitchBinding viewBinding = LeftSideSwitchBinding.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "viewBinding(...)");
        this.binding = viewBinding;
        text = new SpannableStringBuilder("");
        initialize();
    }

    private final void handleSwitchClick() {
        // The listener sits on the whole row view, so a tap anywhere on it toggles; while this
        // view is disabled, taps are ignored.
        binding.leftSideSwitch.setOnClickListener(view -> {
            if (isEnabled()) {
                setChecked(!isChecked);
                // Sets the inner switch at once as well, so its state already matches when the
                // listener below runs; the update posted by setChecked later repeats the same
                // value.
                binding.leftSideSwitchSwitch.setChecked(isChecked);
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = listener;
                if (onCheckedChangeListener != null) {
                    // Reports the inner switch as the button together with the new state, e.g.
                    // true after one tap from false; nothing is called if no listener was set.
                    onCheckedChangeListener.onCheckedChanged(binding.leftSideSwitchSwitch, isChecked);
                }
            }
        });
    }

    private void initialize() {
        handleSwitchClick();
    }

    public final Spanned getText() {
        return text;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean checked) {
        // The switch update goes onto the view's message queue and runs later, while the field
        // below changes at once, so isChecked() returns the new value straight away.
        binding.leftSideSwitchSwitch.post(() -> {
            binding.leftSideSwitchSwitch.setChecked(checked);
        });
        isChecked = checked;
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // Keeps the inner switch's look in step, while the click handler checks this view's own
        // isEnabled.
        binding.leftSideSwitchSwitch.setEnabled(enable);
    }

    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        Intrinsics.checkNotNullParameter(onCheckedChangeListener, "onCheckedChangeListener");
        listener = onCheckedChangeListener;
    }

    public final void setText(Spanned value) {
        Intrinsics.checkNotNullParameter(value, "value");
        binding.leftSideSwitchText.setText(value);
        text = value;
    }

    public final void setTextColor(int color) {
        binding.leftSideSwitchText.setTextColor(color);
    }
}
