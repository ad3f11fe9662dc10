/*
 * Supplies an InAppReviewManager built from an AppLogger: get() resolves the logger on every call
 * and provide() constructs a new manager each time, the type ClientProvidesFactory then passes to
 * EngagementModule.
 */
package app.di.modules;

import javax.inject.Provider;

import app.logging.AppLogger;
import dagger.internal.Factory;

public final class ProviderFactory implements Factory<InAppReviewManager> {
  private final Provider<AppLogger> dependencyProvider;

  public ProviderFactory(Provider<AppLogger> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static ProviderFactory create(Provider<AppLogger> dependencyProvider) {
    return new ProviderFactory(dependencyProvider);
  }

  public static InAppReviewManager provide(AppLogger logger) {
    return new InAppReviewManager(logger);
  }

  @Override
  public InAppReviewManager get() {
    return provide(dependencyProvider.get());
  }
}
