/*
 * Loads a font resource with the tab layout's context and sets it as the typeface of the TextViews
 * inside the tab's view.
 */
package com.talmetec.core.ui.tabs

import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout

/**
 * Sets a tab's label in the given font.
 */
object TabStyler {
    fun style(tab: TabLayout.Tab, @FontRes font: Int, layout: TabLayout) {
        // Only direct children of the tab view are checked; TextViews nested deeper keep their
        // font.
        val typeface = ResourcesCompat.getFont(layout.context, font)
        (0 until tab.view.childCount).map { tab.view.getChildAt(it) }.filterIsInstance<TextView>().forEach { it.typeface = typeface }
    }
}
