/* Stand-in: ViewPagerIndicator's CirclePageIndicator (not served for AndroidX), written from the app's calls: one circle per page of a ViewPager, the current one filled. */
package com.viewpagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final boolean centered;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private float pageOffset;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        // Only these five attributes are read, so orientation and snap styles have no effect here,
        // unlike in the real view.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyle, 0);
        pagePaint.setColor(a.getColor(R.styleable.CirclePageIndicator_pageColor, Color.TRANSPARENT));
        strokePaint.setStyle(Paint.Style.STROKE);
        // Stroke width is always one density unit here; the real indicator reads it from the
        // strokeWidth attribute.
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(a.getColor(R.styleable.CirclePageIndicator_strokeColor, Color.LTGRAY));
        fillPaint.setColor(a.getColor(R.styleable.CirclePageIndicator_fillColor, Color.WHITE));
        radius = a.getDimension(R.styleable.CirclePageIndicator_radius, 3f * density);
        centered = a.getBoolean(R.styleable.CirclePageIndicator_centered, true);
        a.recycle();
    }

    public void setViewPager(ViewPager view) {
        // A ViewPager without an adapter is accepted and shows no circles; the real indicator
        // throws IllegalStateException for it.
        if (viewPager == view) return;
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        // an adapter set or swapped later changes the number of circles
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> {
            requestLayout();
            invalidate();
        });
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    /** Page changes of the ViewPager are passed on to this listener. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + strokePaint.getStrokeWidth() + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) return;
        float step = radius * 3;
        float left = getPaddingLeft() + radius;
        if (centered) left += (getWidth() - getPaddingLeft() - getPaddingRight() - (count - 1) * step - 2 * radius) / 2f;
        float y = getPaddingTop() + radius + strokePaint.getStrokeWidth() / 2f;
        for (int i = 0; i < count; i++) {
            float x = left + i * step;
            if (pagePaint.getAlpha() > 0) canvas.drawCircle(x, y, radius, pagePaint);
            canvas.drawCircle(x, y, radius - strokePaint.getStrokeWidth() / 2f, strokePaint);
        }
        canvas.drawCircle(left + (currentPage + pageOffset) * step, y, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // The current page moves on every selection, even mid-scroll; the real view without snap
        // changes it here only when scrolling is idle.
        currentPage = position;
        pageOffset = 0f;
        invalidate();
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) listener.onPageScrollStateChanged(state);
    }
}
