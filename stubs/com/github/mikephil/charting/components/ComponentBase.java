// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// Base of the chart's parts (axes, legend, description): enabled flag, text colour, size, typeface.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {

    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = 10f;
    protected float xOffset;
    protected Typeface typeface;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /** Text size of the labels (setTextSize). */
    public void i(float size) {
        textSize = size;
    }

    /** Horizontal offset of the labels (setXOffset). */
    public void k(float offset) {
        xOffset = offset;
    }
}
