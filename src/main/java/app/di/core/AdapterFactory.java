/*
 * Wraps the IntentResolver from its provider in a new IntentAvailabilityChecker on each get().
 * newInstance lets callers that already hold a resolver build the checker directly.
 */
package app.di.core;

import app.resolver.IntentResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdapterFactory implements Factory<IntentAvailabilityChecker> {
  private final Provider<IntentResolver> dataSourceProvider;

  public AdapterFactory(Provider<IntentResolver> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static AdapterFactory create(Provider<IntentResolver> dataSourceProvider) {
    return new AdapterFactory(dataSourceProvider);
  }

  public static IntentAvailabilityChecker newInstance(IntentResolver dataSource) {
    return new IntentAvailabilityChecker(dataSource);
  }

  @Override
  public IntentAvailabilityChecker get() {
    return newInstance(dataSourceProvider.get());
  }
}
