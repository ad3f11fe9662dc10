/*
 * Names three categories of network error.
 */
package app.error4

enum class NetworkErrorType {
    NETWORK,
    HTTP_INVALID_RESPONSE,
    UNEXPECTED_RESPONSE
}
