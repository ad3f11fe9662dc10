// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// What a line chart offers to its formatters: its data and its axes.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();

    YAxis getAxis(YAxis.AxisDependency dependency);
}
