/*
 * Names the two environments a ConsumersConfiguration can target.
 */
package app.booking

enum class Environment {
    Production,
    Development
}
