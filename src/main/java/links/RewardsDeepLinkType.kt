package links

/**
 * The rewards links of RewardsDeepLinkParser, handed on under "DEEP_LINK_TYPE".
 */
enum class RewardsDeepLinkType {
    HOME
}
