/*
 * Lets one object act as the converter for both Observable.as() and Single.as(), with both
 * producing a Disposable.
 */
package app.lorrabex

import io.reactivex.SingleConverter
import io.reactivex.disposables.Disposable
import io.reactivex.ObservableConverter

interface SingleAndObservableTransformer<T> : ObservableConverter<T, Disposable>,
    SingleConverter<T, Disposable>
