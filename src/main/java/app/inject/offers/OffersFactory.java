/*
 * Builds AppUserVisitTracker objects from nine dependencies taken from providers. The constructor
 * or create() keeps one provider per dependency. get() resolves all nine and hands them to
 * provideOffers, which calls the AppUserVisitTracker constructor directly. Because no instance is
 * stored, every get() returns a new tracker.
 */
package app.inject.offers;

import app.core.AppInfo;

import app.di.viewmodel.VisitTracker;

import javax.inject.Provider;

import app.core2.UniqueIdProvider;

import app.comparison2.ApplicationRepository;
import app.comparison2.VisitIdStore;

import app.di.modules.NotificationDisplayer;

import analytics5.Clock;

import account.AuthRepository;

import dagger.internal.Factory;

import app.rewards4.StoredMembershipsProvider;

public final class OffersFactory implements Factory<AppUserVisitTracker> {
  private final Provider<ApplicationRepository> repositoryProvider;

  private final Provider<AuthRepository> cacheProvider;

  private final Provider<StoredMembershipsProvider> clientProvider;

  private final Provider<AppInfo> pricingProvider;

  /**
   * This VisitTracker comes from app.di.viewmodel. It is a different type from the
   * app.di.presenter2.VisitTracker that DeviceIdFactory supplies.
   */
  private final Provider<VisitTracker> tokenProvider;

  private final Provider<VisitIdStore> storeProvider;

  private final Provider<Clock> settingsProvider;

  private final Provider<UniqueIdProvider> offerProvider;

  private final Provider<NotificationDisplayer> eventProvider;

  public OffersFactory(Provider<ApplicationRepository> repositoryProvider,
      Provider<AuthRepository> cacheProvider, Provider<StoredMembershipsProvider> clientProvider,
      Provider<AppInfo> pricingProvider, Provider<VisitTracker> tokenProvider,
      Provider<VisitIdStore> storeProvider, Provider<Clock> settingsProvider,
      Provider<UniqueIdProvider> offerProvider,
      Provider<NotificationDisplayer> eventProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.clientProvider = clientProvider;
    this.pricingProvider = pricingProvider;
    this.tokenProvider = tokenProvider;
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
    this.offerProvider = offerProvider;
    this.eventProvider = eventProvider;
  }

  public static OffersFactory create(Provider<ApplicationRepository> repositoryProvider,
      Provider<AuthRepository> cacheProvider, Provider<StoredMembershipsProvider> clientProvider,
      Provider<AppInfo> pricingProvider, Provider<VisitTracker> tokenProvider,
      Provider<VisitIdStore> storeProvider, Provider<Clock> settingsProvider,
      Provider<UniqueIdProvider> offerProvider,
      Provider<NotificationDisplayer> eventProvider) {
    return new OffersFactory(repositoryProvider, cacheProvider, clientProvider, pricingProvider, tokenProvider, storeProvider, settingsProvider, offerProvider, eventProvider);
  }

  public static AppUserVisitTracker provideOffers(ApplicationRepository repository,
      AuthRepository cache, StoredMembershipsProvider client, AppInfo pricing,
      VisitTracker token, VisitIdStore store, Clock settings, UniqueIdProvider offer,
      NotificationDisplayer event) {
    // Arguments follow the AppUserVisitTracker constructor by position. Field and parameter names
    // do not describe the types: cache is the AuthRepository, settings the Clock and offer the
    // UniqueIdProvider. Go by type when editing. All nine types differ, so a misordered call fails
    // to compile.
    return new AppUserVisitTracker(repository, cache, client, pricing, token, store, settings, offer, event);
  }

  @Override
  public AppUserVisitTracker get() {
    // All nine providers are resolved on each call, left to right in field order, before any
    // tracker is built. If one of them throws, no tracker is created.
    return provideOffers(repositoryProvider.get(), cacheProvider.get(), clientProvider.get(), pricingProvider.get(), tokenProvider.get(), storeProvider.get(), settingsProvider.get(), offerProvider.get(), eventProvider.get());
  }
}
