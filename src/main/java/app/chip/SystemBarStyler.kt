/*
 * Declares how status and navigation bar colors are applied, with icon darkness chosen from
 * luminance by default.
 */
package app.chip

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

interface SystemBarStyler {
  /**
   * By default, icons turn dark on colors with luminance above 0.5; e.g. white (1.0) gets dark
   * icons and black (0.0) light ones.
   */
  fun setStatusBarColor(
    color: Color,
    darkIcons: Boolean = color.luminance() > 0.5f,
    transformColorForLightContent: (Color) -> Color =
      app.chip.transformColorForLightContent
  )

  fun setNavigationBarColor(
    color: Color,
    darkIcons: Boolean,
    navigationBarContrastEnforced: Boolean,
    transformColorForLightContent: (Color) -> Color
  )

  /**
   * Applies the status bar first, then the navigation bar, passing one shared color transform to
   * both.
   */
  fun setSystemBarsColor(
    statusBarColor: Color,
    navigationBarColor: Color,
    systemBarDarkIcons: Boolean = statusBarColor.luminance() > 0.5f,
    navigationBarDarkIcons: Boolean = navigationBarColor.luminance() > 0.5f,
    isNavigationBarContrastEnforced: Boolean = true,
    transformColorForLightContent: (Color) -> Color =
      app.chip.transformColorForLightContent
  ) {
    setStatusBarColor(
      color = statusBarColor,
      darkIcons = systemBarDarkIcons,
      transformColorForLightContent = transformColorForLightContent
    )
    setNavigationBarColor(
      color = navigationBarColor,
      darkIcons = navigationBarDarkIcons,
      navigationBarContrastEnforced = isNavigationBarContrastEnforced,
      transformColorForLightContent = transformColorForLightContent
    )
  }
}
