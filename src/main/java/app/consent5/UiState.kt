/*
 * Full consent screen state: the privacy settings list, the strictly necessary row, and the dialog
 * and loading flags.
 */
package app.consent5

import com.google.common.collect.ImmutableList

data class UiState(
    val userHasConfirmedTrackingConsent: Boolean,
    val settings: ImmutableList<PrivacySetting>,
    val strictlyNecessarySetting: StrictlyNecessarySetting,
    val isConfirmDialogShown: Boolean,
    val isLoading: Boolean,
) : app.core.mvp.UiState
