/*
 * Classifies a web link's target into three kinds; WebLink carries one of them.
 */
package app.faq.model

enum class LinkType {
    INTERNAL,
    INTERNAL_SSO,
    EXTERNAL
}
