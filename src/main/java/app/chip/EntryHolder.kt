/*
 * Holds, private to this file, a replaceable lock object, a mutable list of animation entries and
 * an optional owning recompose scope.
 */
package app.chip

private class EntryHolder<T> {
    var lock: Any = Any()
    val entries = mutableListOf<FadeInFadeOutAnimationItem<T>>()
    var owner: androidx.compose.runtime.RecomposeScope? = null
}
