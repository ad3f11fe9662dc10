package compare.home.injection

import android.app.Activity
import app.core.wiring.UiContractsHolder
import compare.home.CompareWidgetsHolder
import dagger.Module
import dagger.Provides

@Module(
    includes = [CompareHomeModule.CompareHomeBindings::class]
)
class CompareHomeModule {

    @Provides
    fun provideCompareContracts(
        context: Activity,
        uiContractCollectionProvider: UiContractsHolder
    ): CompareWidgetsHolder {
        // Feature entries are built from the current activity, so each holder reflects the
        // registry at injection time.
        val featureList = uiContractCollectionProvider.registry
            .contextProvider
            .featureEntries(context)

        return CompareWidgetsHolder(featureList)
    }

    @Module
    interface CompareHomeBindings {
    }

}
