// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// The chart's description text (only its enabled flag is used).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
