/*
 * Dagger factory for AuthRepositoryImpl: five providers are stored at construction, and get
 * resolves each one and passes the values to newInstance, which forwards them to the constructor
 * in the same order. scheduler2 supplies a CoroutineScope and scheduler supplies a
 * FirebaseEventsTracker, and both are passed by position.
 */
package app.comparison2;

import app.di.singletons2.ToggleState;

import app.firebase.tracking.FirebaseEventsTracker;

import app.session4.UserSession;

import concurrency.DispatcherProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<AuthRepositoryImpl> {
  private final Provider<UserSession> repository;

  private final Provider<ToggleState> mapper;

  private final Provider<FirebaseEventsTracker> scheduler;

  private final Provider<CoroutineScope> scheduler2;

  private final Provider<DispatcherProvider> clock;

  public SessionFactory(Provider<UserSession> repository, Provider<ToggleState> mapper,
      Provider<FirebaseEventsTracker> scheduler, Provider<CoroutineScope> scheduler2,
      Provider<DispatcherProvider> clock) {
    this.repository = repository;
    this.mapper = mapper;
    this.scheduler = scheduler;
    this.scheduler2 = scheduler2;
    this.clock = clock;
  }

  public static SessionFactory create(Provider<UserSession> repository,
      Provider<ToggleState> mapper, Provider<FirebaseEventsTracker> scheduler,
      Provider<CoroutineScope> scheduler2, Provider<DispatcherProvider> clock) {
    return new SessionFactory(repository, mapper, scheduler, scheduler2, clock);
  }

  /**
   * Usable without providers when the dependencies are already resolved.
   */
  public static AuthRepositoryImpl newInstance(UserSession repository,
      ToggleState mapper, FirebaseEventsTracker scheduler, CoroutineScope scheduler2,
      DispatcherProvider clock) {
    return new AuthRepositoryImpl(repository, mapper, scheduler, scheduler2, clock);
  }

  @Override
  public AuthRepositoryImpl get() {
    // Each call resolves all five providers and builds a new AuthRepositoryImpl. If any provider's
    // get fails, the failure propagates before construction.
    return newInstance(repository.get(), mapper.get(), scheduler.get(), scheduler2.get(), clock.get());
  }
}
