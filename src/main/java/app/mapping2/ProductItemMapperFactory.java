package app.mapping2;

import v60.d_2;

public final class ProductItemMapperFactory implements d_2<ProductItemMapper> {
  @Override
  public ProductItemMapper get() {
    // A new ProductItemMapper per call; callers that want reuse must keep the result.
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
