// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// What the chart shows over a highlighted point.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;

public interface IMarker {
    void refreshContent(Entry entry);
}
