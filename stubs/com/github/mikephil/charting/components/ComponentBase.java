/* Stand-in: MPAndroidChart 3.0.x ComponentBase, written from the app's calls: enabled flag, text colour and size. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }

    public float getTextSize() { return mTextSize; }

    /**
     * The stored offset is converted from dp to pixels on each call here, while the library's
     * getter returns the field as stored.
     */
    public float getXOffset() { return Utils.convertDpToPixel(mXOffset); }
    public float getYOffset() { return Utils.convertDpToPixel(mYOffset); }
}
