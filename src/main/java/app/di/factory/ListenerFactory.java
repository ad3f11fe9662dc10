/*
 * Dagger factory that wraps a GraphQlExceptionMapper in a new ExceptionMapper. get() resolves the
 * provider on each call, so when RepositoryFactory is bound, every ExceptionMapper gets its own
 * inner mapper.
 */
package app.di.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ListenerFactory implements Factory<ExceptionMapper> {
  private final Provider<GraphQlExceptionMapper> cacheProvider;

  public ListenerFactory(Provider<GraphQlExceptionMapper> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static ListenerFactory create(Provider<GraphQlExceptionMapper> cacheProvider) {
    return new ListenerFactory(cacheProvider);
  }

  public static ExceptionMapper newInstance(GraphQlExceptionMapper cache) {
    return new ExceptionMapper(cache);
  }

  @Override
  public ExceptionMapper get() {
    return newInstance(cacheProvider.get());
  }
}
