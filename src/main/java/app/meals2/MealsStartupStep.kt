/*
 * Startup step for meals. On app creation it watches the signed-in identity and clears the QR code
 * repository whenever no identity is present. requestScopes pushes a CoffeeConfiguration built
 * from remote config into the restaurant service. refreshScopes drops a legacy database schema and
 * then refreshes restaurants. Dependencies are wrapped in Lazy, so each one is built only on its
 * first get().
 */
package app.meals2

import app.consent4.logCompletableStep
import app.contract.DomainContract
import app.data.injection.RestaurantUpdateHandler
import app.di.onboarding.CoffeeConfiguration
import app.domain.factories.StartupStepLogger
import app.domain.factories.StartupStepLogger.StartupStep.MEALS_AND_COFFEE_CONFIG_INITIALISATION
import app.restaurants.RestaurantService
import app.startup2.StartupContract
import com.talmetec.meals.domain.database.setup.LegacyMealsDatabaseSchemaRemover
import concurrency.SchedulerProvider
import dagger.Lazy
import app.identity.Identity
import io.reactivex.Completable
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.asObservable
import rewards.qrcode.QrCodeRepository
import rxschedulers.completableLogger
import account.AuthRepository
import account.RemoteConfigProvider

class MealsStartupStep @Inject constructor(
        private val configurationRepository: Lazy<RemoteConfigProvider>,
        private val userSessionRepository: Lazy<AuthRepository>,
        private val restaurantsUpdateInteractor: Lazy<RestaurantUpdateHandler>,
        private val restaurantRepo: Lazy<RestaurantService>,
        private val elsaRenRepository: Lazy<QrCodeRepository>,
        private val startUpStepEventLogger: StartupStepLogger,
        private val schedulersProvider: SchedulerProvider,
        private val legacyMealsDatabaseSchemaRemover: LegacyMealsDatabaseSchemaRemover,
) : StartupContract {

    /**
     * Computed on each access, so every read fetches the current remote config string and builds a
     * new CoffeeConfiguration.
     */
    private val coffeeConfig: CoffeeConfiguration
        get() {
            val maxVisits = configurationRepository.get().getString("caffe_nero_rate_plan_id")
            return CoffeeConfiguration(maxVisits)
        }

    override val screen = MealsTrackingKey

    /**
     * A new Scopes holding one scope string is built on each access.
     */
    override val scopes: DomainContract.Scopes
        get() = DomainContract.Scopes(
                setOf("rewards:restaurant:any:read")
        )

    override fun onApplicationCreated() {
        // RxJava 2 does not allow null items, so the nullable identity Flow is wrapped to emit
        // Optional.empty() instead of null before asObservable.
        val session = OptionalIdentityFlowAdapter(userSessionRepository.get().observeIdentity())

        session.asObservable()
                .doOnNext { optionalIdentity ->
                    refreshElsaRenRepository(optionalIdentity)
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe()
    }

    /**
     * Only the signed-out case acts; a present identity leaves the repository untouched.
     */
    private fun refreshElsaRenRepository(optionalIdentity: Optional<Identity>) {
        if (!optionalIdentity.isPresent) {
            elsaRenRepository.get().clear()
        }
    }

    private fun setCoffeeConfiguration(coffeeConfig: CoffeeConfiguration): RestaurantService {
        val restaurantService = restaurantRepo.get()
        restaurantService.coffeeConfiguration = coffeeConfig
        return restaurantService
    }

    override fun requestScopes(): Completable {
        // The configuration is read before the Completable is built, not on subscription
        val config = coffeeConfig
        // The setter runs only when the returned Completable is subscribed, and both loggers wrap
        // it to record the step.
        return Completable.fromCallable { setCoffeeConfiguration(config) }
                .`as`(completableLogger("Meals - update configuration"))
                .logCompletableStep(MEALS_AND_COFFEE_CONFIG_INITIALISATION.stepName, startUpStepEventLogger)
    }

    override fun refreshScopes(): Completable {
        // The also block drops the legacy schema at once, on the calling thread, before
        // refreshRestaurant's Completable exists. onErrorComplete turns a failed refresh into
        // completion, so startup carries on.
        return restaurantsUpdateInteractor.get()
            .also { legacyMealsDatabaseSchemaRemover.dropLegacyMealsDatabaseIfFound() }
            .refreshRestaurant()
            .onErrorComplete()
    }

    /**
     * Wraps each emitted value with Optional.ofNullable: a null identity becomes an empty Optional
     * and a non-null one a present Optional.
     */
    class OptionalIdentityFlowAdapter(private val flow: Flow<Identity?>) : Flow<Optional<Identity>> {
        override suspend fun collect(collector: FlowCollector<Optional<Identity>>) {
            flow.collect(OptionalIdentityFlowCollector(collector))
        }

        class OptionalIdentityFlowCollector(private val collector: FlowCollector<Optional<Identity>>) : FlowCollector<Identity?> {
            override suspend fun emit(value: Identity?) {
                collector.emit(Optional.ofNullable(value))
            }

        }
    }
}
