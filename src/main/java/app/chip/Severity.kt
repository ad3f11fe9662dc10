/*
 * Severity level with exactly two values, Info and Warning, carrying no data.
 */
package app.chip

enum class Severity { Info, Warning }
