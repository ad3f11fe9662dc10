/*
 * Supplies EventDispatcher objects built around a CinemaApi. get() resolves the stored provider
 * and passes the result to provideApiClient, which constructs a new EventDispatcher on every call,
 * so this class never shares a dispatcher.
 */
package app.events2;

import javax.inject.Provider;

import app.api.CinemaApi;

import dagger.internal.Factory;

public final class ApiClientFactory implements Factory<EventDispatcher> {
  private final Provider<CinemaApi> clientProvider;

  public ApiClientFactory(Provider<CinemaApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static ApiClientFactory create(Provider<CinemaApi> clientProvider) {
    return new ApiClientFactory(clientProvider);
  }

  public static EventDispatcher provideApiClient(CinemaApi client) {
    return new EventDispatcher(client);
  }

  @Override
  public EventDispatcher get() {
    return provideApiClient(clientProvider.get());
  }
}
