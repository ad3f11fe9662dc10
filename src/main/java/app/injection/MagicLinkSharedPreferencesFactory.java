/*
 * Adapts UserModule.provideMagicLinkSharedPreferences to Dagger's Factory so the graph can supply
 * the magic-link preferences. The static provide fails if the module returns null.
 */
package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the magic-link SharedPreferences from UserModule. The Context is read from its provider
 * on every get(), not at construction.
 */
public final class MagicLinkSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public MagicLinkSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MagicLinkSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new MagicLinkSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provide(Context context) {
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideMagicLinkSharedPreferences(context));
  }

  @Override
  public SharedPreferences get() {
    // Each call reaches getSharedPreferences for the magic-link-preferences file. Android returns
    // the same object for the same name within a process, so repeated calls share one file and its
    // cache.
    return provide(contextProvider.get());
  }
}
