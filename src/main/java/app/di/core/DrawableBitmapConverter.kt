/*
 * Renders a drawable resource into a new ARGB_8888 bitmap, at the requested pixel size or else at
 * the drawable's intrinsic size. Returns null when DrawableLoader yields no drawable.
 */
package app.di.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import drawable.DrawableLoader

object DrawableBitmapConverter {
    fun drawableToBitmap(
        context: Context,
        drawableRes: Int,
        pixelWidthAndHeight: Pair<Int, Int>?
    ): Bitmap? {
        return DrawableLoader.getDrawable(context, drawableRes)?.let { drawable ->
            val width = pixelWidthAndHeight?.first ?: drawable.intrinsicWidth
            val height = pixelWidthAndHeight?.second ?: drawable.intrinsicHeight

            // Bounds must be set before draw so the drawable fills the whole bitmap.
            drawable.setBounds(0, 0, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            bitmap
        }
    }
}
