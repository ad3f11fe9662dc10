/*
 * Holds one toggleable privacy choice with its display text and its checked and expanded flags.
 */
package app.consent5

import consent.api.ConsentType

data class PrivacySetting(
    val name: String,
    val type: ConsentType,
    val description: String,
    val isChecked: Boolean,
    val isExpanded: Boolean,
)
