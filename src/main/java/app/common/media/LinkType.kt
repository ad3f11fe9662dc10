/*
 * Lists three link kinds: internal, internal with SSO, and external.
 */
package app.common.media

enum class LinkType {

	INTERNAL,

	INTERNAL_SSO,

	EXTERNAL
}
