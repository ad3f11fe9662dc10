// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// A y axis (left or right) and the room kept above the data.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency dependency;
    private float spaceTop = 0.1f;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    /** Room above the largest value, as a fraction of the range (setSpaceTop). */
    public void M(float fraction) {
        spaceTop = fraction;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(dataMin, dataMax + (customMax ? 0f : Math.abs(dataMax - dataMin) * spaceTop));
    }
}
