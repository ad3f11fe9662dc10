/*
 * Receives a CinemaApi by injection into a private field and has no members.
 */
package app.events2

import app.api.CinemaApi
import javax.inject.Inject

class ConsumerWatcher @Inject constructor(
    private val consumers: CinemaApi,
) {


}
