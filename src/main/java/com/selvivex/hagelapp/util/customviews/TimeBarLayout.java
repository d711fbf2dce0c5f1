/*
 * Shows one plain view per overlay entry. drawTimeBar recreates the children, and updateItems
 * later restyles them in place by position, giving the entry at index a filled background. Both
 * methods dim missing or unloaded entries and use red backgrounds for prediction entries and black
 * ones otherwise.
 */
package com.selvivex.hagelapp.util.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.local.overlay.OverlayData;

import androidx.core.content.ContextCompat;

public class TimeBarLayout extends LinearLayout {

    public TimeBarLayout(Context context) {
        super(context);
    }

    public TimeBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void drawTimeBar(Context context, OverlayData[] p_overlayData) {
        if (p_overlayData == null) return;
        removeAllViews();

        // One LayoutParams instance is shared by every child, so all children get weight 1 and the
        // same margins from the dimension resources.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        layoutParams.bottomMargin = (int) context.getResources().getDimension(R.dimen.timebar_item_margin_bottom);
        layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.timebar_item_margin_top);
        layoutParams.setMarginStart((int) context.getResources().getDimension(R.dimen.timebar_item_margin_start));
        layoutParams.setMarginEnd((int) context.getResources().getDimension(R.dimen.timebar_item_margin_end));

        for (int i = 0; i < p_overlayData.length; i++) {
            View view = new View(context);
            view.setLayoutParams(layoutParams);
            // A null entry is dimmed and gets no background; an entry that is present but not
            // loaded is dimmed but still styled.
            if (p_overlayData[i] == null || !p_overlayData[i].isLoaded()) {
                view.setAlpha(0.2f);
            }
            if (p_overlayData[i] != null) {
                view.setBackground(ContextCompat.getDrawable(context, p_overlayData[i].getType() == OverlayData.TYPE_PREDICTION ? R.drawable.timebar_button_red : R.drawable.timebar_button_black));
            }
            this.addView(view);
        }
    }

    public void updateItems(Context context, OverlayData[] p_overlayData, int index) {
        if (p_overlayData == null) return;

        // Relies on children made by drawTimeBar in the same order; positions without a child are
        // skipped. With index 2 and types prediction, other, prediction, the backgrounds become
        // red, black and red filled.
        for (int i = 0; i < p_overlayData.length; i++) {
            final View childAt = getChildAt(i);

            if (childAt != null) {
                if (p_overlayData[i] == null || !p_overlayData[i].isLoaded()) {
                    childAt.setAlpha(0.2f);
                }
                if (p_overlayData[i] != null) {
                    childAt.setBackground(ContextCompat.getDrawable(context, p_overlayData[i].getType() == OverlayData.TYPE_PREDICTION ? (i == index ? R.drawable.timebar_button_red_filled : R.drawable.timebar_button_red) : (i == index ? R.drawable.timebar_button_black_filled : R.drawable.timebar_button_black)));
                }
            }
        }
    }
}
