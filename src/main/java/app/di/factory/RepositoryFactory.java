/*
 * Stateless Dagger factory for GraphQlExceptionMapper. create() shares one factory from a nested
 * holder class initialized on first access, and each get() or newInstance() call builds a separate
 * mapper.
 */
package app.di.factory;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<GraphQlExceptionMapper> {
  @Override
  public GraphQlExceptionMapper get() {
    return newInstance();
  }

  public static RepositoryFactory create() {
    return SingletonHolder.instance();
  }

  public static GraphQlExceptionMapper newInstance() {
    return new GraphQlExceptionMapper();
  }

  private static final class SingletonHolder {
    private static final RepositoryFactory INSTANCE = new RepositoryFactory();

    static RepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
