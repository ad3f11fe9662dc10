/*
 * Lets a developer type comma separated values for three periods and see them drawn as a bill
 * chart. Choosing 3M, 6M or 1Y in the period selector rebuilds that period's series from its text
 * field, padded or cut to 3, 6 or 12 points, and renders it in the graph view. Dependencies come
 * from MoneyComponent, which the activity finds through a reflective getter on the application
 * context.
 */
package com.talmetec.money.feature.chart.ui

import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import app.lib.money.R
import app.models.findActivity
import melnorex.ActivityModule
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.money.domain.dagger.MoneyComponent
import com.talmetec.money.feature.recurringbill.ui.BillChartModel
import com.talmetec.money.feature.recurringbill.ui.BillDataPoint
import timber.log.Timber

/**
 * Debug screen that renders chart data sets typed as comma separated values.
 */
class ChartDebugActivity : BaseActivity() {

    /**
     * Only the value varies between points, because the date and name texts are fixed. The amount
     * text is the pound sign plus the Double's string, so a typed 5 becomes £5.0.
     */
    private fun createEntry(value: Double): BillDataPoint {
        return BillDataPoint(value.toFloat(), "Dec 2020", "XYX payments", "£$value")
    }

    @ExperimentalStdlibApi
    private fun buildYearSeries(): BillChartModel = findViewById<EditText>(R.id.dataSet1Y).buildSeries(
        "1Y",
        12
    )

    @ExperimentalStdlibApi
    private fun buildThreeMonthSeries(): BillChartModel = findViewById<EditText>(R.id.dataSet3M).buildSeries(
        "3M",
        3
    )

    @ExperimentalStdlibApi
    private fun buildSixMonthSeries(): BillChartModel = findViewById<EditText>(R.id.dataSet6M).buildSeries(
        "6M",
        6
    )

    // Pads with zero entries or truncates so the series has exactly numberOfPoints entries
    @ExperimentalStdlibApi
    private fun EditText.buildSeries(label: String, numberOfPoints: Int): BillChartModel {
        // Blank items are skipped, so an empty field or a trailing comma adds no entry. A
        // non-numeric item throws NumberFormatException.
        val lower = this.text.split(",").filter { it.isNotBlank() }.map { createEntry(it.toDouble()) }
        // Example for 3 points: 1,2 gives 1,2,0 and 1,2,3,4 gives 1,2,3. An exact count takes the
        // else branch and keeps the whole list.
        val trimmed = when {
            lower.size < numberOfPoints -> {
                val extra = (0 until numberOfPoints - lower.size).map { createEntry(0.0) }
                lower + extra
            }
            else -> {
                lower.subList(0, numberOfPoints)
            }
        }

        return BillChartModel(label, "£", trimmed)
    }

    override fun injectDependencies() {
        // The application exposes the component through a getter named after the component class
        val getterName = "get" + MoneyComponent::class.java.simpleName
        // Any failure becomes an IllegalStateException that names the getter: a missing getter, an
        // invocation error, or a result that is not a MoneyComponent.
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.provideCardsComponent(
            ActivityModule(this.findActivity())
        ).inject(this)
    }

    @ExperimentalStdlibApi
    override fun onCreateContent(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_chart_debug)

        // The selected flag is ignored, and each pick reads the field's current text, so edits
        // show only after the period is chosen again.
        findViewById<PeriodSelectionView>(R.id.periodSelectionView).setLabels(listOf("3M", "6M", "1Y")) { label, selected ->
            when (label) {
                "6M" -> findViewById<GraphView>(R.id.graphView).renderChart(
                    "DataSet",
                    buildSixMonthSeries()
                )
                "3M" -> findViewById<GraphView>(R.id.graphView).renderChart(
                    "DataSet",
                    buildThreeMonthSeries()
                )
                "1Y" -> findViewById<GraphView>(R.id.graphView).renderChart(
                    "DataSet",
                    buildYearSeries()
                )
                else -> Timber.e("ChartActivity error: Impossible state $label")
            }
        }
        // Starts on the three-month period, the first label set above.
        findViewById<PeriodSelectionView>(R.id.periodSelectionView).select("3M")
    }
}
