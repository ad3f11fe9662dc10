package rxschedulers

import io.reactivex.Single
import io.reactivex.SingleConverter
import io.reactivex.r_2
import io.reactivex.s_2

/**
 * One object usable on both r_2 and Single chains.
 */
interface ErrorTransformer<T : Any> :
    s_2<T, r_2<T>>, SingleConverter<T, Single<T>>
