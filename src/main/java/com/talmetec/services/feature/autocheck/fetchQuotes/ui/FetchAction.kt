package com.talmetec.services.feature.autocheck.fetchQuotes.ui

/**
 * What the user chose in the error dialog.
 */
enum class FetchAction {
    CLOSE,
    RETRY
}
