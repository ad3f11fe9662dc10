/*
 * Holds a width and height pair of Dimensions with value equality, so two sizes match when both
 * dimensions are equal. ORIGINAL, with both sides Undefined, marks the absence of an explicit
 * size.
 */
package app.sizing

class Size(
    val width: Dimension,
    val height: Dimension,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString() = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
