package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import v60.d_2;
import v60.g_2;

/**
 * Supplies the magic-link SharedPreferences from UserModule. The Context is read from its provider
 * on every get(), not at construction.
 */
public final class SharedPreferencesFactory2 implements d_2<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory2(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesFactory2 create(Provider<Context> contextProvider) {
    return new SharedPreferencesFactory2(contextProvider);
  }

  public static SharedPreferences provide(Context context) {
    return g_2.d(UserModule.INSTANCE.provideMagicLinkSharedPreferences(context));
  }

  @Override
  public SharedPreferences get() {
    return provide(contextProvider.get());
  }
}
