/*
 * Base for extras looked up by Key. EmptyCreationExtras returns null for any key.
 */
package viewmodel.extras

abstract class CreationExtras internal constructor() {

    internal val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    interface Key<T>

    abstract operator fun <T> get(key: Key<T>): T?

    object EmptyCreationExtras : CreationExtras() {
        override fun <T> get(key: Key<T>): T? = null
    }
}
