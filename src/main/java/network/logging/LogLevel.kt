/*
 * Enumerates logging detail levels: NONE, BASIC, HEADERS and BODY.
 */
package network.logging

enum class LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
