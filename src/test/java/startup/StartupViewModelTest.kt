package startup

import account.AccountState
import account.AuthRepository
import account.RemoteConfigProvider
import android.app.Activity
import android.os.Looper
import app.account4.AuthMigration
import app.account4.ConfigurationRefresher
import app.account4.CurrentUserProvider
import app.account4.PoliciesRefresher
import app.account4.PolicyEligibilityChecker
import app.account4.TermsAndConditionsTracker
import app.account4.UpdateNotificationPermissionUseCase
import app.account4.UserSessionObserver
import app.account4.VisitSyncScheduler
import app.comparison2.ApplicationRepository
import app.comparison2.PolicyRepository
import app.config3.NavigatorFactory
import app.contract.DomainContract
import app.core.util.AppFocusProvider
import app.core.util.ConfigProvider
import app.core.util.ErrorMessageTypeMapper
import app.core.wiring.UiContractAggregator
import app.core.wiring.UiContractsHolder
import app.core2.AppVersionProvider.AppVersionStatus
import app.core2.AppVersionProvider.UpgradeStatus
import app.domain.sync.ApplicationClearUseCase
import app.domain.sync.ApplicationSyncUseCase
import app.identity.Identity
import app.repository.factories.StartupCoordinator
import app.startup.AppStartupInitializer
import app.startup.PostStartupRouter
import app.startup2.StartupInitialiser
import com.talmetec.common.product.domain.repositories.UserRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import navigation2.FeatureProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start-up screen's routing through the coordinator, the initializer and both navigators: where each kind of
 * user lands, the dialogs that hold navigation, and the failures.
 */
@RunWith(RobolectricTestRunner::class)
class StartupViewModelTest {
    private val calls = CopyOnWriteArrayList<String>()

