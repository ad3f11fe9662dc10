/*
 * Marks which of two environments, production or development, a session targets.
 */
package app.account

enum class Environment {
    Production, Development
}
