package app.sizing

sealed class Dimension {

    /**
     * A dimension to represent [px] bounds.
     */
    class Pixels(@JvmField val px: Int) : Dimension() {

        init {
            // Pixel bounds must be positive; zero or negative values throw
            // IllegalArgumentException here.
            require(px > 0) { "px must be > 0." }
        }

        /**
         * Compared by value, so two separately built Pixels(100) are equal.
         */
        override fun equals(other: Any?) = this === other || (other is Pixels && px == other.px)

        override fun hashCode() = px

        /**
         * Prints the bare number, e.g. "Size(width=100, height=Dimension.Undefined)".
         */
        override fun toString() = px.toString()
    }

    /**
     * A dimension to represent the lack of an explicit size.
     */
    object Undefined : Dimension() {

        override fun toString() = "Dimension.Undefined"
    }
}

/**
 * Shorthand for [Dimension.Pixels].
 */
fun pixelDimension(px: Int) = Dimension.Pixels(px)
