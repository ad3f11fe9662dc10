/*
 * Dagger factory that creates an ErrorMessageProvider from a Context. get reads contextProvider on
 * each call and builds a new instance through newInstance, which callers can also use with a
 * Context they already have.
 */
package app.di12;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppStorageFactory implements Factory<ErrorMessageProvider> {
  private final Provider<Context> contextProvider;

  public AppStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppStorageFactory create(Provider<Context> contextProvider) {
    return new AppStorageFactory(contextProvider);
  }

  public static ErrorMessageProvider newInstance(Context context) {
    return new ErrorMessageProvider(context);
  }

  @Override
  public ErrorMessageProvider get() {
    return newInstance(contextProvider.get());
  }
}
