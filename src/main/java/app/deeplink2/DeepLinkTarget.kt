/*
 * Destinations a deep link can point to, including the web-auth redirect kinds.
 */
package app.deeplink2

enum class DeepLinkTarget {
    MAGIC_LINK,
    REWARDS_FIND_OUT_MORE,
    PUSH_CONSENT,
    HOME,
    WEB_AUTH_SIGN_IN_REDIRECT,
    WEB_AUTH_SIGN_OUT_REDIRECT,
    WEB_AUTH_FORGOT_PASSWORD_REDIRECT,
    WEB_AUTH_CREATE_ACCOUNT_REDIRECT
}
