package app.meals2

import app.contract.DomainAndUiContracts
import app.meals.deeplink.MealsNavigationProvider
import com.talmetec.meals.domain.database.MealsDatabaseModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Also brings in the meals database module and the empty bindings interface below.
 */
@Module(includes = [MealsDatabaseModule::class, MealsModule.MealsBindingsModule::class])
class MealsModule{
    /**
     * One shared instance pairs MealsStartupStep as the domain contract with
     * MealsNavigationProvider as the UI contract.
     */
    @Provides
    @Singleton
    fun provideMealsRepository(
        domainContract: MealsStartupStep,
        uiContract: MealsNavigationProvider
    ): DomainAndUiContracts {
        return DomainAndUiContracts(domainContract, uiContract)
    }


    @Module
    interface MealsBindingsModule
}
