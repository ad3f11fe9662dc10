/*
 * Each action on the set-up screen is a singleton object, so a presenter can match events with an
 * exhaustive when.
 */
package com.talmetec.services.feature.autocheck.setup.ui

/**
 * What the auto-check set-up screen sends.
 */
sealed class ViewEvents {
    object Terms : ViewEvents()
    object YourAccount : ViewEvents()
    object Support : ViewEvents()
    object TellMeMore : ViewEvents()
    object Positive : ViewEvents()
    object ToResultsEvent : ViewEvents()
    object HelpDismissed : ViewEvents()
}
