/*
 * A call to action: an optional label, deeplink and web link, plus a tracking suffix.
 */
package app.common.media

data class CtaModel(
	val label: String?,
	val deeplink: String?,
	val weblink: WebLinkModel?,
	val trackingLabelSuffix: String
)
