/*
 * Receives a CinemaApi and a DefaultProvider by injection but defines no behavior.
 */
package app.feed

import app.api.CinemaApi
import app.mapping2.DefaultProvider
import javax.inject.Inject

class FeaturedContentSource @Inject constructor(
    private val consumers: CinemaApi,
    private val featuredContentMapper: DefaultProvider
)
