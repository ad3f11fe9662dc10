/*
 * Shared ResetHandler instance whose handle method does nothing at all.
 */
package app.di.bindings3

import app.reset.ResetHandler

internal object NoOpResetHandler : ResetHandler {
    override fun handle() {}
}
