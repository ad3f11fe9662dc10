/*
 * The taps that the qualifying purchases screen reports through clickEvents().
 */
package com.talmetec.toy.ui.feature.qualifyingpurchases.ui

enum class ClickEvent {
    CLOSE,
    BACK,
    TERMS_CONDITIONS,
    HELP_CENTRE
}
