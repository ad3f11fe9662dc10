/*
 * The presenter renders Loading while the delete runs, Empty on success just before finishing, and
 * Error with RequestFailed on failure.
 */
package com.talmetec.services.feature.autocheck.detail.ui

import com.talmetec.base.domain.model.error.ErrorMessageType

/**
 * The state of the auto-check's deletion.
 */
sealed class QualifyingPurchasesView {
    object Loading : QualifyingPurchasesView()
    object Empty : QualifyingPurchasesView()
    data class Error(val errorMessageType: ErrorMessageType) : QualifyingPurchasesView()
}
