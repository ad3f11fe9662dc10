package animation3

internal interface TypedFlow<T> : DataFlow<T> {
    /**
     * Moves values of T into vector form through the given converter.
     */
    fun <V : AnimationVector> convert(converter: TwoWayConverter<T, V>): VectorFlow<V>
}
