/*
 * Contract for obtaining a Size, possibly suspending until it is known.
 */
package app.sizing

interface SizeResolver {
    suspend fun resolveSize(): Size
}
