package app.injection.network

/**
 * The signed video token that the video token query returns.
 */
data class MusicTokenResponse(val signedVideoToken: String)
