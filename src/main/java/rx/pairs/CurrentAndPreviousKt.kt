package rx.pairs

import io.reactivex.Observable

fun <T : Any> Observable<T?>.pairWithPrevious(): Observable<CurrentAndPrevious<T?>> =
    compose { upstream -> pairWithPreviousTransformer(upstream) }

/**
 * scan emits the first item unchanged, so inputs a, b yield (a, null), (b, a); previous is also
 * null after a null upstream item.
 */
private fun <T : Any> pairWithPreviousTransformer(
    upstream: Observable<T?>,
) = upstream
    .map(::toInitialPair)
    .scan(::accumulatePair)

// initial value in [CurrentAndPrevious] is current, second is uninitialized
private fun <T : Any> toInitialPair(o: T?) = CurrentAndPrevious(o, null)

// foldFunc: (acc: CurrentAndPrevious, value: CurrentAndPrevious) -> CurrentAndPrevious
// acc - accumulated value it was previous Pair
private fun <T : Any> accumulatePair(previous: CurrentAndPrevious<T?>, current: CurrentAndPrevious<T?>) =
    CurrentAndPrevious(current.currentVal, previous.currentVal)
