/*
 * Takes a CinemaApi through injection and keeps it private, declaring nothing else.
 */
package app.events2

import app.api.CinemaApi
import javax.inject.Inject

class ConsumerHolder @Inject constructor(
    private val consumers: CinemaApi
) {


}
