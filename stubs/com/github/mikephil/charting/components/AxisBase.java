// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// An axis: its range (fixed by the app or taken from the data), label count, what it draws, and the
// formatter of its labels. The app calls several members by their short build names (below).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected boolean drawLabels = true;
    protected int gridColor = 0xFFA0A0A0;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected boolean customMin;
    protected boolean customMax;
    protected float axisMinimum;
    protected float axisMaximum;
    protected ValueFormatter valueFormatter;

    /** Draws grid lines (setDrawGridLines). */
    public void K(boolean enabled) {
        drawGridLines = enabled;
    }

    /** Draws the axis line (setDrawAxisLine). */
    public void L(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** Draws the labels (setDrawLabels). */
    public void J(boolean enabled) {
        drawLabels = enabled;
    }

    /** Colour of the grid lines (setGridColor). */
    public void N(int color) {
        gridColor = color;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    /** Number of labels (setLabelCount). */
    public void O(int count) {
        setLabelCount(count, false);
    }

    /** Fixes the lower end of the range (setAxisMinimum). */
    public void I(float min) {
        customMin = true;
        axisMinimum = min;
    }

    /** Fixes the upper end of the range (setAxisMaximum). */
    public void H(float max) {
        customMax = true;
        axisMaximum = max;
    }

    /** The lower end of the range (getAxisMinimum). */
    public float p() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new ValueFormatter();
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Sets the range from the data, unless the app fixed either end. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) axisMinimum = dataMin;
        if (!customMax) axisMaximum = dataMax;
        if (axisMaximum == axisMinimum) axisMaximum = axisMinimum + 1f;
    }

    /** The labels of the axis: labelCount values evenly spread over the range, formatted. */
    public String[] labels() {
        int count = Math.max(labelCount, 2);
        String[] out = new String[count];
        for (int i = 0; i < count; i++) {
            float value = axisMinimum + (axisMaximum - axisMinimum) * i / (count - 1);
            out[i] = getValueFormatter().getAxisLabel(value, this);
        }
        return out;
    }
}
