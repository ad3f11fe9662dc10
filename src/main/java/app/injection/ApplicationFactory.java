package app.injection;

import android.app.Application;

import v60.d_2;
import v60.g_2;

/**
 * Reads the Application from the held AppModule on every get(). No provider is involved, so that
 * module is the only source.
 */
public final class ApplicationFactory implements d_2<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }

  public static Application provideApplication(AppModule instance) {
    return g_2.d(instance.provideApplication());
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }
}
