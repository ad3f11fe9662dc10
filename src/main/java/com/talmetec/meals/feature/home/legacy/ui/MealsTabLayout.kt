/*
 * Builds a TabLayout that sets its scrollable tab minimum width at construction. The value is the
 * first screen-size value divided by 3.5, written through reflection into a private field of the
 * library class.
 */
package com.talmetec.meals.feature.home.legacy.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import app.meals.carousel.ScreenSize

class MealsTabLayout(
    context: Context,
    attributeSet: AttributeSet
) : TabLayout(
    context,
    attributeSet
) {

    init {
        applyScrollableTabMinWidth()
    }

    // Used to redefine the width of the tab so that there are 3.5 tabs in the tablayout width and scrolling is implied
    private fun applyScrollableTabMinWidth() {
        val width = ScreenSize.getScreenSize(context)
        // For example, a first value of 1080 gives 308, since toInt truncates 308.57.
        val displaySize = width[0].div(3.5).toInt()
        try {
            val classTabLayout: Class<*> = TabLayout::class.java
            // getDeclaredField looks only at fields declared on TabLayout itself, not on its
            // superclasses.
            val fieldScrollableTabMinWidth =
                classTabLayout.getDeclaredField(MealsTabLayout.fieldName)
            fieldScrollableTabMinWidth.isAccessible = true
            fieldScrollableTabMinWidth.set(this, displaySize)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val fieldName: String = "H"
    }

}
