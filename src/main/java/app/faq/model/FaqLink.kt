/*
 * Models a help link as one of three shapes: web only, deep link only, or a deep link with a web
 * fallback. Every shape carries an analytics label and a nullable display label.
 */
package app.faq.model

sealed class FaqLink(open val label: String?, open val analyticsLabel: String) {
    data class OnlyWebLink(
        override val label: String?,
        val webLink: WebLink,
        override val analyticsLabel: String
    ) : FaqLink(label, analyticsLabel)


    data class OnlyDeepLink(
        override val label: String?,
        val deepLink: String,
        override val analyticsLabel: String
    ) : FaqLink(label, analyticsLabel)


    data class DeepLinkWithWebFallback(
        override val label: String?,
        val deepLink: String,
        val webLink: WebLink,
        override val analyticsLabel: String
    ) : FaqLink(label, analyticsLabel)
}
