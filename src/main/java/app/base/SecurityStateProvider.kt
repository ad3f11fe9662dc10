/*
 * Exposes a screen's SecurityState; BaseActivity returns StandardState unless overridden.
 */
package app.base

interface SecurityStateProvider {

    val securityState: SecurityState
}
