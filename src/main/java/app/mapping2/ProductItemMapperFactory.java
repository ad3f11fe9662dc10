/*
 * Supplies ProductItemMapper objects, which need no dependencies, through a single shared factory
 * held by a nested holder class.
 */
package app.mapping2;

import dagger.internal.Factory;

public final class ProductItemMapperFactory implements Factory<ProductItemMapper> {
  @Override
  public ProductItemMapper get() {
    // Each call returns a distinct mapper; ProductsFeedMapperFactory can receive one of these per
    // feed mapper.
    return newInstance();
  }

  public static ProductItemMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static ProductItemMapper newInstance() {
    return new ProductItemMapper();
  }

  private static final class SingletonHolder {
    private static final ProductItemMapperFactory INSTANCE = new ProductItemMapperFactory();

    static ProductItemMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
