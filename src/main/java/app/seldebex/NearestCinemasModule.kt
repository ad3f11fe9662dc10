/*
 * Adds NearestCinemasViewModel to the multibound ViewModel map under the
 * NearestCinemasBaseViewModel key. It also supplies NearestCinemasTracker wherever
 * NearestCinemasAnalytics is injected.
 */
package app.seldebex

import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import app.garsavo.NearestCinemasAnalytics
import app.garsavo.NearestCinemasTracker
import dagger.Module
import dagger.multibindings.IntoMap
import pridazo.NearestCinemasBaseViewModel
import pridazo.NearestCinemasViewModel

@Module
interface NearestCinemasModule {
    /**
     * The map key is the base class, so a lookup by NearestCinemasBaseViewModel returns this
     * concrete view model.
     */
    @Binds @IntoMap @ViewModelKey(NearestCinemasBaseViewModel::class) fun bindNearestCinemasViewModel(impl: NearestCinemasViewModel): ViewModel
    @Binds fun bindNearestCinemasAnalytics(impl: NearestCinemasTracker): NearestCinemasAnalytics
}
