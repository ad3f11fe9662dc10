/*
 * Converts a carousel web link into a WebLinkModel, keeping the URI and mapping the link type
 * string to an enum.
 */
package app.singleton.factories

import app.common.media.LinkType
import app.common.media.WebLinkModel
import app.content2.HomeCarouselItem
import javax.inject.Inject

class WebLinkMapper @Inject constructor() {

    fun mapWebLink(webLink: HomeCarouselItem.WebLink) = WebLinkModel(
        uri = webLink.uri,
        linkType = when (webLink.linkType) {
            "internal" -> LinkType.INTERNAL
            "internal-sso" -> LinkType.INTERNAL_SSO
            else -> LinkType.EXTERNAL
        }
    )
}
