/*
 * Pairs a web link URI with the LinkType that classifies it.
 */
package app.common.media

data class WebLinkModel(val uri: String, val linkType: LinkType)
