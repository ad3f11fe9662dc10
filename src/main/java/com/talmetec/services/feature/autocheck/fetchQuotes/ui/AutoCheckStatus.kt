package com.talmetec.services.feature.autocheck.fetchQuotes.ui

/**
 * Whether the auto-check switches on its own or asks first.
 */
enum class AutoCheckStatus {
    ENABLED,
    ASK
}
