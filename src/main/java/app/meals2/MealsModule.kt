/*
 * Dagger wiring for meals. It pulls in the database module and the interface bindings, and adds
 * the meals startup step and navigation provider as one singleton entry in an Int-keyed map.
 */
package app.meals2

import app.contract.DomainAndUiContracts
import app.meals.deeplink.MealsNavigationProvider
import com.talmetec.meals.domain.database.MealsDatabaseModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import meals.navigation.MealsNavigatorFactory
import meals.navigation.MealsNavigatorFactoryImpl

@Module(includes = [MealsDatabaseModule::class, MealsModule.MealsBindingsModule::class])
class MealsModule{
    /**
     * Key 1 must be unique among contributions to this map, or Dagger rejects the graph.
     */
    @Provides
    @Singleton
    @IntoMap @IntKey(1)
    fun provideMealsRepository(
        domainContract: MealsStartupStep,
        uiContract: MealsNavigationProvider
    ): DomainAndUiContracts {
        return DomainAndUiContracts(domainContract, uiContract)
    }


    @Module
    interface MealsBindingsModule {
        /**
         * Singleton scope makes every injection of MealsNavigatorFactory share one
         * MealsNavigatorFactoryImpl.
         */
        @Binds @Singleton
        fun bindNavigatorFactory(impl: MealsNavigatorFactoryImpl): MealsNavigatorFactory
    }
}
