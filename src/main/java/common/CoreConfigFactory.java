package common;

import v60.d_2;
import v60.g_2;

import clientconfig.ClientSettings;

public final class CoreConfigFactory implements d_2<ClientSettings> {
  private final CommonModule module;

  public CoreConfigFactory(CommonModule commonModule) {
    this.module = commonModule;
  }

  public static CoreConfigFactory create(CommonModule commonModule) {
    return new CoreConfigFactory(commonModule);
  }

  public static ClientSettings provide(CommonModule commonModule) {
    return g_2.d(commonModule.provideConfiguration());
  }

  @Override
  public ClientSettings get() {
    // Delegates to the module on every call, so whether ClientSettings is reused depends on
    // provideConfiguration.
    return provide(this.module);
  }
}
