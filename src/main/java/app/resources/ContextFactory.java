/*
 * Supplies AndroidStringResolver objects to Dagger. get asks the Context provider for a Context on
 * every call, and newInstance wraps that Context in a new AndroidStringResolver. Each call
 * therefore yields a new resolver over whatever Context the provider returns.
 */
package app.resources;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<AndroidStringResolver> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static AndroidStringResolver newInstance(Context context) {
    return new AndroidStringResolver(context);
  }

  @Override
  public AndroidStringResolver get() {
    return newInstance(contextProvider.get());
  }
}
