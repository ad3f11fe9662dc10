/*
 * Immutable screen state; formMinCount and formMaxCount keep their defaults unless set.
 */
package valdeno


internal data class UiState(
    val restaurantName: String,
    val currentDinersCount: Int,
    val minDiners: Int,
    val maxDiners: Int,
    val formMinCount: Int = 1,
    val formMaxCount: Int = 100,
    val showErrorDialog: Boolean,
) : app.core.mvp.UiState
