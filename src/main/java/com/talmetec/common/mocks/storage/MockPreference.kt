package com.talmetec.common.mocks.storage

import androidx.annotation.Keep

/**
 * Data class representing saved mock preferences.
 */
@Keep
data class MockPreference(
    /**
     * The name of the selected mock response.
     */
    val selectedMockResponseName: String?,
    /**
     * Whether this mock is enabled.
     */
    val isEnabled: Boolean
)
