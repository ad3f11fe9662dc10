/*
 * Returns the screen width and height in pixels as a two-element array, trying three display
 * queries in turn. A pair counts as valid only when both values are nonzero. For example, if
 * getSize gives 1080 by 0, the code falls back to the display metrics and then to display width
 * and height. If all three queries fail, zeros can remain.
 */
package app.meals.carousel

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenSize {

    private fun isValid(widthHeight: IntArray): Boolean {
        return widthHeight[0] != 0 && widthHeight[1] != 0
    }

    fun getScreenSize(context: Context): IntArray {
        val widthHeight = intArrayOf(0, 0)
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay

        val size = Point()
        display.getSize(size)
        widthHeight[0] = size.x
        widthHeight[1] = size.y
        if (!isValid(widthHeight)) {
            val dm = DisplayMetrics()
            display.getMetrics(dm)
            widthHeight[0] = dm.widthPixels
            widthHeight[1] = dm.heightPixels
        }
        if (!isValid(widthHeight)) {
            widthHeight[0] = display.width
            widthHeight[1] = display.height
        }
        return widthHeight
    }
}
