/*
 * Supplies the AnalyticsTracker by calling TealiumModule.INSTANCE.provideTealiumTracker with a
 * Tealium instance, a DataLayerTracker, a UniqueIdProvider and an AbTestService. The constructor
 * or create() stores the four providers, and get() resolves them in that order and calls
 * provideTealiumTracker. No result is kept, so each get() reaches the module again.
 */
package app.injection;

import com.tealium.library.Tealium;

import app.json.DataLayerTracker;

import javax.inject.Provider;

import analytics4.AnalyticsTracker;

import app.core2.UniqueIdProvider;

import app.comparison2.AbTestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TealiumTrackerFactory implements Factory<AnalyticsTracker> {
  private final Provider<Tealium> tealiumProvider;

  private final Provider<DataLayerTracker> settingsProvider;

  private final Provider<UniqueIdProvider> configProvider;

  private final Provider<AbTestService> storeProvider;

  public TealiumTrackerFactory(Provider<Tealium> tealiumProvider,
      Provider<DataLayerTracker> settingsProvider, Provider<UniqueIdProvider> configProvider,
      Provider<AbTestService> storeProvider) {
    this.tealiumProvider = tealiumProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  public static TealiumTrackerFactory create(Provider<Tealium> tealiumProvider,
      Provider<DataLayerTracker> settingsProvider, Provider<UniqueIdProvider> configProvider,
      Provider<AbTestService> storeProvider) {
    return new TealiumTrackerFactory(tealiumProvider, settingsProvider, configProvider, storeProvider);
  }

  public static AnalyticsTracker provideTealiumTracker(Tealium tealium,
      DataLayerTracker settings, UniqueIdProvider config, AbTestService store) {
    // Names do not match types: settings is the DataLayerTracker, config the UniqueIdProvider and
    // store the AbTestService, and they map to the module by position. A null result makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TealiumModule.INSTANCE.provideTealiumTracker(tealium, settings, config, store));
  }

  @Override
  public AnalyticsTracker get() {
    return provideTealiumTracker(tealiumProvider.get(), settingsProvider.get(), configProvider.get(), storeProvider.get());
  }
}
