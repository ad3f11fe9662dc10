package app.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Adds this disposable to [compositeDisposable] and returns it, so that it can be written
 * at the end of a subscription chain:
 *
 * observable
 *     .subscribe { ... } addTo compositeDisposable
 */
internal infix fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    // If the composite is already disposed, this subscription is disposed at once.
    compositeDisposable.add(this)
    return this
}
