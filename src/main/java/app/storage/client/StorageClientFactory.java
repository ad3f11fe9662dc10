/*
 * Builds StorageClient objects from an AnalyticsEventTracker and a ConfigProvider. get() asks both
 * providers for a value, tracker first, and passes the pair to newInstance, which calls the
 * constructor, so each get() yields a new client.
 */
package app.storage.client;

import analytics.tracking2.AnalyticsEventTracker;

import app.core.util.ConfigProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StorageClientFactory implements Factory<StorageClient> {
  private final Provider<AnalyticsEventTracker> analyticsEventTracker;

  private final Provider<ConfigProvider> configProvider;

  public StorageClientFactory(Provider<AnalyticsEventTracker> analyticsEventTracker,
      Provider<ConfigProvider> configProvider) {
    this.analyticsEventTracker = analyticsEventTracker;
    this.configProvider = configProvider;
  }

  public static StorageClientFactory create(Provider<AnalyticsEventTracker> analyticsEventTracker,
      Provider<ConfigProvider> configProvider) {
    return new StorageClientFactory(analyticsEventTracker, configProvider);
  }

  public static StorageClient newInstance(AnalyticsEventTracker analyticsEventTracker,
      ConfigProvider configProvider) {
    // Arguments go to the StorageClient constructor by position, with no provider lookup and no
    // null check, so callers holding both objects can build a client directly.
    return new StorageClient(analyticsEventTracker, configProvider);
  }

  @Override
  public StorageClient get() {
    return newInstance(analyticsEventTracker.get(), configProvider.get());
  }
}
