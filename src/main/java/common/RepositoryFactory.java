package common;

import javax.inject.Provider;

import v60.d_2;
import v60.g_2;

import app.storage2.KeyValueStore;
import commonconfig.CommonConfig;

public final class RepositoryFactory implements d_2<KeyValueStore> {
  private final CommonModule module;
  private final Provider<CommonConfig> serviceProvider;

  public RepositoryFactory(CommonModule commonModule, Provider<CommonConfig> provider) {
    this.module = commonModule;
    this.serviceProvider = provider;
  }

  public static RepositoryFactory create(CommonModule commonModule, Provider<CommonConfig> provider) {
    return new RepositoryFactory(commonModule, provider);
  }

  /**
   * The KeyValueStore comes from providePlatform, so it is built from whatever CommonConfig is
   * passed in.
   */
  public static KeyValueStore provide(CommonModule commonModule, CommonConfig commonConfig) {
    return g_2.d(commonModule.providePlatform(commonConfig));
  }

  @Override
  public KeyValueStore get() {
    // CommonConfig is obtained from its provider on every call.
    return provide(this.module, this.serviceProvider.get());
  }
}
