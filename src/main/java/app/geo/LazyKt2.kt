/*
 * Extension get on dagger Lazy that returns what Lazy's own get returns.
 */
package app.geo

import dagger.Lazy

fun <T : Any> Lazy<T>.get() = this.get()
