/*
 * Bundles one Faq with its toolbar title, analytics names, rewards flag and an optional label that
 * defaults to null.
 */
package app.faq.model

import java.io.Serializable

data class FaqAnswerInfo(
    val toolbarTitle: String,
    val faq: Faq,
    val eventName: String,
    val screenName: String,
    val isRewardsContent: Boolean,
    val faqLabel: String? = null
): Serializable
