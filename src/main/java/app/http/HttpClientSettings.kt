/*
 * Supplies the four timeouts, which createHttpClient reads as milliseconds.
 */
package app.http

interface HttpClientSettings {
    val readTimeout: Long

    val writeTimeout: Long

    val callTimeout: Long

    val connectTimeout: Long
}
