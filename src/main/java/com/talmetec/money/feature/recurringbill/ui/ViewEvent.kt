package com.talmetec.money.feature.recurringbill.ui

/**
 * What a recurring bill's merchant view sends: its product button, a chart point tapped, a period picked.
 */
sealed class ViewEvent {
    object CtmLinkClick : ViewEvent()
    object GraphClick : ViewEvent()
    data class PeriodSelected(val label: String, val state: Boolean) : ViewEvent()
}
