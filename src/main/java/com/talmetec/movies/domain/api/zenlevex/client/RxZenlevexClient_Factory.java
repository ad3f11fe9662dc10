/*
 * Builds RxZenlevexClient instances for Dagger from three providers: a proxy and two mappers.
 * create() wraps the providers in a new factory. get() asks each provider for a value at call time
 * and passes the three values to newInstance(), which calls the client constructor directly. Each
 * get() call therefore builds a new client object. Whether the dependencies are shared depends on
 * what the providers return.
 */
package com.talmetec.movies.domain.api.zenlevex.client;

import com.talmetec.movies.domain.api.zenlevex.proxy.ZenlevexProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RxZenlevexClient. The three providers are stored unresolved and are queried
 * only when get() runs.
 */
public final class RxZenlevexClient_Factory implements Factory<RxZenlevexClient> {
  private final Provider<ZenlevexProxy> zenlevexProxyProvider;

  private final Provider<ZenleVexCinemaMapper> cinemaMapperProvider;

  private final Provider<ZenleVexFilmMapper> filmMapperProvider;

  public RxZenlevexClient_Factory(Provider<ZenlevexProxy> zenlevexProxyProvider,
      Provider<ZenleVexCinemaMapper> cinemaMapperProvider,
      Provider<ZenleVexFilmMapper> filmMapperProvider) {
    this.zenlevexProxyProvider = zenlevexProxyProvider;
    this.cinemaMapperProvider = cinemaMapperProvider;
    this.filmMapperProvider = filmMapperProvider;
  }

  @Override
  public RxZenlevexClient get() {
    // Java evaluates the arguments left to right, so the proxy provider is queried first, then the
    // cinema mapper, then the film mapper.
    return newInstance(zenlevexProxyProvider.get(), cinemaMapperProvider.get(), filmMapperProvider.get());
  }

  public static RxZenlevexClient_Factory create(Provider<ZenlevexProxy> zenlevexProxyProvider,
      Provider<ZenleVexCinemaMapper> cinemaMapperProvider,
      Provider<ZenleVexFilmMapper> filmMapperProvider) {
    return new RxZenlevexClient_Factory(zenlevexProxyProvider, cinemaMapperProvider, filmMapperProvider);
  }

  /**
   * Builds a client without going through providers; get() delegates here, so construction happens
   * in one place.
   */
  public static RxZenlevexClient newInstance(ZenlevexProxy zenlevexProxy,
      ZenleVexCinemaMapper cinemaMapper, ZenleVexFilmMapper filmMapper) {
    return new RxZenlevexClient(zenlevexProxy, cinemaMapper, filmMapper);
  }
}
