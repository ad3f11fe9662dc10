/*
 * Lets MoviesComponentAccess obtain the movies component by casting the application context to
 * this type.
 */
package movies

import com.talmetec.movies.dagger.application.MoviesComponent

interface MoviesComponentProvider {
    fun getMoviesComponent(): MoviesComponent
}
