/*
 * Two environments, Development and Production, that the environment field of a visit tracking
 * configuration selects between.
 */
package app.tracking.events

enum class Environment {
    Development,
    Production
}
