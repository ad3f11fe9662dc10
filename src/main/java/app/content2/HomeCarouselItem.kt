/*
 * Models one carousel entry as an immutable value built from nested image, chip, call-to-action
 * and link types declared inside it.
 */
package app.content2

data class HomeCarouselItem(
    val id: String,
    val sortOrder: Int,
    val image: Image,
    val headline: String,
    val title: String,
    val chips: List<Chips>,
    val cta: Cta
){
    data class Image(
        val src: String,
        val altText: String
    )

    data class Chips(
        val label: String
    )

    /**
     * Label, deeplink and weblink may each be null, so a call-to-action can carry any mix of them;
     * only the tracking suffix is required.
     */
    data class Cta(
        val label: String?,
        val deeplink: String?,
        val weblink: WebLink?,
        val trackingLabelSuffix: String
    )

    data class WebLink(
        val uri: String,
        val linkType: String
    )
}
