/*
 * Creates MockResponseBuilder objects from an Android Context. get resolves the context provider
 * on each call and forwards the result to newInstance. create and newInstance let callers build
 * the factory or the builder directly.
 */
package app.context.factories;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<MockResponseBuilder> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MockResponseBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static MockResponseBuilder newInstance(Context context) {
    return new MockResponseBuilder(context);
  }
}
