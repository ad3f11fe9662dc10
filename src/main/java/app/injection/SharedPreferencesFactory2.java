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
public final class SharedPreferencesFactory2 implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory2(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesFactory2 create(Provider<Context> contextProvider) {
    return new SharedPreferencesFactory2(contextProvider);
  }

  public static SharedPreferences provide(Context context) {
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideMagicLinkSharedPreferences(context));
  }

  @Override
  public SharedPreferences get() {
    return provide(contextProvider.get());
  }
}
