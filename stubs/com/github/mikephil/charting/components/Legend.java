// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// The chart's legend (only its enabled flag is used).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
