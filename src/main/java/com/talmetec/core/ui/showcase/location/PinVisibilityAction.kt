/*
 * Makes the given pin image visible whenever it is invoked.
 */
package com.talmetec.core.ui.showcase.location

import android.view.View
import android.widget.ImageView

class PinVisibilityAction(private val view: ImageView) : Function0<Unit> {
    override fun invoke() = show()

    private fun show() {
        view.visibility = View.VISIBLE
    }
}
