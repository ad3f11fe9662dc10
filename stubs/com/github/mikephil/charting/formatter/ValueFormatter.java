// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// Turns an axis value into its label; by default the value with one decimal.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Locale;

public class ValueFormatter {

    public String getAxisLabel(float value, AxisBase axis) {
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
