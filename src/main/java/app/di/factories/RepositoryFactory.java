/*
 * Builds an OffersMapper around the ServiceMapper that dataSourceProvider yields, doing so anew on
 * each get(); provide() does the same for a ServiceMapper the caller already has, and create()
 * only stores the provider.
 */
package app.di.factories;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<OffersMapper> {
  private final Provider<ServiceMapper> dataSourceProvider;

  public RepositoryFactory(Provider<ServiceMapper> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static RepositoryFactory create(Provider<ServiceMapper> dataSourceProvider) {
    return new RepositoryFactory(dataSourceProvider);
  }

  public static OffersMapper provide(ServiceMapper serviceMapper) {
    return new OffersMapper(serviceMapper);
  }

  @Override
  public OffersMapper get() {
    return provide(dataSourceProvider.get());
  }
}
