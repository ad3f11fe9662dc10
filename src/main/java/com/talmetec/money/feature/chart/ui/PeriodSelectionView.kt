/*
 * Shows a row of equal-width period tabs, one per label, and tracks which one is selected.
 * setLabels rebuilds the row, stores the selection listener and makes every tab clickable. A tap
 * or a call to select highlights the tab whose label matches and clears all others. It then passes
 * that label and the initialised flag to the listener. Until setLabels runs, there are no tabs and
 * the listener does nothing.
 */
package com.talmetec.money.feature.chart.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.shared.resources.LayoutIds
import app.shared.resources.R_color
import app.shared.resources.R_id

class PeriodSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * A tap passes false for initialised; only a direct select call can pass true.
     */
    private var labelSelectedListener: (String, Boolean) -> Unit = NoOpLabelListener
    /**
     * Keyed by label in insertion order. A repeated label replaces the earlier entry, so only the
     * last tab with that label is ever highlighted.
     */
    private val tabs = mutableMapOf<String, PeriodTab>()

    /**
     * A label with no tab clears every tab and does not call the listener.
     */
    fun select(label: String, initialised: Boolean = false) {
        tabs.updateSelection(label, initialised, labelSelectedListener)
    }

    fun setLabels(labels: List<String>, onLabelSelectedListener: (String, Boolean) -> Unit) {
        labelSelectedListener = onLabelSelectedListener
        removeAllViews()
        tabs.clear()
        // Each tab has weight 1, so three labels each get a third of the width.
        weightSum = labels.size.toFloat()
        labels.forEach { label ->
            val tab = createTab(label)
            tabs[label] = tab
            tab.rootView?.setOnClickListener {
                select(label)
            }
            addView(tab.rootView)
        }
    }

    private object NoOpLabelListener : Function2<String, Boolean, Unit> {
        override fun invoke(label: String, initialised: Boolean) {
            // no-op
        }
    }

    private class PeriodTab(private val context: Context) {
        var rootView: View? = null

        /**
         * Inflating against root gives the right layout params without attaching the view; the
         * caller adds it. New tabs start unselected.
         */
        fun bindLabel(labelText: String, root: ViewGroup) {
            LayoutInflater
                .from(context)
                .inflate(
                    LayoutIds.periodLabel,
                    root,
                    false
                ).apply {
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f
                    }
                }.also {
                    it.findViewById<TextView>(R_id.label).text = labelText
                }
                .also {
                    rootView = it
                }.also {
                    setSelectedState(false)
                }
        }

        /**
         * Selected tabs get accent text and a visible indicator. Others get secondary text, and
         * their indicator is GONE so it takes no space.
         */
        fun setSelectedState(select: Boolean) {
            rootView?.apply {
                if (select) {
                    findViewById<TextView>(R_id.label).setTextColor(ContextCompat.getColor(this@PeriodTab.context, R_color.accent))
                    findViewById<View>(R_id.selection).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R_id.label).setTextColor(ContextCompat.getColor(this@PeriodTab.context, R_color.secondaryText))
                    findViewById<View>(R_id.selection).visibility = View.GONE
                }
            }
        }
    }

    private fun createTab(label: String): PeriodTab {
        return PeriodTab(context).apply {
            bindLabel(label, this@PeriodSelectionView)
        }
    }

    private fun MutableMap<String, PeriodTab>.updateSelection(
        label: String,
        initialised: Boolean,
        onLabelSelectedListener: (String, Boolean) -> Unit
    ) {
        // Keys are unique, so the listener fires at most once, inside the loop, before later tabs
        // are updated.
        forEach { tabEntry ->
            if (tabEntry.key == label) {
                tabEntry.value.setSelectedState(true)
                onLabelSelectedListener(label, initialised)
            } else {
                tabEntry.value.setSelectedState(false)
            }
        }
    }
}
