/*
 * Builds VisitTrackerImpl objects for dependency injection from eight dependencies. Two of them
 * are the event-name filter and the failure handler that BuilderFactory and PresenterFactory in
 * this package produce. The rest are a visit id store, an auth repository, a session manager,
 * network information, configuration and dispatchers. get calls each provider once, in field
 * order, and passes the results to newInstance, which calls the tracker's constructor. Every call
 * of get makes a new tracker.
 */
package app.di.presenter2;

import com.talmetec.core.domain.providers.NetworkInformationProvider;

import javax.inject.Provider;

import app.comparison2.VisitIdStore;

import account.AuthRepository;

import app.auth2.SessionManager;

import app.core.util.ConfigProvider;

import concurrency.DispatcherProvider;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<VisitTrackerImpl> {
  /**
   * Supplies the EventNameFilter, the first constructor argument.
   */
  private final Provider<VisitTrackerImpl.EventNameFilter> builderProvider;

  private final Provider<VisitIdStore> useCaseProvider;

  private final Provider<AuthRepository> serviceProvider;

  private final Provider<SessionManager> analyticsProvider;

  private final Provider<NetworkInformationProvider> networkInfoProvider;

  /**
   * Supplies the VisitTrackingFailureHandler, the sixth constructor argument.
   */
  private final Provider<VisitTrackingFailureHandler> repositoryProvider;

  /**
   * Supplies the ConfigProvider, the seventh constructor argument.
   */
  private final Provider<ConfigProvider> eventProvider;

  /**
   * Supplies the DispatcherProvider, the eighth and last constructor argument.
   */
  private final Provider<DispatcherProvider> configProvider;

  public ViewModelFactory(Provider<VisitTrackerImpl.EventNameFilter> builderProvider,
      Provider<VisitIdStore> useCaseProvider, Provider<AuthRepository> serviceProvider,
      Provider<SessionManager> analyticsProvider,
      Provider<NetworkInformationProvider> networkInfoProvider,
      Provider<VisitTrackingFailureHandler> repositoryProvider,
      Provider<ConfigProvider> eventProvider, Provider<DispatcherProvider> configProvider) {
    this.builderProvider = builderProvider;
    this.useCaseProvider = useCaseProvider;
    this.serviceProvider = serviceProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventProvider = eventProvider;
    this.configProvider = configProvider;
  }

  @Override
  public VisitTrackerImpl get() {
    // The argument order must match newInstance's parameter list. All eight types differ, so a
    // misordered call would not compile.
    return newInstance(builderProvider.get(), useCaseProvider.get(), serviceProvider.get(), analyticsProvider.get(), networkInfoProvider.get(), repositoryProvider.get(), eventProvider.get(), configProvider.get());
  }

  public static ViewModelFactory create(Provider<VisitTrackerImpl.EventNameFilter> builderProvider,
      Provider<VisitIdStore> useCaseProvider, Provider<AuthRepository> serviceProvider,
      Provider<SessionManager> analyticsProvider,
      Provider<NetworkInformationProvider> networkInfoProvider,
      Provider<VisitTrackingFailureHandler> repositoryProvider,
      Provider<ConfigProvider> eventProvider, Provider<DispatcherProvider> configProvider) {
    return new ViewModelFactory(builderProvider, useCaseProvider, serviceProvider, analyticsProvider, networkInfoProvider, repositoryProvider, eventProvider, configProvider);
  }

  public static VisitTrackerImpl newInstance(VisitTrackerImpl.EventNameFilter builder,
      VisitIdStore useCase, AuthRepository service, SessionManager analytics,
      NetworkInformationProvider networkInfo, VisitTrackingFailureHandler repository,
      ConfigProvider event, DispatcherProvider config) {
    return new VisitTrackerImpl(builder, useCase, service, analytics, networkInfo, repository, event, config);
  }
}
