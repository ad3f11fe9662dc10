/*
 * Declares an empty injectable class with no members or behaviour.
 */
package app.mapping2

import javax.inject.Inject

class DefaultProvider @Inject constructor() {

}
