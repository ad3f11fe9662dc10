/*
 * Dagger factory that asks the CommonModule it was built with for ClientSettings through
 * provideConfiguration() on every get().
 */
package common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.config2.ClientSettings;

public final class CoreConfigFactory implements Factory<ClientSettings> {
  private final CommonModule module;

  public CoreConfigFactory(CommonModule commonModule) {
    this.module = commonModule;
  }

  public static CoreConfigFactory create(CommonModule commonModule) {
    return new CoreConfigFactory(commonModule);
  }

  public static ClientSettings provide(CommonModule commonModule) {
    // A null result from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(commonModule.provideConfiguration());
  }

  @Override
  public ClientSettings get() {
    return provide(this.module);
  }
}
