/*
 * The two actions the intro screen reports to the presenter's bind.
 */
package com.talmetec.money.feature.profile.decoration.intro.ui

enum class ViewEvent {
    Close,
    GetStartedButtonClick
}
