/*
 * Builds the VisitTrackingClient object graph for Dagger. builder() returns a builder that needs a
 * Context and a VisitTrackingConfiguration before build(). build() then wires a chain of providers
 * once, running from those two values through storage, the CinemaApi service and the event
 * repository up to the client returned by cache(). Four links are wrapped in DoubleCheck, so each
 * is made once per component and shared by everything below it. The other providers make a new
 * object on every get().
 */
package app.di4;

import android.content.Context;

import app.di.composite.ServiceBundleFactory;
import app.di.composite.VisitTrackingClient;
import app.di.composite.VisitTrackingClientImpl;
import app.di.providers2.ServiceProviderFactory;
import app.di.providers2.VisitTrackingModule;
import app.events2.ApiClientFactory;
import app.events2.ConsumerHolder;
import app.events2.ConsumerWatcher;
import app.events2.EventDispatcher;
import app.events2.SessionFactory;
import app.events2.StorageFactory;
import app.injection.network2.ClearVisitHistoryUseCase;
import app.injection.network2.NetworkAdapterFactory;
import app.injection.network2.NetworkApiFactory;
import app.injection.network2.NetworkClientFactory;
import app.injection.network2.NetworkHelperFactory;
import app.injection.network2.NetworkServiceFactory;
import app.injection.network2.SignOutUseCase;
import app.injection.network2.TrackEventUseCase;
import app.injection.network2.VisitTrackingHolder;
import app.injection.network2.VisitTrackingStore;
import app.storage3.EncryptedEventQueueFactory;
import app.storage3.EventQueueFactoryProvider;
import app.storage3.EventStorageFactory;
import app.storage3.EventTrackerFactory;
import app.tracking.events.VisitTrackingConfiguration;
import app.tracking2.EventRepository;
import app.tracking2.VisitTrackingRepository;
import app.tracking2.BindingFactory;
import analytics.mapping.ConsumersConfigurationMapper;
import analytics.mapping.MetricsReporterFactory;
import com.squareup.moshi.Moshi;
import events.storage.EncryptedEventStorage;
import events.storage.ServiceFactory;
import app.api.CinemaApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;

public final class ServiceComponent {
  /**
   * Returns a new {@link AppComponent.Builder} for building {@link AppComponent} instances.
   */
  public static AppComponent.Builder builder() {
    return new ServiceComponentBuilder();
  }

  private static final class ServiceComponentBuilder implements AppComponent.Builder {
    private Context context;

    private VisitTrackingConfiguration config;

    @Override
    public ServiceComponentBuilder context(Context context) {
      // Null is rejected here at once, so build() only has to catch a setter that was never
      // called.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ServiceComponentBuilder setTrackingConfiguration(VisitTrackingConfiguration config) {
      this.config = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped. The
      // order of the two setter calls does not matter.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(config, VisitTrackingConfiguration.class);
      // Each component gets its own VisitTrackingModule instance.
      return new ServiceComponentImpl(new VisitTrackingModule(), context, config);
    }
  }

  private static final class ServiceComponentImpl implements AppComponent {
    private final ServiceComponentImpl serviceComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<VisitTrackingConfiguration> configProvider;

    private Provider<Moshi> moshiProvider;

    private Provider<EncryptedEventStorage> EncryptedEventStorageProvider;

    private Provider<EncryptedEventQueueFactory> encryptedEventQueueFactoryProvider;

    private Provider<EventTrackerFactory> eventTrackerFactoryProvider;

    private Provider<CinemaApi> serviceProvider;

    private Provider<EventDispatcher> trackerProvider;

    private Provider<ConsumerWatcher> consumerWatcherProvider;

    private Provider<ConsumerHolder> consumerHolderProvider;

    private Provider<VisitTrackingRepository> visitTrackingRepositoryProvider;

    private Provider<EventRepository> cacheProvider;

    private Provider<VisitTrackingHolder> clientProvider;

    private Provider<TrackEventUseCase> statsLogProvider;

    private Provider<ClearVisitHistoryUseCase> clearLogProvider;

    private Provider<SignOutUseCase> eventProvider;

    private Provider<VisitTrackingStore> visitTrackingStoreProvider;

    private Provider<VisitTrackingClientImpl> bundleProvider;

    private Provider<VisitTrackingClient> cacheProvider2;

    private ServiceComponentImpl(VisitTrackingModule visitTrackingModule, Context contextParam,
        VisitTrackingConfiguration configParam) {

      initialize(visitTrackingModule, contextParam, configParam);

    }

    /**
     * Each assignment must come after those of the providers it passes in, because the factories
     * keep the Provider reference they receive. Moving a line above its inputs would hand in a
     * still-null field.
     */
    private void initialize(final VisitTrackingModule visitTrackingModule,
        final Context contextParam, final VisitTrackingConfiguration configParam) {
      // InstanceFactory wraps the builder values, so every get() returns the same Context and
      // configuration objects.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.configProvider = InstanceFactory.create(configParam);
      // DoubleCheck keeps the first result, so every consumer in this component shares one Moshi.
      this.moshiProvider = DoubleCheck.provider(MoshiProvider.instance());
      this.encryptedEventQueueFactoryProvider = EventQueueFactoryProvider.create(contextProvider);
      this.EncryptedEventStorageProvider = ServiceFactory.create(moshiProvider, encryptedEventQueueFactoryProvider);
      this.eventTrackerFactoryProvider = EventStorageFactory.create(contextProvider, ConsumersConfigurationMapper.create());
      // Cached like Moshi: the CinemaApi is made once, and trackerProvider,
      // consumerWatcherProvider and consumerHolderProvider all draw on that single instance.
      this.serviceProvider = DoubleCheck.provider(ServiceProviderFactory.create(visitTrackingModule, configProvider, eventTrackerFactoryProvider));
      this.trackerProvider = ApiClientFactory.create(serviceProvider);
      this.consumerWatcherProvider = StorageFactory.create(serviceProvider);
      this.consumerHolderProvider = SessionFactory.create(serviceProvider);
      this.visitTrackingRepositoryProvider = BindingFactory.create(consumerWatcherProvider, consumerHolderProvider, trackerProvider, EncryptedEventStorageProvider);
      // Caching this EventRepository means the five providers on the next lines share one
      // repository, even though each builds a new object per get().
      this.cacheProvider = DoubleCheck.provider(ServiceProvider.create(visitTrackingRepositoryProvider));
      this.clientProvider = NetworkClientFactory.create(cacheProvider);
      this.statsLogProvider = NetworkServiceFactory.create(cacheProvider);
      this.clearLogProvider = NetworkApiFactory.create(cacheProvider);
      this.eventProvider = NetworkHelperFactory.create(cacheProvider);
      this.visitTrackingStoreProvider = NetworkAdapterFactory.create(cacheProvider);
      // Not cached, but in this component only cacheProvider2 reads it, and that provider's cache
      // means it runs once.
      this.bundleProvider = ServiceBundleFactory.create(visitTrackingStoreProvider, clientProvider, statsLogProvider, clearLogProvider, eventProvider, MetricsReporterFactory.create());
      this.cacheProvider2 = DoubleCheck.provider(RepositoryProvider.create(bundleProvider));
    }

    @Override
    public VisitTrackingClient cache() {
      // The first call builds the whole chain on the calling thread. Later calls return that same
      // client.
      return cacheProvider2.get();
    }
  }
}
