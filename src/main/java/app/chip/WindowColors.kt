package app.chip

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

/**
 * This is black at 30% opacity.
 */
val scrimColor: Color = Color(0F, 0F, 0F, 0.3F)

// Darkens a color with the scrim so light icons stay readable on it.
val transformColorForLightContent: (Color) -> Color = { original ->
  scrimColor.compositeOver(original)
}

@Composable
fun rememberSystemBarsController(
  window: Window? = currentWindow()
): SystemBarStyler {
  val view = LocalView.current
  // The controller is created again only when the view or the window changes.
  return remember(view, window) {
    WindowSystemBarsController(view, window)
  }
}

// Dialogs provide their own window; otherwise the hosting activity's window is used.
@Composable
private fun currentWindow(): Window? {
  val dialogWindow = (LocalView.current.parent as? DialogWindowProvider)?.window
  return dialogWindow ?: findWindow(LocalView.current.context)
}

@Composable
fun currentNavigationBarColor(): Color {
  // When no window can be found, this falls back to MaterialTheme.colors.background.
  return currentWindow()?.navigationBarColor?.let { Color(it) } ?: MaterialTheme.colors.background
}

private fun findWindow(context: Context): Window? {
  var context = context
  // This walks the ContextWrapper chain until it reaches an Activity. It returns null as soon as
  // it meets a context that is not a wrapper.
  while (context !is Activity) {
    context = if (context is ContextWrapper) context.baseContext else return null
  }
  return context.window
}
