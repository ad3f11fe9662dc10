/*
 * Actions the disconnect screen reports; each of them closes it.
 */
package com.talmetec.money.feature.provider.disconnect.ui

enum class ViewEvent {
    Back,
    ContinueButtonClick
}
