/*
 * Snapshot of whether an activity needs startup handling, plus its security state.
 */
package app.base

data class ActivityState(val requiresStartup: Boolean, val securityState: SecurityState)
