package app.rx

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Pairs the items of one stream with the latest item of another.
 */
object RxCombiner {

    /**
     * Each item of [source] is paired with the latest item of [latest]; items of [source] that
     * come before [latest]'s first item are dropped.
     */
    fun <T : Any, U : Any> combine(source: Observable<T>, latest: Observable<U>): Observable<Pair<T, U>> =
        source.withLatestFrom(latest, BiFunction { item: T, latestItem: U -> item to latestItem })
}
