/*
 * Display data for one previous-quote entry: an image source as an Int, texts, optional content,
 * chips and a click action.
 */
package dalnovo

data class PreviousQuoteUiModel(
    val imageSource: Int,
    val title: String,
    val subtitle: String?,
    val previousQuoteDataContentModel: PreviousQuoteDataContentModel?,
    val chipModels: List<ChipModel> = emptyList(),
    val onClick: () -> Unit,
)
