/*
 * Picks which comparison service the client targets: development or production.
 */
package app.enquiry

enum class ComparisonEnvironment {
    Development,
    Production
}
