/*
 * Dagger subcomponent that uses NearestCinemasModule's bindings to inject NearestCinemasActivity.
 */
package app.seldebex

import com.talmetec.movies.feature.seldebex.ui.NearestCinemasActivity
import dagger.Subcomponent

@Subcomponent(modules = [NearestCinemasModule::class])
interface NearestCinemasSubcomponent {
    fun inject(activity: NearestCinemasActivity)
}
