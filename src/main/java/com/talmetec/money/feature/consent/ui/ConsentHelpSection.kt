package com.talmetec.money.feature.consent.ui

import androidx.annotation.StringRes
import app.modules.money.R

/**
 * The consent screen's help sections, each with the entries its help sheet lists.
 */
enum class ConsentHelpSection(val items: List<Item>) {
    DataUsage(listOf(Item(null, R.string.consent_help_data_usage))),
    Terms(listOf(Item(null, R.string.consent_help_terms))),
    AccessLimitations(listOf(Item(null, R.string.consent_help_access_limitations)));

    class Item(@StringRes val titleRes: Int?, @StringRes val messageRes: Int)
}
