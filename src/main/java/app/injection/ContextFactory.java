package app.injection;

import android.content.Context;

import v60.d_2;
import v60.g_2;

/**
 * Returns the Context held by AppModule. Several factories here take a Provider<Context>, and this
 * factory can serve it.
 */
public final class ContextFactory implements d_2<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return g_2.d(instance.provideContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
