/*
 * Supplies the DataLayerTracker by calling TealiumModule.INSTANCE.provideTealiumDataLayerTracker
 * with a Tealium instance and an EnvironmentNameMapper. get() resolves both providers and calls
 * provideTealiumEvent, and checkNotNullFromProvides throws a NullPointerException if the module
 * returns null. SearchFactory and TealiumTrackerFactory each take a DataLayerTracker as an input.
 */
package app.injection;

import com.tealium.library.Tealium;

import app.json.DataLayerTracker;
import app.json.EnvironmentNameMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TealiumEventFactory implements Factory<DataLayerTracker> {
  private final Provider<Tealium> tealiumProvider;

  /**
   * configProvider yields the EnvironmentNameMapper, not a configuration object.
   */
  private final Provider<EnvironmentNameMapper> configProvider;

  public TealiumEventFactory(Provider<Tealium> tealiumProvider,
      Provider<EnvironmentNameMapper> configProvider) {
    this.tealiumProvider = tealiumProvider;
    this.configProvider = configProvider;
  }

  public static TealiumEventFactory create(Provider<Tealium> tealiumProvider,
      Provider<EnvironmentNameMapper> configProvider) {
    return new TealiumEventFactory(tealiumProvider, configProvider);
  }

  public static DataLayerTracker provideTealiumEvent(Tealium tealium,
      EnvironmentNameMapper config) {
    return Preconditions.checkNotNullFromProvides(TealiumModule.INSTANCE.provideTealiumDataLayerTracker(tealium, config));
  }

  @Override
  public DataLayerTracker get() {
    return provideTealiumEvent(tealiumProvider.get(), configProvider.get());
  }
}
