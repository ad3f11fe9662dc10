/*
 * Holds two URIs, one for an app intent and one for a web intent.
 */
package app.models

import java.net.URI

data class MapNavigationLinks(val appIntentLink: URI, val webIntentLink: URI)
