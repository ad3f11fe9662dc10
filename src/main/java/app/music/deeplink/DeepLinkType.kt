package app.music.deeplink

/**
 * The music links of MusicDeepLinkRegistry, handed to MusicDeepLinkNavigation under "DEEP_LINK_TYPE".
 */
enum class DeepLinkType {
    PRE_EVENT,
    POST_EVENT,
    LOGIN_GATE
}
