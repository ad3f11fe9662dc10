package com.talmetec.money.feature.customerfeedback.submitted.ui

interface CustomerFeedbackPresenter {

    /**
     * [screenName] is the analytics name the screen was started with.
     */
    fun attach(view: CustomerFeedbackView, screenName: String)

    fun detach()
}
