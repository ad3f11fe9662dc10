/*
 * Supplies ConsumerHolder objects built around a CinemaApi. get() resolves the stored provider and
 * passes the result to provideSession, which constructs a new ConsumerHolder on each call, so this
 * class keeps no instance.
 */
package app.events2;

import javax.inject.Provider;

import app.api.CinemaApi;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<ConsumerHolder> {
  private final Provider<CinemaApi> clientProvider;

  public SessionFactory(Provider<CinemaApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static SessionFactory create(Provider<CinemaApi> clientProvider) {
    return new SessionFactory(clientProvider);
  }

  public static ConsumerHolder provideSession(CinemaApi client) {
    return new ConsumerHolder(client);
  }

  @Override
  public ConsumerHolder get() {
    return provideSession(clientProvider.get());
  }
}
