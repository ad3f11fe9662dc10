/*
 * Chart marker that fills its label with a tapped bill point's value, date and merchant, then
 * notifies its owner.
 */
package com.talmetec.money.feature.chart.ui

import android.content.Context
import android.widget.TextView
import app.shared.resources.R_id
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.talmetec.money.feature.recurringbill.ui.BillDataPoint

/**
 * The marker over a tapped point: its value, date and merchant; each selection is reported.
 */
class GraphMarkerView(
    context: Context,
    layoutId: Int,
    private val onDataPointSelectedListener: () -> Unit
) : MarkerView(context, layoutId) {

    override fun refreshContent(entry: Entry) {
        (entry.data as? BillDataPoint)?.let { dataPoint ->
            findViewById<TextView>(R_id.label).text = "${dataPoint.valueText()}\n${dataPoint.date()}\n${dataPoint.merchant()}"
        }
        // Called on every refresh, even when the entry's data is not a BillDataPoint and the label
        // keeps its old text.
        onDataPointSelectedListener()
    }
}
