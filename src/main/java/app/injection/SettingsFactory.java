/*
 * Supplies the IntentResolver by passing a Context to
 * NetworkModule2.Companion.IntentResolversImpl. get() resolves the Context provider and calls
 * provideSettings each time. checkNotNullFromProvides throws a NullPointerException if the module
 * returns null instead of an IntentResolver.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import app.resolver.IntentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<IntentResolver> {
  private final Provider<Context> contextProvider;

  public SettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SettingsFactory create(Provider<Context> contextProvider) {
    return new SettingsFactory(contextProvider);
  }

  public static IntentResolver provideSettings(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule2.Companion.IntentResolversImpl(context));
  }

  @Override
  public IntentResolver get() {
    return provideSettings(contextProvider.get());
  }
}
