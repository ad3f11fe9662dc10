/*
 * Converts shared media models into the FAQ feature's own types. mapCta is the only path that
 * branches: it checks which of the deep link and web link are present, maps any web link through
 * mapWebLink and mapLinkType, and picks one FaqLink variant. mapFaq and mapImage each copy two
 * fields. The injected factory is used only to build the exception for a call to action that has
 * no link.
 */
package app.content.mapper

import app.common.media.CtaModel
import app.common.media.FaqEntryModel
import app.common.media.ImageModel
import app.common.media.LinkType
import app.common.media.WebLinkModel
import app.faq.model.Faq
import app.faq.model.FaqLink
import app.faq.model.ImageContent
import app.faq.model.WebLink
import app.prefs2.JsonFieldNullExceptionFactory
import javax.inject.Inject

class DynamicContentMapper @Inject constructor(
    private val jsonMandatoryValueMapper: JsonFieldNullExceptionFactory
) {
    /**
     * The when has no else branch, so adding a constant to the media LinkType stops this compiling
     * until that constant gets a mapping here.
     */
    private fun mapLinkType(linkType: LinkType) : app.faq.model.LinkType{
        return when(linkType){
            LinkType.INTERNAL -> app.faq.model.LinkType.INTERNAL
            LinkType.INTERNAL_SSO -> app.faq.model.LinkType.INTERNAL_SSO
            LinkType.EXTERNAL -> app.faq.model.LinkType.EXTERNAL
        }
    }

    private fun mapWebLink(webLink: WebLinkModel) : WebLink{
        return WebLink(
            webLink.uri,
            mapLinkType(webLink.linkType)
        )
    }

    /**
     * Having both links beats having either one alone, so a model with deeplink and weblink
     * becomes DeepLinkWithWebFallback and never OnlyDeepLink. The label and tracking suffix pass
     * through unchanged in every variant.
     */
    fun mapCta(ctaModel: CtaModel): FaqLink {
        val deepLink = ctaModel.deeplink
        val webLink = ctaModel.weblink
        if (deepLink != null && webLink != null) {
            val mappedWebLink = mapWebLink(webLink)
            return FaqLink.DeepLinkWithWebFallback(
                label = ctaModel.label,
                deepLink = deepLink,
                webLink = mappedWebLink,
                analyticsLabel = ctaModel.trackingLabelSuffix
            )
        } else if (deepLink != null) {
            return FaqLink.OnlyDeepLink(
                label = ctaModel.label,
                deepLink = deepLink,
                analyticsLabel = ctaModel.trackingLabelSuffix
            )
        } else if (webLink != null) {
            val mappedWebLink = mapWebLink(webLink)
            return FaqLink.OnlyWebLink(
                label = ctaModel.label,
                webLink = mappedWebLink,
                analyticsLabel = ctaModel.trackingLabelSuffix
            )
        } else {
            // A model with neither link cannot be turned into any FaqLink, so it is rejected with
            // an exception.
            throw jsonMandatoryValueMapper.createNullFieldException("Deep_Link_And_Web_Link_Both_Null", "CtaModel", "DynamicContentMapper")
        }
    }

    fun mapFaq(faqEntryModel: FaqEntryModel) : Faq{
        return Faq(
            faqEntryModel.question,
            faqEntryModel.answer
        )
    }

    fun mapImage(imageModel: ImageModel) : ImageContent{
        return ImageContent(
            imageModel.src,
            imageModel.altText
        )
    }
}
