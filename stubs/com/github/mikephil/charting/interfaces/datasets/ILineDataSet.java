// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// A set of line entries with its bounds.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();

    String getLabel();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();
}
