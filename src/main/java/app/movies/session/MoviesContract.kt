/*
 * Names the movies screen, using "movies" as both its name and its title.
 */
package app.movies.session

import app.contract.ScreenInfo

object MoviesContract : ScreenInfo {

    override val screenName = "movies"

    override val screenTitle = "movies"
}
