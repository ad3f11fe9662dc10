/*
 * Adds to DataFlow a conversion of typed values into a VectorFlow through a TwoWayConverter.
 */
package animation3

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

internal interface TypedFlow<T> : DataFlow<T> {
    fun <V : AnimationVector> convert(converter: TwoWayConverter<T, V>): VectorFlow<V>
}
