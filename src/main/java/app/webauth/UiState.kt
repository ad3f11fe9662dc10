/*
 * Screen state: optional error text and a network-error flag.
 */
package app.webauth

data class UiState constructor(
    val errorMessage: String? = null,
    val isNetworkError: Boolean = false
) : app.core.mvp.UiState
