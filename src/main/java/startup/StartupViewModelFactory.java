/*
 * Builds StartupViewModel objects from nineteen dependencies. The constructor only stores one
 * provider per dependency. get() resolves all nineteen in a fixed order and passes them
 * positionally to newInstance, which calls the view model constructor; create() is a static entry
 * with the same argument list. Because everything is positional, the order must stay identical
 * across the constructor, create, get, newInstance and the StartupViewModel constructor. Adding or
 * removing a dependency therefore means editing all five places in step.
 */
package startup;

import analytics5.StringResolver;
import app.account4.PoliciesRefresher;
import app.account4.PolicyEligibilityChecker;
import app.account4.UpdateNotificationPermissionUseCase;
import app.consent4.TrackingStarter;
import app.core.StartupState;
import app.core.mvp.SignOutInProgressChecker;
import app.di.singletons2.ToggleState;
import app.domain.factories.LaunchTracker;
import app.domain.factories.StartupStepLogger;
import app.domain.sync.ApplicationClearUseCase;
import app.domain.sync.ApplicationSyncUseCase;
import app.flags.BrowserChecker;
import app.logging.AppLogger;
import app.navigation2.CoreNavigator;
import app.repository.factories.StartupCoordinator;
import app.startup3.StartupNavigator;
import app.terms.TermsDialogActions;
import concurrency.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StartupViewModelFactory implements Factory<StartupViewModel> {
  /**
   * Supplies the first constructor argument; the dispatcher is resolved again for each view model
   * built.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<StartupCoordinator> startupCoordinatorProvider;

  /**
   * Supplies the third argument. If it is backed by ApplicationSyncUseCaseFactory, each view model
   * gets its own use case, since that factory constructs one on every get().
   */
  private final Provider<ApplicationSyncUseCase> applicationSyncUseCaseProvider;

  /**
   * Supplies the fourth argument. If it is backed by ApplicationClearUseCaseFactory, that factory
   * likewise builds a new clear use case on each call.
   */
  private final Provider<ApplicationClearUseCase> applicationClearUseCaseProvider;

  private final Provider<PoliciesRefresher> policiesRefresherProvider;

  private final Provider<PolicyEligibilityChecker> policyEligibilityCheckerProvider;

  private final Provider<UpdateNotificationPermissionUseCase> updateNotificationPermissionUseCaseProvider;

  /**
   * StartupState and ToggleState fill positions eight and nine. Whether they are shared with other
   * objects depends on their bindings, not on this factory.
   */
  private final Provider<StartupState> startupStateProvider;

  private final Provider<ToggleState> toggleStateProvider;

  /**
   * CoreNavigator and StartupNavigator are positions ten and eleven. They are separate types
   * passed side by side, so take care not to swap them when editing the argument lists.
   */
  private final Provider<CoreNavigator> coreNavigatorProvider;

  private final Provider<StartupNavigator> startupNavigatorProvider;

  private final Provider<TrackingStarter> trackingStarterProvider;

  private final Provider<TermsDialogActions> termsDialogActionsProvider;

  private final Provider<LaunchTracker> launchTrackerProvider;

  private final Provider<AppLogger> appLoggerProvider;

  private final Provider<StartupStepLogger> startupStepLoggerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<BrowserChecker> browserCheckerProvider;

  /**
   * Supplies the nineteenth and last argument; a new dependency added after it must also be
   * appended last in create, get and newInstance.
   */
  private final Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

  /**
   * Only stores the providers. No dependency is resolved here, so building the factory cannot fail
   * because of a broken binding.
   */
  public StartupViewModelFactory(Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<StartupCoordinator> startupCoordinatorProvider,
      Provider<ApplicationSyncUseCase> applicationSyncUseCaseProvider,
      Provider<ApplicationClearUseCase> applicationClearUseCaseProvider,
      Provider<PoliciesRefresher> policiesRefresherProvider,
      Provider<PolicyEligibilityChecker> policyEligibilityCheckerProvider,
      Provider<UpdateNotificationPermissionUseCase> updateNotificationPermissionUseCaseProvider,
      Provider<StartupState> startupStateProvider, Provider<ToggleState> toggleStateProvider,
      Provider<CoreNavigator> coreNavigatorProvider,
      Provider<StartupNavigator> startupNavigatorProvider,
      Provider<TrackingStarter> trackingStarterProvider,
      Provider<TermsDialogActions> termsDialogActionsProvider,
      Provider<LaunchTracker> launchTrackerProvider, Provider<AppLogger> appLoggerProvider,
      Provider<StartupStepLogger> startupStepLoggerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<BrowserChecker> browserCheckerProvider,
      Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.startupCoordinatorProvider = startupCoordinatorProvider;
    this.applicationSyncUseCaseProvider = applicationSyncUseCaseProvider;
    this.applicationClearUseCaseProvider = applicationClearUseCaseProvider;
    this.policiesRefresherProvider = policiesRefresherProvider;
    this.policyEligibilityCheckerProvider = policyEligibilityCheckerProvider;
    this.updateNotificationPermissionUseCaseProvider = updateNotificationPermissionUseCaseProvider;
    this.startupStateProvider = startupStateProvider;
    this.toggleStateProvider = toggleStateProvider;
    this.coreNavigatorProvider = coreNavigatorProvider;
    this.startupNavigatorProvider = startupNavigatorProvider;
    this.trackingStarterProvider = trackingStarterProvider;
    this.termsDialogActionsProvider = termsDialogActionsProvider;
    this.launchTrackerProvider = launchTrackerProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.startupStepLoggerProvider = startupStepLoggerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.browserCheckerProvider = browserCheckerProvider;
    this.signOutInProgressCheckerProvider = signOutInProgressCheckerProvider;
  }

  @Override
  public StartupViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from the dispatcher to the sign-out checker. If one throws, say the fifth, the later
    // fourteen are never called and no view model is built.
    return newInstance(dispatcherProviderProvider.get(), startupCoordinatorProvider.get(), applicationSyncUseCaseProvider.get(), applicationClearUseCaseProvider.get(), policiesRefresherProvider.get(), policyEligibilityCheckerProvider.get(), updateNotificationPermissionUseCaseProvider.get(), startupStateProvider.get(), toggleStateProvider.get(), coreNavigatorProvider.get(), startupNavigatorProvider.get(), trackingStarterProvider.get(), termsDialogActionsProvider.get(), launchTrackerProvider.get(), appLoggerProvider.get(), startupStepLoggerProvider.get(), stringResolverProvider.get(), browserCheckerProvider.get(), signOutInProgressCheckerProvider.get());
  }

  /**
   * Static entry for wiring; it forwards all nineteen providers to the constructor unchanged and
   * in the same order.
   */
  public static StartupViewModelFactory create(
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<StartupCoordinator> startupCoordinatorProvider,
      Provider<ApplicationSyncUseCase> applicationSyncUseCaseProvider,
      Provider<ApplicationClearUseCase> applicationClearUseCaseProvider,
      Provider<PoliciesRefresher> policiesRefresherProvider,
      Provider<PolicyEligibilityChecker> policyEligibilityCheckerProvider,
      Provider<UpdateNotificationPermissionUseCase> updateNotificationPermissionUseCaseProvider,
      Provider<StartupState> startupStateProvider, Provider<ToggleState> toggleStateProvider,
      Provider<CoreNavigator> coreNavigatorProvider,
      Provider<StartupNavigator> startupNavigatorProvider,
      Provider<TrackingStarter> trackingStarterProvider,
      Provider<TermsDialogActions> termsDialogActionsProvider,
      Provider<LaunchTracker> launchTrackerProvider, Provider<AppLogger> appLoggerProvider,
      Provider<StartupStepLogger> startupStepLoggerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<BrowserChecker> browserCheckerProvider,
      Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider) {
    return new StartupViewModelFactory(dispatcherProviderProvider, startupCoordinatorProvider, applicationSyncUseCaseProvider, applicationClearUseCaseProvider, policiesRefresherProvider, policyEligibilityCheckerProvider, updateNotificationPermissionUseCaseProvider, startupStateProvider, toggleStateProvider, coreNavigatorProvider, startupNavigatorProvider, trackingStarterProvider, termsDialogActionsProvider, launchTrackerProvider, appLoggerProvider, startupStepLoggerProvider, stringResolverProvider, browserCheckerProvider, signOutInProgressCheckerProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, bypassing every
   * provider.
   */
  public static StartupViewModel newInstance(DispatcherProvider dispatcherProvider,
      StartupCoordinator startupCoordinator, ApplicationSyncUseCase applicationSyncUseCase,
      ApplicationClearUseCase applicationClearUseCase, PoliciesRefresher policiesRefresher,
      PolicyEligibilityChecker policyEligibilityChecker,
      UpdateNotificationPermissionUseCase updateNotificationPermissionUseCase,
      StartupState startupState, ToggleState toggleState, CoreNavigator coreNavigator,
      StartupNavigator startupNavigator, TrackingStarter trackingStarter,
      TermsDialogActions termsDialogActions, LaunchTracker launchTracker, AppLogger appLogger,
      StartupStepLogger startupStepLogger, StringResolver stringResolver,
      BrowserChecker browserChecker, SignOutInProgressChecker signOutInProgressChecker) {
    // Positional call: for example, policiesRefresher must stay fifth and trackingStarter twelfth
    // to line up with the StartupViewModel constructor.
    return new StartupViewModel(dispatcherProvider, startupCoordinator, applicationSyncUseCase, applicationClearUseCase, policiesRefresher, policyEligibilityChecker, updateNotificationPermissionUseCase, startupState, toggleState, coreNavigator, startupNavigator, trackingStarter, termsDialogActions, launchTracker, appLogger, startupStepLogger, stringResolver, browserChecker, signOutInProgressChecker);
  }
}
