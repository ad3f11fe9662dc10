/*
 * Supplies the ConsentManager2 by delegating to TealiumModule.INSTANCE.provideConsentTracker with
 * seven inputs, including the Tealium instance and a DataLayerTracker. The constructor or create()
 * stores one provider for each, and get() resolves all seven and passes them to provideSearch.
 * Nothing is cached here, so each get() calls the module again.
 */
package app.injection;

import com.tealium.library.Tealium;

import app.json.DataLayerTracker;

import javax.inject.Provider;

import analytics5.Clock;

import account.AuthRepository;
import account.RemoteConfigProvider;

import consent.api.ConsentManager2;

import app.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.account4.ConsentUpdater;

public final class SearchFactory implements Factory<ConsentManager2> {
  private final Provider<Tealium> tealiumProvider;

  private final Provider<KeyValueStore> queryProvider;

  private final Provider<Clock> sourceProvider;

  private final Provider<RemoteConfigProvider> filterProvider;

  private final Provider<ConsentUpdater> resultProvider;

  private final Provider<AuthRepository> sortProvider;

  private final Provider<DataLayerTracker> eventProvider;

  public SearchFactory(Provider<Tealium> tealiumProvider, Provider<KeyValueStore> queryProvider,
      Provider<Clock> sourceProvider, Provider<RemoteConfigProvider> filterProvider,
      Provider<ConsentUpdater> resultProvider, Provider<AuthRepository> sortProvider,
      Provider<DataLayerTracker> eventProvider) {
    this.tealiumProvider = tealiumProvider;
    this.queryProvider = queryProvider;
    this.sourceProvider = sourceProvider;
    this.filterProvider = filterProvider;
    this.resultProvider = resultProvider;
    this.sortProvider = sortProvider;
    this.eventProvider = eventProvider;
  }

  public static SearchFactory create(Provider<Tealium> tealiumProvider,
      Provider<KeyValueStore> queryProvider, Provider<Clock> sourceProvider,
      Provider<RemoteConfigProvider> filterProvider, Provider<ConsentUpdater> resultProvider,
      Provider<AuthRepository> sortProvider, Provider<DataLayerTracker> eventProvider) {
    return new SearchFactory(tealiumProvider, queryProvider, sourceProvider, filterProvider, resultProvider, sortProvider, eventProvider);
  }

  public static ConsentManager2 provideSearch(Tealium tealium, KeyValueStore query, Clock source,
      RemoteConfigProvider filter, ConsentUpdater result, AuthRepository sort,
      DataLayerTracker event) {
    // Arguments go by position to provideConsentTracker. Names do not describe types: query is the
    // KeyValueStore, source the Clock, filter the RemoteConfigProvider, result the ConsentUpdater
    // and sort the AuthRepository, so go by type when editing. A null module result makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TealiumModule.INSTANCE.provideConsentTracker(tealium, query, source, filter, result, sort, event));
  }

  @Override
  public ConsentManager2 get() {
    // Providers are asked left to right, so the Tealium instance is obtained before the
    // DataLayerTracker.
    return provideSearch(tealiumProvider.get(), queryProvider.get(), sourceProvider.get(), filterProvider.get(), resultProvider.get(), sortProvider.get(), eventProvider.get());
  }
}
