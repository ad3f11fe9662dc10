package app.di.context2;

import android.content.Context;

import javax.inject.Provider;

import dispatch.Dispatcher;
import dagger.internal.Factory;

/**
 * Supplies a new DebugMockStorage on every get(), and nothing here caches it.
 */
public final class ContextDependencyFactory implements Factory<DebugMockStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<Dispatcher> settingsProvider;

  public ContextDependencyFactory(Provider<Context> contextProvider,
      Provider<Dispatcher> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ContextDependencyFactory create(Provider<Context> contextProvider,
      Provider<Dispatcher> settingsProvider) {
    return new ContextDependencyFactory(contextProvider, settingsProvider);
  }

  /**
   * Lets a caller that already holds a Context and Dispatcher build the same object without
   * providers.
   */
  public static DebugMockStorage newInstance(Context context, Dispatcher settings) {
    return new DebugMockStorage(context, settings);
  }

  @Override
  public DebugMockStorage get() {
    return newInstance(contextProvider.get(), settingsProvider.get());
  }
}
