package app.chip

/**
 * Универсальный item выпадающего списка для поиска.
 */
data class SearchDropdownItem<T>(
    val name: String,
    val data: T? = null
)
