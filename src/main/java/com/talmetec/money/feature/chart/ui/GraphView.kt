/*
 * Hosts a line chart and draws a bill's amounts on it. The constructor inflates the graph layout
 * into this view, and GraphStyle resolves colours, font and gradient once. renderChart then finds
 * the chart through the child-view cache and sets up touch, axes and marker. It builds one data
 * set from the model's data points, with the list index as x and the amount as y. Last, it fits
 * the value axes to the largest amount and hands the data to the chart.
 */
package com.talmetec.money.feature.chart.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.shared.resources.DrawableIds
import app.shared.resources.LayoutIds
import app.shared.resources.R_color
import app.shared.resources.R_font
import app.shared.resources.R_id
import com.talmetec.money.feature.recurringbill.ui.BillChartModel
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.math.RoundingMode
import java.text.DecimalFormat

@Suppress("MemberVisibilityCanBePrivate", "unused", "LeakingThis")
class GraphView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyle, defStyleRes) {
    /**
     * Built once per view from its context, so any resource change only shows in a newly created
     * GraphView.
     */
    private val style = GraphStyle(context)
    /**
     * Stays null until the first lookup, and a lookup that found nothing is stored as a null
     * entry.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Adds the inflated children to this view, which is what lets later id lookups find the chart.
     */
    init {
        LayoutInflater
            .from(context)
            .inflate(LayoutIds.graphView, this)
    }

    // Looks a child view up by id once and keeps it for later calls.
    fun findCachedView(id: Int): View? {
        return if (null == viewCache) {
            viewCache = hashMapOf()
            val view = findViewById<View>(id)
            viewCache!![id] = view
            view
        } else {
            // A stored null counts as a miss, so an id that is not found is searched again on
            // every call.
            viewCache!![id] ?: findViewById<View>(id).also { viewCache!![id] = it }
        }
    }

    /**
     * Can run again on the same view; each call sets up the same chart again and replaces its data
     * and marker.
     */
    fun renderChart(
        dataSetName: String,
        graphViewModel: BillChartModel,
        onDataPointSelectedListener: () -> Unit = {}
    ) {
        val markerView = GraphMarkerView(
            context = context,
            layoutId = LayoutIds.graphMarker,
            onDataPointSelectedListener = onDataPointSelectedListener
        )
        // The cast needs the inflated layout to hold a LineChart under this id.
        with(findCachedView(R_id.lineChart) as LineChart) {
            description.isEnabled = false
            setTouchEnabled(true)
            setClipValuesToContent(true)
            setHighlightPerTapEnabled(true)
            marker = markerView

            setDrawGridBackground(false)
            isDragEnabled = false
            setScaleEnabled(false)

            setPinchZoom(false)
            setBackgroundColor(style.axisColor)
            legend.isEnabled = false

            xAxis.apply {
                isEnabled = true
                K(style.animated)
                L(false)
                N(style.labelColor)
                J(false)
            }
            setDrawMarkers(true)
            xAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE
            axisLeft.apply {
                J(false)
                isEnabled = false
            }

            with(axisRight) {
                isEnabled = true
                J(true)
                K(false)
                // Forces exactly four evenly spaced labels across the right axis range.
                setLabelCount(4, true)
                textColor = style.gridColor
                i(style.valueTextSize)
                textAlignment = TEXT_ALIGNMENT_GRAVITY
                M(0.1f)
                valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        // Rounds to a whole number with HALF_DOWN, then puts three spaces and the
                        // model's prefix in front. For example, 12.5 becomes "   <prefix> 12" and
                        // 12.6 becomes "   <prefix> 13".
                        return String.format(
                            "   %s",
                            "${graphViewModel.valuePrefix()} ${DecimalFormat("#").apply {
                                roundingMode = RoundingMode.HALF_DOWN
                            }.format(value)}"
                        )
                    }
                }
                k(-(style.valueTextSize / 2))
                typeface = style.typeface
            }
            // Gives the marker a reference to this chart.
            markerView.chartView = this

            // Using the index as x spaces the points evenly. Storing each data point on its entry
            // lets a highlighted entry be traced back to its model object.
            val entries: List<Entry> = graphViewModel.dataPoints().mapIndexed { index, dataPoint ->
                Entry(index.toFloat(), dataPoint.amount()).apply {
                    data = dataPoint
                }
            }
            val dataSet = LineDataSet(entries, dataSetName).apply {
                C0(style.labelSize)
                l0(style.lineColor)
                G0(style.strokeWidth)
                F0(style.circleRadius)
                E0(style.lineColor)
                n0(true)
                p0(style.markerSize)
                o0(style.markerColor)
                valueTypeface = style.typeface
                m0(style.highlightEnabled)
                x0(false)
                A0(true)
                fillFormatter = object : IFillFormatter {
                    override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
                        // Looks the chart up again through the cache each time the fill position
                        // is asked for, instead of capturing it.
                        with(findCachedView(R_id.lineChart) as LineChart) {
                            return axisRight.p()
                        }
                    }
                }
                fillDrawable = style.fillDrawable
            }
            // Both value axes run from 0 to 110% of the largest amount, so a peak of 200 gives
            // 0..220. With no data points the axis limits are left unchanged.
            graphViewModel.dataPoints().maxByOrNull { dataPoint -> dataPoint.amount() }?.let { maxDataPoint ->
                val axisMax = maxDataPoint.amount() * 1.1f

                axisRight.I(0f)
                axisRight.H(axisMax)

                axisLeft.I(0f)
                axisLeft.H(axisMax)

                T(0f, axisMax, YAxis.AxisDependency.RIGHT)
            }

            // The last x index: five points give 4, and an empty list gives 0.
            xAxis.O(graphViewModel.dataPoints().size.takeIf { it > 0 }?.minus(1) ?: 0)
            // Data is set only after the axes are fitted.
            data = LineData(dataSet)
            u()
            invalidate()
            f(400)
            g(800)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate", "unused")
    class GraphStyle constructor(context: Context) {
        val lineColor = ContextCompat.getColor(context, R_color.accent)
        val axisColor = ContextCompat.getColor(context, R_color.chartBackground)
        val labelColor = ContextCompat.getColor(context, R_color.secondaryText)
        /**
         * The !! throws during construction if the gradient drawable cannot be resolved.
         */
        val fillDrawable = ContextCompat.getDrawable(context, DrawableIds.backgroundGradientChart)!!
        val gridColor = ContextCompat.getColor(context, R_color.secondaryText)
        val typeface = ResourcesCompat.getFont(context, R_font.chartFont)
        val markerColor = ContextCompat.getColor(context, R_color.accent)

        /**
         * These are fixed values, the same for every instance.
         */
        val highlightEnabled = false
        val animated = true
        val strokeWidth = 4f
        val circleRadius = 2f
        val labelSize = 1.75f
        val markerSize = 12f
        val valueTextSize = 16f
    }
}
