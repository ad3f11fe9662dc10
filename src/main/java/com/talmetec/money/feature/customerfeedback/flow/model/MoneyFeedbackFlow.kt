package com.talmetec.money.feature.customerfeedback.flow.model

import android.content.Context
import app.modules.money.R
import lib.feedback.flow.domain.model.question.Question

/**
 * A money screen's feedback flow. The screens start the two below: each asks what the user could not find, on the
 * first page of its own collector.
 */
data class MoneyFeedbackFlow(
    override val collector: String,
    override val questions: List<Question>,
    override val screenName: String
) : MoneyCustomerFeedbackFlow {

    companion object {
        /** The provider list's "Can't find your provider?". */
        fun missingProvider(context: Context) = MoneyFeedbackFlow("money-missing-provider",
            listOf(Question("provider", 1, context.getString(R.string.customer_feedback_missing_provider))),
            "OpenBanking_MissingProvider_FeedbackSent")

        /** A bill's "I cannot find my category" among the merchant sub categories. */
        fun missingCategory(context: Context) = MoneyFeedbackFlow("money-missing-category",
            listOf(Question("category", 1, context.getString(R.string.customer_feedback_missing_category))),
            "OpenBanking_MissingCategory_FeedbackSent")
    }
}
