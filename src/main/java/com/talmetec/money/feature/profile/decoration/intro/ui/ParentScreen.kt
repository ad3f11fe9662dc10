package com.talmetec.money.feature.profile.decoration.intro.ui

/**
 * The screen that opened the intro; value is what the intent extra carries.
 */
enum class ParentScreen(val value: String) {
    ConnectedAccounts("ConnectedAccounts"),
    ProviderAdded("ProviderAdded")
}
