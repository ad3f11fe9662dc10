/*
 * Implements SystemBarStyler by setting status and navigation bar colors and icon appearance. It
 * uses one insets controller built from the window and view. If the window is null, the controller
 * is null and every call does nothing. Each color setter first requests the icon appearance, then
 * reads it back. If dark icons were asked for but did not apply, it passes the color through the
 * caller's transform before writing it.
 */
package app.chip

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

class WindowSystemBarsController(
    private val view: View,
    private val window: Window?
) : SystemBarStyler {
    /**
     * Created once at construction. It is null exactly when window is null, which is why each use
     * below is null-safe.
     */
    private val insetsController = window?.let {
        WindowCompat.getInsetsController(it, view)
    }

    override fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        // This must run before the check below, because that check reads back
        // isAppearanceLightStatusBars to see whether the request applied.
        setAppearanceLightStatusBars(darkIcons)
        if (window != null) {
            // Dark icons were requested but could not be applied: adjust the color so the icons stay visible
            val resolvedColor = if (darkIcons && insetsController?.isAppearanceLightStatusBars != true) {
                transformColorForLightContent(color)
            } else {
                color
            }
            // toArgb packs the Compose Color into the int form that the platform Window setter
            // takes.
            window.setStatusBarColor(resolvedColor.toArgb())
        }
    }

    override fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        // This runs before the read-back of isAppearanceLightNavigationBars for the same reason as
        // in the status bar path.
        setAppearanceLightNavigationBars(darkIcons)
        setNavigationBarContrastEnforced(navigationBarContrastEnforced)
        if (window != null) {
            // Dark icons were requested but could not be applied: adjust the color so the icons stay visible
            val resolvedColor = if (darkIcons && insetsController?.isAppearanceLightNavigationBars != true) {
                transformColorForLightContent(color)
            } else {
                color
            }
            window.setNavigationBarColor(resolvedColor.toArgb())
        }
    }

    fun setNavigationBarContrastEnforced(value: Boolean) {
        // Contrast enforcement exists only from Android Q (API 29). On older versions this call
        // has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.setNavigationBarContrastEnforced(value)
        }
    }

    fun setAppearanceLightNavigationBars(value: Boolean) {
        insetsController?.setAppearanceLightNavigationBars(value)
    }

    fun setAppearanceLightStatusBars(value: Boolean) {
        insetsController?.setAppearanceLightStatusBars(value)
    }
}
