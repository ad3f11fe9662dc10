/*
 * Has an empty injectable constructor, so the graph can create it without bindings.
 */
package app.di.core

import javax.inject.Inject

class InjectedService @Inject constructor()
