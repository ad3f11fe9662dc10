/*
 * Assembles ProductsFeedMapper objects from a ProductItemMapper and a ShowMoreItemMapper, both of
 * which have their own argument-free factories in this package. The providers are held until
 * get(), which resolves each one and calls the constructor through newInstance.
 */
package app.mapping2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductsFeedMapperFactory implements Factory<ProductsFeedMapper> {
  private final Provider<ProductItemMapper> productItemMapperProvider;

  private final Provider<ShowMoreItemMapper> showMoreItemMapperProvider;

  public ProductsFeedMapperFactory(Provider<ProductItemMapper> productItemMapperProvider,
      Provider<ShowMoreItemMapper> showMoreItemMapperProvider) {
    this.productItemMapperProvider = productItemMapperProvider;
    this.showMoreItemMapperProvider = showMoreItemMapperProvider;
  }

  @Override
  public ProductsFeedMapper get() {
    // The product item mapper comes first and the show-more mapper second. Both providers are
    // asked on every call, so whether two feed mappers share collaborators depends on how those
    // bindings are scoped.
    return newInstance(productItemMapperProvider.get(), showMoreItemMapperProvider.get());
  }

  public static ProductsFeedMapperFactory create(
      Provider<ProductItemMapper> productItemMapperProvider,
      Provider<ShowMoreItemMapper> showMoreItemMapperProvider) {
    return new ProductsFeedMapperFactory(productItemMapperProvider, showMoreItemMapperProvider);
  }

  public static ProductsFeedMapper newInstance(ProductItemMapper productItemMapper,
      ShowMoreItemMapper showMoreItemMapper) {
    return new ProductsFeedMapper(productItemMapper, showMoreItemMapper);
  }
}
