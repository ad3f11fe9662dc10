/*
 * Exercises start-up routing with the real coordinator, initializer, both startup navigators and
 * the sync, policy and permission use cases, with recording fakes underneath. A World value fixes
 * every answer those fakes give. viewModel(world) builds everything and sends WaitAndNavigate and
 * then ResumeStartup. route clears the recorded calls, builds a view model, settles until
 * CoreNavigator.close appears, and returns the first call made on the navigator, which is the
 * target screen. The dialog and retry tests instead settle on intermediate SplashUiState values
 * and send the answering events themselves.
 */
package startup

import account.AccountState
import account.AuthRepository
import account.RemoteConfigProvider
import android.app.Activity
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
import app.lorrabex.Fakes
import app.repository.factories.StartupCoordinator
import app.startup.AppStartupInitializer
import app.startup.PostStartupRouter
import app.startup2.StartupInitialiser
import com.talmetec.common.product.domain.repositories.UserRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.time.Duration
import java.util.concurrent.TimeUnit.MILLISECONDS
import navigation2.FeatureProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start-up screen's routing through the coordinator, the initializer and both navigators: a user who has not
 * finished onboarding goes to its welcome, a signed-out one to Welcome, a signed-in one Home, one needing no
 * consent to the settings, an old version to the upgrade screen; the terms and soft-upgrade dialogs hold
 * navigation until answered; a failed initialisation signs out and a failed fetch offers a retry.
 */
@RunWith(RobolectricTestRunner::class)
class StartupViewModelTest {
    private val fakes = Fakes()
    private val calls = fakes.calls
    /**
     * Each pair names a method of T and gives a lambda that supplies its answer.
     */
    private inline fun <reified T> fake(vararg answers: Pair<String, () -> Any?>): T = fakes.fake(*answers)

    private val member = Identity("access", "refresh", Duration.ofHours(1), "Bearer", "id", "a@b.c", "customer-1", "visit-1", null)

