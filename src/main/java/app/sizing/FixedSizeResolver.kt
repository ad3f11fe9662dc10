/*
 * Resolves immediately to the size given at construction; two resolvers are equal when their sizes
 * are equal.
 */
package app.sizing

class FixedSizeResolver(private val size: Size) : SizeResolver {

    override suspend fun resolveSize() = size

    override fun equals(other: Any?) =
        this === other || (other is FixedSizeResolver && size == other.size)

    override fun hashCode() = size.hashCode()
}
