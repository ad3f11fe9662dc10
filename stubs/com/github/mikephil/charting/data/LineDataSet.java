// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// A line's entries, their bounds, and how the line is drawn. The app calls most styling members by
// their short build names (below).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    private final List<Entry> entries;
    private final String label;
    private float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE, xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;

    int color = Color.rgb(140, 234, 255);
    float lineWidth = 1f;
    float circleRadius = 4f;
    float circleHoleRadius = 2f;
    int circleColor = Color.rgb(140, 234, 255);
    boolean drawCircles = true;
    boolean drawFilled;
    boolean drawValues = true;
    boolean highlightEnabled = true;
    float highlightLineWidth = 0.5f;
    int highlightColor = Color.rgb(255, 187, 115);
    Typeface valueTypeface;
    IFillFormatter fillFormatter;
    Drawable fillDrawable;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        calcMinMax();
    }

    public void calcMinMax() {
        for (Entry e : entries) {
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    @Override public List<Entry> getEntries() { return entries; }
    @Override public String getLabel() { return label; }
    @Override public float getYMin() { return yMin; }
    @Override public float getYMax() { return yMax; }
    @Override public float getXMin() { return xMin; }
    @Override public float getXMax() { return xMax; }

    /** Radius of the hole in each circle (setCircleHoleRadius). */
    public void C0(float radius) { circleHoleRadius = radius; }

    /** Colour of the line (setColor). */
    public void l0(int color) { this.color = color; }

    /** Width of the line (setLineWidth). */
    public void G0(float width) { lineWidth = width; }

    /** Radius of the circles at the points (setCircleRadius). */
    public void F0(float radius) { circleRadius = radius; }

    /** Colour of the circles (setCircleColor). */
    public void E0(int color) { circleColor = color; }

    /** Fills the area under the line (setDrawFilled). */
    public void n0(boolean filled) { drawFilled = filled; }

    /** Width of the highlight line (setHighlightLineWidth). */
    public void p0(float width) { highlightLineWidth = width; }

    /** Colour of the highlight (setHighLightColor). */
    public void o0(int color) { highlightColor = color; }

    /** Whether tapped points are highlighted (setHighlightEnabled). */
    public void m0(boolean enabled) { highlightEnabled = enabled; }

    /** Draws the values at the points (setDrawValues). */
    public void x0(boolean enabled) { drawValues = enabled; }

    /** Draws circles at the points (setDrawCircles). */
    public void A0(boolean enabled) { drawCircles = enabled; }

    public int getColor() { return color; }
    public float getLineWidth() { return lineWidth; }

    public Typeface getValueTypeface() { return valueTypeface; }
    public void setValueTypeface(Typeface typeface) { valueTypeface = typeface; }
    public IFillFormatter getFillFormatter() { return fillFormatter; }
    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }
    public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }
}
