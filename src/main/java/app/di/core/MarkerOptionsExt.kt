/*
 * Sets a marker icon from a drawable resource converted to a bitmap, optionally sized to the given
 * pixel width and height. If the conversion returns null, requireNotNull throws
 * IllegalArgumentException. Returns the builder from icon for chaining.
 */
package app.di.core

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions

fun MarkerOptions.setIconFromResource(
    context: Context,
    resId: Int,
    pixelWidthAndHeight: Pair<Int, Int>? = null
): MarkerOptions {
    val drawable = requireNotNull(
        DrawableBitmapConverter.drawableToBitmap(
            context,
            resId,
            pixelWidthAndHeight
        )
    )
    return icon(BitmapDescriptorFactory.fromBitmap(drawable))
}
