/*
 * Status screen events. Retry carries the provider id that the presenter reloads with.
 */
package com.talmetec.money.feature.providerstatus.ui

sealed class ViewEvent {
    object Back : ViewEvent()
    object Action : ViewEvent()
    data class Retry(val providerId: String) : ViewEvent()
}
