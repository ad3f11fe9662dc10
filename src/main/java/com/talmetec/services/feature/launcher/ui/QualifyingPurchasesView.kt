package com.talmetec.services.feature.launcher.ui

/**
 * The energy journey launcher's view.
 */
interface QualifyingPurchasesView {

    fun showError(errorType: ErrorType)

    fun setLoading(loading: Boolean)
}
