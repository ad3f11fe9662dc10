/*
 * Supplies RxUi helpers, and per-activity factories of those suppliers.
 */
package app.core.mvp

import android.app.Activity
import app.lorrabex.RxUi

interface RxHelperFactory {

    fun createRxHelper(): RxUi

    interface ActivityRxHelperFactory {
        fun create(activity: Activity): RxHelperFactory
    }
}
