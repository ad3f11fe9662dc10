/*
 * Exposes the Application held by an AppModule: get() calls provideApplication on the stored
 * module, and checkNotNullFromProvides throws a NullPointerException if the module returns null.
 * The module is passed in directly, with no provider around it.
 */
package app.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }

  public static Application provideApplication(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }
}
