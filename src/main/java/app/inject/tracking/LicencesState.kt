/*
 * Holds the licensed libraries shown on screen, and toString prints them under the label UiState.
 */
package app.inject.tracking

import app.core.mvp.UiState
import com.talmetec.core.domain.models.LicensedLibrary

data class LicencesState(val licences: List<LicensedLibrary>) : UiState {
    override fun toString() = "UiState(licences=$licences)"
}
