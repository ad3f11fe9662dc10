/*
 * Declares how the movies subcomponent is built from an activity module.
 */
package com.talmetec.movies.dagger.application

import melnorex.ActivityModule
import app.movies.di.MoviesSubcomponent

interface MoviesComponent {
    fun createMoviesSubcomponent(coreFeatureModule: ActivityModule): MoviesSubcomponent
}
