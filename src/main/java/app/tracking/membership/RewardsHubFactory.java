/*
 * Assembles a UserAttributeTracker from eight collaborators, each supplied through its own
 * Provider. The constructor and create() only store those providers. get() resolves all eight and
 * hands them to newInstance, which passes them unchanged to the tracker constructor. No instance
 * is kept, so every get() call yields a separate tracker. To add a dependency, put it at the same
 * position in the constructor, create(), the get() call and newInstance.
 */
package app.tracking.membership;

import com.talmetec.common.product.domain.repositories.RewardsRepository;

import javax.inject.Provider;

import app.account4.AccountTypeObserver;
import app.account4.MembershipStateProvider;
import app.cinema4.MembershipDetailsMapper;
import app.comparison2.ApplicationRepository;
import app.di.modules.SwrveEventTracker;
import concurrency.DispatcherProvider;
import account.AuthRepository;
import dagger.internal.Factory;

public final class RewardsHubFactory implements Factory<UserAttributeTracker> {
  /**
   * Supplies the ApplicationRepository that becomes the tracker's first constructor argument.
   */
  private final Provider<ApplicationRepository> rewardsServiceProvider;

  private final Provider<RewardsRepository> repositoryProvider;

  /**
   * Supplies the AuthRepository, passed third to the tracker.
   */
  private final Provider<AuthRepository> preferencesProvider;

  /**
   * Supplies the MembershipStateProvider, passed fourth to the tracker.
   */
  private final Provider<MembershipStateProvider> formatterProvider;

  /**
   * Supplies the MembershipDetailsMapper, passed fifth to the tracker.
   */
  private final Provider<MembershipDetailsMapper> analyticsProvider;

  /**
   * Supplies the AccountTypeObserver, passed sixth to the tracker.
   */
  private final Provider<AccountTypeObserver> localizerProvider;

  /**
   * Supplies the SwrveEventTracker, passed seventh to the tracker.
   */
  private final Provider<SwrveEventTracker> navigatorProvider;

  /**
   * Supplies the DispatcherProvider, passed last to the tracker.
   */
  private final Provider<DispatcherProvider> timerProvider;

  public RewardsHubFactory(Provider<ApplicationRepository> rewardsServiceProvider,
      Provider<RewardsRepository> repositoryProvider,
      Provider<AuthRepository> preferencesProvider,
      Provider<MembershipStateProvider> formatterProvider,
      Provider<MembershipDetailsMapper> analyticsProvider,
      Provider<AccountTypeObserver> localizerProvider,
      Provider<SwrveEventTracker> navigatorProvider, Provider<DispatcherProvider> timerProvider) {
    this.rewardsServiceProvider = rewardsServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.formatterProvider = formatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.localizerProvider = localizerProvider;
    this.navigatorProvider = navigatorProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public UserAttributeTracker get() {
    // Providers are read left to right in the constructor's parameter order, so any side effects
    // of resolving one dependency happen before the next is read.
    return newInstance(rewardsServiceProvider.get(), repositoryProvider.get(), preferencesProvider.get(), formatterProvider.get(), analyticsProvider.get(), localizerProvider.get(), navigatorProvider.get(), timerProvider.get());
  }

  public static RewardsHubFactory create(
      Provider<ApplicationRepository> rewardsServiceProvider,
      Provider<RewardsRepository> repositoryProvider,
      Provider<AuthRepository> preferencesProvider,
      Provider<MembershipStateProvider> formatterProvider,
      Provider<MembershipDetailsMapper> analyticsProvider,
      Provider<AccountTypeObserver> localizerProvider,
      Provider<SwrveEventTracker> navigatorProvider, Provider<DispatcherProvider> timerProvider) {
    return new RewardsHubFactory(rewardsServiceProvider, repositoryProvider, preferencesProvider, formatterProvider, analyticsProvider, localizerProvider, navigatorProvider, timerProvider);
  }

  /**
   * Entry point for callers that already hold the dependencies rather than providers. It adds no
   * checks, so a null argument reaches the UserAttributeTracker constructor as is.
   */
  public static UserAttributeTracker newInstance(ApplicationRepository rewardsService,
      RewardsRepository repository, AuthRepository preferences, MembershipStateProvider formatter,
      MembershipDetailsMapper analytics, AccountTypeObserver localizer,
      SwrveEventTracker navigator, DispatcherProvider timer) {
    return new UserAttributeTracker(rewardsService, repository, preferences, formatter, analytics, localizer, navigator, timer);
  }
}
