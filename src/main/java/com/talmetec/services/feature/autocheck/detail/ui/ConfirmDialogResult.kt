package com.talmetec.services.feature.autocheck.detail.ui

/**
 * The button picked in the delete confirmation.
 */
enum class ConfirmDialogResult {
    CANCEL,
    DELETE
}
