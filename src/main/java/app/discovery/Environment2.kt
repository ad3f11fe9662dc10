/*
 * Lists the two deployment environments a configuration can select.
 */
package app.discovery

enum class Environment2 {
    Development,
    Production
}
