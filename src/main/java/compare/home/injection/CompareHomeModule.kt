/*
 * Dagger module for the compare home screen. It builds CompareWidgetsHolder from the feature
 * entries registered for the current Activity, binds the screen's view model into the ViewModel
 * map, and binds its tracker and permission provider implementations.
 */
package compare.home.injection

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.core.wiring.UiContractsHolder
import app.core2.PermissionProvider
import app.core2.PermissionProviderImpl
import app.viewmodel.ViewModelKey
import compare.home.CompareHomeViewModel
import compare.home.CompareWidgetsHolder
import compare.tracking.CompareTracker
import compare.tracking.CompareTrackerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(
    includes = [CompareHomeModule.CompareHomeBindings::class]
)
class CompareHomeModule {

    @Provides
    fun provideCompareContracts(
        context: Activity,
        uiContractCollectionProvider: UiContractsHolder
    ): CompareWidgetsHolder {
        // The provider has no scope, so a new holder is built from this Activity's entries on each
        // request.
        val featureList = uiContractCollectionProvider.registry
            .contextProvider
            .featureEntries(context)

        return CompareWidgetsHolder(featureList)
    }

    @Module
    interface CompareHomeBindings {
        @Binds @IntoMap @ViewModelKey(CompareHomeViewModel::class)
        fun bindViewModel(impl: CompareHomeViewModel): ViewModel

        @Binds fun bindTracker(impl: CompareTrackerImpl): CompareTracker

        @Binds fun bindPermissionProvider(impl: PermissionProviderImpl): PermissionProvider
    }

}
