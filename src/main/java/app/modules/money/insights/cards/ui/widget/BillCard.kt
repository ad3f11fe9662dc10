package app.modules.money.insights.cards.ui.widget

/**
 * One insight card of the bills dashboard: its picture, the provider's logo (if any), the text and
 * the call to action with the deep link it opens.
 */
data class BillCard(
    val image: CardImage,
    val logo: String?,
    val title: String,
    val action: CardAction
)

data class CardAction(val label: String, val deeplink: String)

sealed class CardImage {
    data class UrlCardImage(val url: String) : CardImage()
    data class ResourceCardImage(val resId: Int) : CardImage()
}
