package rx.pairs

/**
 * T - type of Observable
 *
 * @param currentVal current value held by [Observable]
 * @param previousVal previous value held by [Observable]
 */
data class CurrentAndPrevious<T>(
    val currentVal: T,
    val previousVal: T?,
)
