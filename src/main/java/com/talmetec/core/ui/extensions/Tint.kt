package com.talmetec.core.ui.extensions

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Tints the image with the colour resource.
 */
fun Context.applyTint(imageView: ImageView, @ColorRes colorRes: Int) {
    imageView.setColorFilter(ContextCompat.getColor(this, colorRes))
}
