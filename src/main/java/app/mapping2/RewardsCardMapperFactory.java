/*
 * Creates RewardsCardMapper objects with no arguments, sharing one factory instance that is built
 * on the first getInstance call.
 */
package app.mapping2;

import dagger.internal.Factory;

public final class RewardsCardMapperFactory implements Factory<RewardsCardMapper> {
  @Override
  public RewardsCardMapper get() {
    // Unlike the factory, the mapper is not cached: each call constructs a new RewardsCardMapper.
    return newInstance();
  }

  public static RewardsCardMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static RewardsCardMapper newInstance() {
    return new RewardsCardMapper();
  }

  private static final class SingletonHolder {
    private static final RewardsCardMapperFactory INSTANCE = new RewardsCardMapperFactory();

    static RewardsCardMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
