/*
 * Row for the strictly necessary category, which can expand but, unlike PrivacySetting, has no
 * checked flag.
 */
package app.consent5

data class StrictlyNecessarySetting(
    val name: String,
    val description: String,
    val isExpanded: Boolean,
)
