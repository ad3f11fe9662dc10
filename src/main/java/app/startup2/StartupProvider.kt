/*
 * A single-method interface that supplies the StartupInitialiser. Because it is a fun interface, a
 * lambda can be used as the provider.
 */
package app.startup2

fun interface StartupProvider {

    fun getInitialiser(): StartupInitialiser
}
