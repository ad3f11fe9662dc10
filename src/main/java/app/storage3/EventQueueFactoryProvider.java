/*
 * Dagger factory that builds EncryptedEventQueueFactory instances from a context provider.
 */
package app.storage3;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Every get() returns a new EncryptedEventQueueFactory around the context the provider hands out.
 */
public final class EventQueueFactoryProvider implements Factory<EncryptedEventQueueFactory> {
  private final Provider<Context> contextProvider;

  public EventQueueFactoryProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point for the graph; it only wraps the provider.
   */
  public static EventQueueFactoryProvider create(Provider<Context> contextProvider) {
    return new EventQueueFactoryProvider(contextProvider);
  }

  public static EncryptedEventQueueFactory newInstance(Context context) {
    return new EncryptedEventQueueFactory(context);
  }

  @Override
  public EncryptedEventQueueFactory get() {
    // The context is fetched on each call rather than at construction, so no instance is cached
    // and every call builds a new factory.
    return newInstance(contextProvider.get());
  }
}
