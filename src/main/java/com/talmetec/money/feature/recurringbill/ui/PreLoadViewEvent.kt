package com.talmetec.money.feature.recurringbill.ui

/**
 * What the recurring bills screen sends before its bills have loaded.
 */
sealed class PreLoadViewEvent {
    object UpClickEvent : PreLoadViewEvent()
    data class BillingPeriodSelected(val billingPeriod: BillingPeriod) : PreLoadViewEvent()
}
