/*
 * Assembles a UserAnalyticsReporter from sixteen collaborators: app info, application and auth
 * repositories, stored memberships, email hashing, data-layer tracking, environment, font scale,
 * advertising info, an Adobe repository, consent, FirebaseAnalytics, account-type provider and
 * observer, and scheduler and dispatcher providers. The factory keeps one provider per
 * collaborator; get() calls all sixteen in turn and passes the values by position to newInstance,
 * which calls the reporter's constructor. The parameter order must stay the same in the
 * constructor, create(), newInstance() and get(). All sixteen types differ, so a swapped pair
 * fails to compile rather than miswiring silently.
 */
package movies.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import app.account4.AccountTypeObserver;
import app.account4.AccountTypeProvider;
import app.adobe2.AdobeRepository;
import app.comparison2.ApplicationRepository;
import app.core.AppInfo;
import app.core.util.EmailHashMapper;
import app.core2.AdvertisingInfoProvider;
import app.core2.FontScaleProvider;
import app.json.DataLayerTracker;
import app.rewards4.StoredMembershipsProvider;
import consent.api.ConsentManager2;
import concurrency.DispatcherProvider;
import concurrency.SchedulerProvider;
import environment.EnvironmentProvider;
import account.AuthRepository;

import dagger.internal.Factory;

public final class AppFeaturesFactory implements Factory<UserAnalyticsReporter> {
  /**
   * Identify each field by its Provider type, not its name: sessionProvider holds AppInfo,
   * clientProvider ApplicationRepository, settingsProvider StoredMembershipsProvider and
   * tokenProvider AuthRepository.
   */
  private final Provider<AppInfo> sessionProvider;

  private final Provider<ApplicationRepository> clientProvider;

  private final Provider<StoredMembershipsProvider> settingsProvider;

  private final Provider<AuthRepository> tokenProvider;

  private final Provider<EmailHashMapper> profileProvider;

  private final Provider<DataLayerTracker> storageProvider;

  /**
   * loggerProvider holds the EnvironmentProvider, configProvider the FontScaleProvider,
   * cacheProvider the AdvertisingInfoProvider and networkProvider the AdobeRepository.
   */
  private final Provider<EnvironmentProvider> loggerProvider;

  private final Provider<FontScaleProvider> configProvider;

  private final Provider<AdvertisingInfoProvider> cacheProvider;

  private final Provider<AdobeRepository> networkProvider;

  /**
   * trackerProvider holds the ConsentManager2, and analyticsProvider the FirebaseAnalytics
   * instance from the Firebase SDK.
   */
  private final Provider<ConsentManager2> trackerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * notifierProvider and schedulerProvider hold the AccountTypeProvider and the
   * AccountTypeObserver. The SchedulerProvider itself sits in dispatcherProvider, and
   * validatorProvider carries the DispatcherProvider.
   */
  private final Provider<AccountTypeProvider> notifierProvider;

  private final Provider<AccountTypeObserver> schedulerProvider;

  private final Provider<SchedulerProvider> dispatcherProvider;

  private final Provider<DispatcherProvider> validatorProvider;

  /**
   * All sixteen providers are stored as given, without null checks. A null entry shows up only as
   * a NullPointerException when get() reaches it, after the providers ahead of it have already
   * been called.
   */
  public AppFeaturesFactory(Provider<AppInfo> sessionProvider,
      Provider<ApplicationRepository> clientProvider,
      Provider<StoredMembershipsProvider> settingsProvider, Provider<AuthRepository> tokenProvider,
      Provider<EmailHashMapper> profileProvider, Provider<DataLayerTracker> storageProvider,
      Provider<EnvironmentProvider> loggerProvider, Provider<FontScaleProvider> configProvider,
      Provider<AdvertisingInfoProvider> cacheProvider, Provider<AdobeRepository> networkProvider,
      Provider<ConsentManager2> trackerProvider, Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AccountTypeProvider> notifierProvider, Provider<AccountTypeObserver> schedulerProvider,
      Provider<SchedulerProvider> dispatcherProvider,
      Provider<DispatcherProvider> validatorProvider) {
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.tokenProvider = tokenProvider;
    this.profileProvider = profileProvider;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.notifierProvider = notifierProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.validatorProvider = validatorProvider;
  }

  public static AppFeaturesFactory create(Provider<AppInfo> sessionProvider,
      Provider<ApplicationRepository> clientProvider,
      Provider<StoredMembershipsProvider> settingsProvider, Provider<AuthRepository> tokenProvider,
      Provider<EmailHashMapper> profileProvider, Provider<DataLayerTracker> storageProvider,
      Provider<EnvironmentProvider> loggerProvider, Provider<FontScaleProvider> configProvider,
      Provider<AdvertisingInfoProvider> cacheProvider, Provider<AdobeRepository> networkProvider,
      Provider<ConsentManager2> trackerProvider, Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AccountTypeProvider> notifierProvider, Provider<AccountTypeObserver> schedulerProvider,
      Provider<SchedulerProvider> dispatcherProvider,
      Provider<DispatcherProvider> validatorProvider) {
    return new AppFeaturesFactory(sessionProvider, clientProvider, settingsProvider, tokenProvider, profileProvider, storageProvider, loggerProvider, configProvider, cacheProvider, networkProvider, trackerProvider, analyticsProvider, notifierProvider, schedulerProvider, dispatcherProvider, validatorProvider);
  }

  /**
   * newInstance adds no defaults or checks; it passes each of the sixteen arguments unchanged to
   * the reporter's constructor in the same order.
   */
  public static UserAnalyticsReporter newInstance(AppInfo appInfo,
      ApplicationRepository applicationRepository, StoredMembershipsProvider storedMembershipsProvider,
      AuthRepository authRepository, EmailHashMapper emailHashMapper, DataLayerTracker dataLayerTracker,
      EnvironmentProvider environmentProvider, FontScaleProvider fontScaleProvider,
      AdvertisingInfoProvider advertisingInfoProvider, AdobeRepository adobeRepository,
      ConsentManager2 consentManager, FirebaseAnalytics firebaseAnalytics,
      AccountTypeProvider accountTypeProvider, AccountTypeObserver accountTypeObserver,
      SchedulerProvider schedulerProvider, DispatcherProvider dispatcherProvider) {
    return new UserAnalyticsReporter(appInfo, applicationRepository, storedMembershipsProvider, authRepository, emailHashMapper, dataLayerTracker, environmentProvider, fontScaleProvider, advertisingInfoProvider, adobeRepository, consentManager, firebaseAnalytics, accountTypeProvider, accountTypeObserver, schedulerProvider, dispatcherProvider);
  }

  @Override
  public UserAnalyticsReporter get() {
    // Providers are called left to right in field order, so the FirebaseAnalytics provider runs
    // after the consent provider and before the account-type providers. If any provider throws,
    // the later ones are never asked and no reporter is built.
    return newInstance(sessionProvider.get(), clientProvider.get(), settingsProvider.get(), tokenProvider.get(), profileProvider.get(), storageProvider.get(), loggerProvider.get(), configProvider.get(), cacheProvider.get(), networkProvider.get(), trackerProvider.get(), analyticsProvider.get(), notifierProvider.get(), schedulerProvider.get(), dispatcherProvider.get(), validatorProvider.get());
  }
}
