/*
 * States the launcher view renders: the final URL plus two display flags.
 */
package com.talmetec.core.ui.feature.web.ui

sealed class WebState {
    data class DisplayWebState(val url: String, val shouldShowCtmBrandView: Boolean, val shouldUseCenteredToolbar: Boolean): WebState()
}
