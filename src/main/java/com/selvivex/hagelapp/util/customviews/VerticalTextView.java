/*
 * Text view drawn rotated a quarter turn. It reads top to bottom unless its gravity was bottom at
 * construction or setTopDown changes it. Measuring swaps the width and height specs and results,
 * so the text is laid out along the view's height.
 */
package com.selvivex.hagelapp.util.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {

    private boolean topDown;

    public VerticalTextView(Context context) {
        super(context,null);
        init();
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        final int gravity = getGravity();
        // Bottom gravity becomes top gravity and selects bottom-up drawing; the horizontal part of
        // the gravity is kept.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            topDown = false;
        } else {
            topDown = true;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        canvas.save();

        // Top-down moves the origin to the right edge and turns clockwise; bottom-up moves it to
        // the bottom edge and turns counterclockwise.
        if (topDown) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        // Draws the text layout directly, offset by the padding, instead of calling the superclass
        // draw.
        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    public void setTopDown(boolean topDown) {
        this.topDown = topDown;
    }
}
