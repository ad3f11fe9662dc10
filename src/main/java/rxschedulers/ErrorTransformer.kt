package rxschedulers

import io.reactivex.Single
import io.reactivex.SingleConverter
import io.reactivex.Observable
import io.reactivex.ObservableConverter

/**
 * One object usable on both Observable and Single chains.
 */
interface ErrorTransformer<T : Any> :
    ObservableConverter<T, Observable<T>>, SingleConverter<T, Single<T>>
