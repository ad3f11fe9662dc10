package com.talmetec.money.domain.network.proxy.model

/**
 * The user's insights, each a card: its picture, the provider's logo (if any), the text and the call
 * to action with the deep link it opens.
 */
class Insight(val cards: List<Card>) {
    class Card(val imageUrl: String, val logoUrl: String?, val title: String, val ctaLabel: String, val deeplink: String)
}
