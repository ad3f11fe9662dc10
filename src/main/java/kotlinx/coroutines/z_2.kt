package kotlinx.coroutines

import kotlinx.coroutines.selects.c_2
import kotlinx.coroutines.selects.d_2

/**
 * The constructor takes the parent and hands it to u0 in init, before any other member is called.
 */
internal class z_2<T> (parent: b2_2) : i2_2(true), y_2<T>, c_2<T> {
    init { u0(parent) }
    override fun o0() = true
    override fun I(value: T): Boolean = z0(value)
    @Suppress("UNCHECKED_CAST")
    override fun e(): T = k0() as T
    override suspend fun w(): T = O() as T

    override fun <R> c(select: d_2<R>, block: suspend (T) -> R) =
        L0(select, block)
}
