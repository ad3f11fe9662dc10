/*
 * Error used when a video token response has neither errors nor payload.
 */
package app.injection.network

internal class MusicTokenException: Throwable()
