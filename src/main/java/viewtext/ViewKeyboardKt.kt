/*
 * Shows or hides the soft keyboard for this view; nothing happens when the system service is not
 * an InputMethodManager. Hiding goes through the view's window token.
 */
package viewtext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.setKeyboardVisible(isShown: Boolean) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.let {
        if (isShown) {
            it.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        } else {
            it.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}
