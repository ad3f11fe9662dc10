package dalnovo

/**
 * Only description is required; title stays null when not given.
 */
data class PelroRelDataContentModel(
    val title: String? = null,
    val description: String
)
