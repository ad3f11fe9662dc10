/*
 * Pairs a URL string with the LinkType that classifies it.
 */
package app.faq.model

data class WebLink(val url: String, val linkType: LinkType)
