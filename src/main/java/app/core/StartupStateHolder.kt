/*
 * Holds the startup flag in memory: false until markComplete, with no way to reset it.
 */
package app.core

import javax.inject.Inject

open class StartupStateHolder
@Inject
constructor() : StartupState {

    private var completed = false

    override fun markComplete() {
        completed = true
    }

    override fun isComplete(): Boolean = completed
}
