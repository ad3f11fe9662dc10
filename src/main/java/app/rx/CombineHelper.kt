package app.rx

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Pairs the latest items of two streams whenever either emits.
 */
object CombineHelper {

    fun <T : Any, U : Any> combine(first: Observable<T>, second: Observable<U>): Observable<Pair<T, U>> =
        Observables.combineLatest(first, second)
}
