package com.talmetec.money.feature.customerfeedback.flow

import lib.feedback.flow.ui.contract.CustomerFeedbackView

/**
 * The feedback flow screen's presenter.
 */
interface RestaurantView {
    fun attach(view: CustomerFeedbackView)

    fun detach()
}
