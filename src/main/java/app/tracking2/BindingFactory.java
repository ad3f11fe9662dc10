/*
 * Produces a VisitTrackingRepository from a ConsumerWatcher, a ConsumerHolder, an EventDispatcher
 * and an EncryptedEventStorage. Each get() pulls one value from every stored provider and passes
 * them to newInstance, so repeated calls yield separate repositories even when a provider hands
 * back the same parts.
 */
package app.tracking2;

import javax.inject.Provider;

import app.events2.ConsumerHolder;
import app.events2.ConsumerWatcher;
import app.events2.EventDispatcher;

import events.storage.EncryptedEventStorage;

import dagger.internal.Factory;

public final class BindingFactory implements Factory<VisitTrackingRepository> {
  private final Provider<ConsumerWatcher> sourceProvider;

  private final Provider<ConsumerHolder> repositoryProvider;

  private final Provider<EventDispatcher> mapperProvider;

  private final Provider<EncryptedEventStorage> policyProvider;

  /**
   * Fields map to types as follows: sourceProvider gives the ConsumerWatcher, repositoryProvider
   * the ConsumerHolder, mapperProvider the EventDispatcher and policyProvider the
   * EncryptedEventStorage.
   */
  public BindingFactory(Provider<ConsumerWatcher> sourceProvider,
      Provider<ConsumerHolder> repositoryProvider, Provider<EventDispatcher> mapperProvider,
      Provider<EncryptedEventStorage> policyProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.policyProvider = policyProvider;
  }

  public static BindingFactory create(Provider<ConsumerWatcher> sourceProvider,
      Provider<ConsumerHolder> repositoryProvider, Provider<EventDispatcher> mapperProvider,
      Provider<EncryptedEventStorage> policyProvider) {
    return new BindingFactory(sourceProvider, repositoryProvider, mapperProvider, policyProvider);
  }

  public static VisitTrackingRepository newInstance(ConsumerWatcher consumerWatcher,
      ConsumerHolder consumerHolder, EventDispatcher eventDispatcher,
      EncryptedEventStorage encryptedEventStorage) {
    return new VisitTrackingRepository(consumerWatcher, consumerHolder, eventDispatcher, encryptedEventStorage);
  }

  @Override
  public VisitTrackingRepository get() {
    // If one provider throws, the providers after it in this argument list are not called and no
    // repository is created.
    return newInstance(sourceProvider.get(), repositoryProvider.get(), mapperProvider.get(), policyProvider.get());
  }
}
