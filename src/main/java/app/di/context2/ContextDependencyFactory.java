/*
 * Builds a DebugMockStorage from a Context and a Gson instance. get() reads contextProvider and
 * settingsProvider and forwards both to newInstance, the single place here that calls the
 * DebugMockStorage constructor.
 */
package app.di.context2;

import android.content.Context;

import javax.inject.Provider;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class ContextDependencyFactory implements Factory<DebugMockStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> settingsProvider;

  public ContextDependencyFactory(Provider<Context> contextProvider,
      Provider<Gson> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ContextDependencyFactory create(Provider<Context> contextProvider,
      Provider<Gson> settingsProvider) {
    return new ContextDependencyFactory(contextProvider, settingsProvider);
  }

  /**
   * Lets a caller that already holds a Context and Gson build the same object without
   * providers.
   */
  public static DebugMockStorage newInstance(Context context, Gson settings) {
    return new DebugMockStorage(context, settings);
  }

  @Override
  public DebugMockStorage get() {
    // Providers are read on every call, Context first, so each call yields a new DebugMockStorage.
    return newInstance(contextProvider.get(), settingsProvider.get());
  }
}