    /** Records "Type.method"; answers [answers] by method name, else a neutral value for the return type. */
    private inline fun <reified T> fake(vararg answers: Pair<String, () -> Any?>): T {
        val byName = mapOf(*answers)
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            calls += T::class.java.simpleName + "." + m.name
            byName[m.name]?.invoke() ?: when (m.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                String::class.java -> ""
                Completable::class.java -> Completable.complete()
                Observable::class.java -> Observable.empty<Any>()
                Scheduler::class.java -> Schedulers.trampoline()
                CoroutineDispatcher::class.java -> Dispatchers.Main
                else -> null
            }
        } as T
    }

    private val member = Identity("access", "refresh", Duration.ofHours(1), "Bearer", "id", "a@b.c", "customer-1", "visit-1", null)

    private class World(
        val identity: Identity? = null,
        val onboarded: Boolean = true,
        val version: AppVersionStatus = AppVersionStatus.VALID_VERSION,
        val consentRequired: Boolean = true,
        val policiesAccepted: Boolean = true,
        val upgrade: UpgradeStatus = UpgradeStatus.UPGRADE_UNAVAILABLE,
        val initFails: Boolean = false,
        var fetchFailures: Int = 0,
    )

    private fun viewModel(world: World): StartupViewModel {
        val logger = fake<app.logging.AppLogger>()
        val steps = fake<app.domain.factories.StartupStepLogger>()
        val dispatchers = fake<concurrency.DispatcherProvider>()
        val schedulers = fake<concurrency.SchedulerProvider>()
        val navigator = fake<app.navigation2.CoreNavigator>()
        val tracker = fake<app.firebase.tracking.FirebaseEventsTracker>()
        val terms = fake<app.terms.TermsDialogActions>()
        val unused = fake<AuthRepository>()
        val auth = object : AuthRepository by unused {
            override suspend fun refreshIdentity() = world.identity?.let { Result.success(it) } ?: Result.failure(IllegalStateException())
            override suspend fun isLoggedIn() = world.identity != null
            override suspend fun getIdentity() = refreshIdentity()
        }
        val users = object : UserRepository {
            override fun getUserSession(identity: Identity?): AccountState =
                identity?.let { AccountState.SignedInState.CustomerState(it, userVisitedHome = false) } ?: AccountState.SignedOutState.UnknownState
            override fun onSignOut() = Unit
            override fun hasVoucherTooltipBeenShown(): Single<Boolean?> = Single.just(false)
            override fun setVoucherTooltipShown(shown: Boolean) = Unit
        }
        val appRepo = fake<ApplicationRepository>("isOnboardingCompleted" to { world.onboarded }, "observeStartupThreshold" to { Single.just(true) })
        val versions = fake<app.core2.AppVersionProvider>(
            "getAppVersionStatus" to { Single.just(world.version) }, "getUpgradeStatus" to { Single.just(world.upgrade) })
        val policies = fake<PolicyRepository>("areAllPoliciesAccepted" to { world.policiesAccepted })
        val consents = fake<consent.api.ConsentManager2>("isConsentRequired" to { world.consentRequired })
        val remoteConfig = fake<RemoteConfigProvider>("fetchAndActivate" to {
            if (world.fetchFailures-- > 0) Completable.error(IllegalStateException("offline")) else Completable.complete()
        })
        val failing = object : DomainContract {
            override val screen get() = error("unused")
            override fun requestScopes(): Completable = Completable.error(IllegalStateException("broken"))
        }
        val network = fake<com.talmetec.core.domain.providers.NetworkInformationProvider>()
        val visits = fake<app.di.presenter2.VisitTracker>("getVisitId" to { Single.just("visit-1") })
        val initializer = AppStartupInitializer(
            VisitSyncScheduler(visits, AppFocusProvider(), network, schedulers), visits, fake(), policies,
            { StartupInitialiser(if (world.initFails) listOf(failing) else emptyList(), schedulers) },
            AuthMigration(auth, fake(), logger, dispatchers), CurrentUserProvider(auth), tracker, steps,
            app.startup.StartupNavigator(
                PostStartupRouter(UserSessionObserver(auth, users)), logger, appRepo,
                ErrorMessageTypeMapper(logger, network, ConfigProvider(logger)), steps,
            ),
            schedulers,
        )
        val gate = fake<navigation2.DeepLinkGate>()
        val feature = fake<FeatureProvider>("getNavigation" to { fake<navigation2.AppNavigation>("createDeepLinkGate" to { gate }) })
        val contracts = fake<UiContractsHolder>("getRegistry" to { UiContractAggregator(feature, emptyList()) })
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val conditions = TermsAndConditionsTracker(policies, terms)
        return StartupViewModel(
            dispatchers,
            StartupCoordinator(versions, consents, ConfigurationRefresher(remoteConfig), fake(), initializer, steps),
            ApplicationSyncUseCase(dispatchers, appRepo), ApplicationClearUseCase(appRepo, dispatchers),
            PoliciesRefresher(dispatchers, conditions), PolicyEligibilityChecker(dispatchers, conditions),
            UpdateNotificationPermissionUseCase(appRepo, versions), fake(), fake(), navigator,
            app.startup3.StartupNavigator(navigator, NavigatorFactory(activity, contracts, navigator, tracker)),
            fake(), terms, fake(), logger, steps, fake(), fake(), fake(),
        ).also {
            it.onUiEvent(UiEvent.WaitAndNavigate)
            it.onUiEvent(UiEvent.ResumeStartup)
        }
    }

    /** Runs the main looper (and its clock) until [done], while the Rx chain's own threads finish. */
    private fun settle(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(5)
        }
        fail("start-up did not settle: $calls")
    }

    private fun navigations() = calls.filter { it.startsWith("CoreNavigator.") }

    private fun route(world: World): String {
        calls.clear()
        viewModel(world)
        settle { "CoreNavigator.close" in calls }
        return navigations().first().substringAfter('.')
    }

    @Test
    fun routesEachKindOfUserToTheirScreen() {
        assertEquals("openHelpCentre", route(World(onboarded = false)))
        assertEquals("openMembershipLanding", route(World()))
        assertEquals("homeFromStartup", route(World(identity = member)))
        assertEquals("openSettings", route(World(consentRequired = false)))
        assertEquals("openSupportScreen", route(World(identity = member, version = AppVersionStatus.DEPRECATED_VERSION)))
        assertFalse("ConsentManager2.clearConsents" in calls)
    }

    @Test
    fun termsThenUpgradeDialogsHoldNavigationUntilAnswered() {
        val viewModel = viewModel(World(identity = member, policiesAccepted = false, upgrade = UpgradeStatus.UPGRADE_AVAILABLE))
        settle { viewModel.state.value.suspendedBy == SplashUiState.SuspendedBy.Loading }
        viewModel.onUiEvent(UiEvent.TermsDialog.AcceptTermsAndConditions)
        settle { viewModel.state.value.suspendedBy == SplashUiState.SuspendedBy.LanreRa }
        assertTrue("PolicyRepository.markPolicyAccepted" in calls)
        assertEquals(emptyList<String>(), navigations())

        viewModel.onUiEvent(UiEvent.LanreRaDialog.ResetStartupVisitCount)
        settle { "CoreNavigator.close" in calls }
        assertTrue("ApplicationRepository.resetStartupScreenCount" in calls)
        assertEquals(listOf("CoreNavigator.homeFromStartup", "CoreNavigator.close"), navigations())
    }

    @Test
    fun aFailedInitialisationSignsOutAndAFailedFetchOffersARetry() {
        assertEquals("openCookiePolicy", route(World(identity = member, initFails = true)))

        calls.clear()
        val viewModel = viewModel(World(fetchFailures = 1))
        settle { viewModel.state.value.suspendedBy is SplashUiState.SuspendedBy.Error }
        assertEquals(emptyList<String>(), navigations())
        viewModel.onUiEvent(UiEvent.ErrorDialog.OpenStartupFlow)
        settle { "CoreNavigator.close" in calls }
        assertEquals(listOf("CoreNavigator.openMembershipLanding", "CoreNavigator.close"), navigations())
    }
}
