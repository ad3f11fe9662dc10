package app.lorrabex

import io.reactivex.b0_2
import io.reactivex.disposables.b_2
import io.reactivex.s_2

/**
 * One type can serve as both transformers, with the same T throughout.
 */
interface SingleAndObservableTransformer<T> : s_2<T, b_2>,
    b0_2<T, b_2>
