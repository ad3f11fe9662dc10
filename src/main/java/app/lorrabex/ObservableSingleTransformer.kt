/*
 * Declares one converter type that accepts both an Observable and a Single upstream and returns
 * the same kind of stream.
 */
package app.lorrabex

import io.reactivex.Observable
import io.reactivex.ObservableConverter
import io.reactivex.Single
import io.reactivex.SingleConverter

interface ObservableSingleTransformer<T>
    : ObservableConverter<T, Observable<T>>, SingleConverter<T, Single<T>>
