/*
 * Builds a KeyValueStore for Dagger by passing a CommonConfig to the module's providePlatform().
 * The config is fetched from its provider on every get(), so whether it is shared between calls
 * depends on how that provider is scoped.
 */
package common;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.storage2.KeyValueStore;
import app.config2.CommonConfig;

public final class RepositoryFactory implements Factory<KeyValueStore> {
  private final CommonModule module;
  private final Provider<CommonConfig> serviceProvider;

  public RepositoryFactory(CommonModule commonModule, Provider<CommonConfig> provider) {
    this.module = commonModule;
    this.serviceProvider = provider;
  }

  public static RepositoryFactory create(CommonModule commonModule, Provider<CommonConfig> provider) {
    return new RepositoryFactory(commonModule, provider);
  }

  public static KeyValueStore provide(CommonModule commonModule, CommonConfig commonConfig) {
    // A null platform from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(commonModule.providePlatform(commonConfig));
  }

  @Override
  public KeyValueStore get() {
    return provide(this.module, this.serviceProvider.get());
  }
}
