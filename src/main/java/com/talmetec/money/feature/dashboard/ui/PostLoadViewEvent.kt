package com.talmetec.money.feature.dashboard.ui

/**
 * What the dashboard sends once its insights are shown.
 */
sealed class PostLoadViewEvent {
    object AllInsightsClick : PostLoadViewEvent()
    data class InsightClick(val deeplink: String) : PostLoadViewEvent()
}
