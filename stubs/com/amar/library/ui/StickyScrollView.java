/* Stand-in: StickyScrollView (com.amar.library, not served), written from the app's calls: a NestedScrollView whose optional app:stickyHeader child stays pinned at the top once scrolled past. */
package com.amar.library.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.amar.library.R;

public class StickyScrollView extends NestedScrollView {

    private int stickyHeaderId = View.NO_ID;

    public StickyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView, defStyleAttr, 0);
        stickyHeaderId = a.getResourceId(R.styleable.StickyScrollView_stickyHeader, View.NO_ID);
        a.recycle();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        pinHeader();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        pinHeader();
    }

    /** Moves the header down by as much as it would have left the top. */
    private void pinHeader() {
        View header = stickyHeaderId == View.NO_ID ? null : findViewById(stickyHeaderId);
        if (header == null) return;
        int top = 0;
        for (View v = header; v != this && v != null; v = (View) v.getParent()) top += v.getTop();
        float shift = Math.max(0, getScrollY() - top);
        header.setTranslationY(shift);
        header.setTranslationZ(shift > 0 ? 1f : 0f);
    }
}
