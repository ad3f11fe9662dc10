/*
 * Three energy kinds; valueOf matches only these exact mixed-case names.
 */
package app.gson

enum class EnergyType {
    Electricity, Gas, Dual
}
