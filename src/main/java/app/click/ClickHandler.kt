/*
 * Callback contract for FAQ link clicks, plus a factory building one per Activity.
 */
package app.click

import android.app.Activity
import app.faq.model.FaqLink

interface ClickHandler {

    fun onClick(clickInfo: FaqLink)

    interface ClickHandlerFactory {
        fun create(activity: Activity): ClickHandler
    }

}
