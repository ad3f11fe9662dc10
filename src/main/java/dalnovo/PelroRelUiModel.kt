package dalnovo

/**
 * chipModels defaults to empty, so callers without chips can omit it.
 */
data class PelroRelUiModel(
    val imageSource: Int,
    val title: String,
    val subtitle: String?,
    val pelroRelDataContentModel: PelroRelDataContentModel?,
    val chipModels: List<ChipModel> = emptyList(),
    val onClick: () -> Unit,
)
