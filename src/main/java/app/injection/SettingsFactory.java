package app.injection;

import android.content.Context;

import javax.inject.Provider;

import app.resolver.IntentResolver;

import v60.d_2;
import v60.g_2;

/**
 * Supplies the IntentResolver from NetworkModule.provideIntentResolver, not settings. Each get()
 * asks the Context provider again.
 */
public final class SettingsFactory implements d_2<IntentResolver> {
  private final Provider<Context> contextProvider;

  public SettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SettingsFactory create(Provider<Context> contextProvider) {
    return new SettingsFactory(contextProvider);
  }

  public static IntentResolver provideSettings(Context context) {
    return g_2.d(NetworkModule.INSTANCE.provideIntentResolver(context));
  }

  @Override
  public IntentResolver get() {
    return provideSettings(contextProvider.get());
  }
}
