// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
// A line chart view: holds the data and the axes, fits the axes' ranges to the data when told the
// data changed, draws the lines (and the area under them) within those ranges, and shows the marker
// for a tapped point. The app calls some members by their short build names (below).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View implements LineDataProvider {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private IMarker marker;
    private Entry highlighted;
    private boolean touchEnabled = true;
    private boolean clipValuesToContent;
    private boolean highlightPerTapEnabled = true;
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawMarkers = true;
    private long animateXMillis;
    private long animateYMillis;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }

    @Override
    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    @Override
    public LineData getLineData() { return data; }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        u();
    }

    public IMarker getMarker() { return marker; }
    public void setMarker(IMarker marker) { this.marker = marker; }
    public Entry getHighlighted() { return highlighted; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setClipValuesToContent(boolean enabled) { clipValuesToContent = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }

    /** Fixes the visible y range of the given axis (setVisibleYRange). */
    public void T(float minY, float maxY, YAxis.AxisDependency axis) {
        // The library reads these as the smallest and largest visible span for zooming; the stub
        // instead fixes them as the axis bounds.
        getAxis(axis).I(minY);
        getAxis(axis).H(maxY);
    }

    /** Fits the axes to the data (notifyDataSetChanged). */
    public void u() {
        if (data == null || data.getEntryCount() == 0) return;
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
    }

    /** Animates the x direction over the given milliseconds (animateX); the stand-in draws at once. */
    public void f(int durationMillis) {
        animateXMillis = durationMillis;
        invalidate();
    }

    /** Animates the y direction over the given milliseconds (animateY); the stand-in draws at once. */
    public void g(int durationMillis) {
        animateYMillis = durationMillis;
        invalidate();
    }

    private float xPx(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.p();
        return getPaddingLeft() + (range == 0f ? 0f : (x - xAxis.p()) / range) * (getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private float yPx(float y, YAxis axis) {
        float range = axis.getAxisMaximum() - axis.p();
        float top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        return bottom - (range == 0f ? 0f : (y - axis.p()) / range) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        // Only line paths are drawn: fill, circles, values, grid, axes, legend and marker are
        // skipped, though the library draws them.
        for (ILineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            // Picks the right axis whenever it is enabled, for every set; the library scales each
            // set by its own axis dependency.
            YAxis axis = axisRight.isEnabled() ? axisRight : axisLeft;
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float x = xPx(entries.get(i).getX()), y = yPx(entries.get(i).getY(), axis);
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            if (set instanceof LineDataSet) {
                LineDataSet line = (LineDataSet) set;
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getLineWidth());
            }
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No panning or zooming happens whatever the drag, scale or pinch-zoom flags say, unlike
        // the library.
        if (!touchEnabled || data == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTapEnabled) {
            Entry nearest = null;
            float best = Float.MAX_VALUE;
            for (ILineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    float d = Math.abs(xPx(e.getX()) - event.getX());
                    if (d < best) { best = d; nearest = e; }
                }
            }
            highlighted = nearest;
            // The marker is only refreshed, never drawn on the canvas as the library does.
            if (nearest != null && drawMarkers && marker != null) marker.refreshContent(nearest);
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
