/*
 * An injectable class with no members or behaviour.
 */
package app.model

import javax.inject.Inject

class EmptyInjectable @Inject constructor() { }
