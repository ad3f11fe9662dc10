package app.di.core

import android.app.Activity
import androidx.annotation.ColorInt

/**
 * Colours the status bar of this activity's window.
 */
fun Activity.applyStatusBarColor(@ColorInt color: Int) {
    window.statusBarColor = color
}
