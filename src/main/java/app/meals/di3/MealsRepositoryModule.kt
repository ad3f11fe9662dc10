/*
 * Supplies the app-wide QrCodeRepository. Dagger resolves the eight dependencies, and this module
 * builds one ElsaRenQrCodeRepository from them, kept as a single instance for the component's
 * lifetime.
 */
package app.meals.di3

import app.KeyValueStore
import app.logging.AppLogger
import app.meals.data.MealsRepository
import app.restaurants.RestaurantService
import com.talmetec.common.product.domain.repositories.RewardsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import analytics5.Clock
import rewards.qrcode.ElsaRenQrCodeRepository
import rewards.qrcode.QrCodeRepository
import account.AuthRepository

/**
 * This module is a class, not an object, so Dagger must be able to create an instance of it; a
 * public no-argument constructor lets it do that.
 */
@Module
class MealsRepositoryModule {

    /**
     * Callers see only the QrCodeRepository type. Any coroutines the repository launches on the
     * injected scope live as long as that scope.
     */
    @Provides
    @Singleton
    fun provideRewardsRepository(
        preferenceRepository: KeyValueStore,
        rewardsRepository: RewardsRepository,
        mealsUserRepository: MealsRepository,
        userSessionRepository: AuthRepository,
        dateTimeProvider: Clock,
        errorLogger: AppLogger,
        restaurantRepo: RestaurantService,
        applicationCoroutineScope: CoroutineScope
    ): QrCodeRepository {
        // Arguments are passed by position, so their order must stay in step with
        // ElsaRenQrCodeRepository's constructor.
        return ElsaRenQrCodeRepository(
            preferenceRepository,
            rewardsRepository,
            mealsUserRepository,
            userSessionRepository,
            dateTimeProvider,
            errorLogger,
            restaurantRepo,
            applicationCoroutineScope
        )
    }
}
