package app.core.wiring

import app.contract.ScreenInfo

/**
 * A stateless singleton whose name and title are the same fixed string.
 */
object CoreModuleInfo : ScreenInfo {
    override fun getScreenName(): String = "core"

    override fun getScreenTitle(): String = "core"
}
