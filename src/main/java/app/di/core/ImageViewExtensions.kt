/*
 * Tints the image with a colour resource using SRC_IN, which keeps the drawable's alpha.
 */
package app.di.core

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun ImageView.setTintColour(@ColorRes colour: Int) {
    setColorFilter(
        ContextCompat.getColor(context, colour),
        android.graphics.PorterDuff.Mode.SRC_IN
    )
}