    /**
     * The defaults describe an onboarded, signed-out user on a valid version who needs consent,
     * has accepted all policies, is offered no upgrade, has a working initialisation and meets no
     * fetch failures. Each test changes one or two of these.
     */
    private class World(
        val identity: Identity? = null,
        val onboarded: Boolean = true,
        val version: AppVersionStatus = AppVersionStatus.VALID_VERSION,
        val consentRequired: Boolean = true,
        val policiesAccepted: Boolean = true,
        val upgrade: UpgradeStatus = UpgradeStatus.UPGRADE_UNAVAILABLE,
        val upgradeAnsweredAfterMillis: Long = 0,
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
            // With no identity in the world the refresh fails, and getIdentity goes through the
            // same path, so both methods always agree.
            override suspend fun refreshIdentity() = world.identity?.let { Result.success(it) } ?: Result.failure(IllegalStateException())
            override suspend fun isLoggedIn() = world.identity != null
            override suspend fun getIdentity() = refreshIdentity()
        }
        val users = object : UserRepository {
            // A present identity becomes a customer who has not visited Home, and a missing one
            // becomes an unknown signed-out user.
            override fun getUserSession(identity: Identity?): AccountState =
                identity?.let { AccountState.SignedInState.CustomerState(it, userVisitedHome = false) } ?: AccountState.SignedOutState.UnknownState
            override fun onSignOut() = Unit
            override fun hasVoucherTooltipBeenShown(): Single<Boolean?> = Single.just(false)
            override fun setVoucherTooltipShown(shown: Boolean) = Unit
        }
        // The start-up threshold check always answers true, so only onboarding varies between
        // worlds.
        val appRepo = fake<ApplicationRepository>("isOnboardingCompleted" to { world.onboarded }, "observeStartupThreshold" to { Single.just(true) })
        // The upgrade status is delayed on the main-thread scheduler by
        // upgradeAnsweredAfterMillis, which is 0 by default. The late-answer test sets 1500 ms and
        // still expects exactly one navigation.
        val versions = fake<app.core2.AppVersionProvider>(
            "getAppVersionStatus" to { Single.just(world.version) }, "getUpgradeStatus" to { Single.just(world.upgrade).delay(world.upgradeAnsweredAfterMillis, MILLISECONDS, AndroidSchedulers.mainThread()) })
        val policies = fake<PolicyRepository>("areAllPoliciesAccepted" to { world.policiesAccepted })
        val consents = fake<consent.api.ConsentManager2>("isConsentRequired" to { world.consentRequired })
        val remoteConfig = fake<RemoteConfigProvider>("fetchAndActivate" to {
            // The post-decrement makes fetchFailures count down the failing calls. With 1, the
            // first call sees 1 > 0 and fails, leaving 0, and the retry then completes. With the
            // default 0, every call completes.
            if (world.fetchFailures-- > 0) Completable.error(IllegalStateException("offline")) else Completable.complete()
        })
        // This contract is used only when initFails is set. Its scope request always errors, and
        // reading its screen throws.
        val failing = object : DomainContract {
            override val screen get() = error("unused")
            override fun requestScopes(): Completable = Completable.error(IllegalStateException("broken"))
        }
        val network = fake<com.talmetec.core.domain.providers.NetworkInformationProvider>()
        val visits = fake<app.di.presenter2.VisitTracker>("getVisitId" to { Single.just("visit-1") })
        // The StartupInitialiser is created through the lambda each time, with the failing
        // contract when the world asks for it. Routing after start-up reads the session through
        // UserSessionObserver over the same auth and users fakes.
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
        // The registry aggregates no contracts, and the feature's navigation hands out the
        // deep-link gate fake.
        val contracts = fake<UiContractsHolder>("getRegistry" to { UiContractAggregator(feature, emptyList()) })
        // The activity is only built, not created, and it is needed only to construct
        // NavigatorFactory.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // One tracker instance is given to both the policies refresher and the eligibility
        // checker.
        val conditions = TermsAndConditionsTracker(policies, terms)
        // The CoreNavigator fake goes to the view model directly and is also wrapped in
        // app.startup3.StartupNavigator, so every navigation lands in the one recorded list.
        return StartupViewModel(
            dispatchers,
            StartupCoordinator(versions, consents, ConfigurationRefresher(remoteConfig), fake(), initializer, steps),
            ApplicationSyncUseCase(dispatchers, appRepo), ApplicationClearUseCase(appRepo, dispatchers),
            PoliciesRefresher(dispatchers, conditions), PolicyEligibilityChecker(dispatchers, conditions),
            UpdateNotificationPermissionUseCase(appRepo, versions), fake(), fake(), navigator,
            app.startup3.StartupNavigator(navigator, NavigatorFactory(activity, contracts, navigator, tracker)),
            fake(), terms, fake(), logger, steps, fake(), fake(), fake(),
        ).also {
            // Every view model leaves this helper having already received both start-up events, so
            // a test only has to settle and assert.
            it.onUiEvent(UiEvent.WaitAndNavigate)
            it.onUiEvent(UiEvent.ResumeStartup)
        }
    }

    /**
     * Gives the call names recorded on the navigator fake, for example homeFromStartup followed by
     * close.
     */
    private fun navigations() = fakes.on("CoreNavigator")

    private fun route(world: World): String {
        // Clearing makes first() return this world's screen rather than one left over from an
        // earlier route in the same test.
        calls.clear()
        viewModel(world)
        fakes.settle { "CoreNavigator.close" in calls }
        return navigations().first()
    }

    @Test
    fun routesEachKindOfUserToTheirScreen() {
        assertEquals("openHelpCentre", route(World(onboarded = false)))
        assertEquals("openMembershipLanding", route(World()))
        assertEquals("homeFromStartup", route(World(identity = member)))
        assertEquals("openSettings", route(World(consentRequired = false)))
        assertEquals("openSupportScreen", route(World(identity = member, version = AppVersionStatus.DEPRECATED_VERSION)))
        // Each route clears calls, so this check covers only the last world, the signed-in user on
        // a deprecated version.
        assertFalse("ConsentManager2.clearConsents" in calls)
    }

    @Test
    fun termsThenUpgradeDialogsHoldNavigationUntilAnswered() {
        // A member who still has policies to accept and is offered an upgrade, so both dialogs
        // come up in turn.
        val viewModel = viewModel(World(identity = member, policiesAccepted = false, upgrade = UpgradeStatus.UPGRADE_AVAILABLE))
        // The flow is first expected to hold in Loading while the terms are unanswered.
        fakes.settle { viewModel.state.value.suspendedBy == SplashUiState.SuspendedBy.Loading }
        viewModel.onUiEvent(UiEvent.TermsDialog.AcceptTermsAndConditions)
        fakes.settle { viewModel.state.value.suspendedBy == SplashUiState.SuspendedBy.SoftUpgrade }
        assertTrue("PolicyRepository.markPolicyAccepted" in calls)
        // After the terms are accepted, the upgrade dialog still holds navigation, so nothing may
        // have been navigated yet.
        assertEquals(emptyList<String>(), navigations())

        // This answer to the soft-upgrade dialog is expected to reset the start-up screen count
        // and then let the flow go Home.
        viewModel.onUiEvent(UiEvent.SoftUpgradeDialog.ResetStartupVisitCount)
        fakes.settle { "CoreNavigator.close" in calls }
        assertTrue("ApplicationRepository.resetStartupScreenCount" in calls)
        assertEquals(listOf("homeFromStartup", "close"), navigations())
    }

    @Test
    fun aTargetStillInItsChecksWhenTheAnimationEndsIsNavigatedToOnce() {
        viewModel(World(upgradeAnsweredAfterMillis = 1500))
        // Instead of waiting for close, this settles on the step logger's successful begin-startup
        // record. Even though the upgrade answer came 1500 ms late, exactly one navigation pair is
        // expected.
        fakes.settle { fakes.callsWithArgs.any { it.startsWith("StartupStepLogger.send(begin-startup, SUCCESS") } }
        assertEquals(listOf("openMembershipLanding", "close"), navigations())
    }

    @Test
    fun aFailedInitialisationSignsOutAndAFailedFetchOffersARetry() {
        // With a signed-in member and a failing initialiser, the expected route is
        // openCookiePolicy rather than homeFromStartup.
        assertEquals("openCookiePolicy", route(World(identity = member, initFails = true)))

        calls.clear()
        val viewModel = viewModel(World(fetchFailures = 1))
        // The first remote-config fetch fails, so the flow should stop in an Error state with
        // nothing navigated.
        fakes.settle { viewModel.state.value.suspendedBy is SplashUiState.SuspendedBy.Error }
        assertEquals(emptyList<String>(), navigations())
        // The retry makes the second fetch, which completes because the counter is now 0. The
        // signed-out route then follows.
        viewModel.onUiEvent(UiEvent.ErrorDialog.OpenStartupFlow)
        fakes.settle { "CoreNavigator.close" in calls }
        assertEquals(listOf("openMembershipLanding", "close"), navigations())
    }
}
