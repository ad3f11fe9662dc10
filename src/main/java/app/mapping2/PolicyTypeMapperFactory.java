/*
 * Creates dependency-free PolicyTypeMapper objects and shares one factory instance through a
 * lazily initialized holder class.
 */
package app.mapping2;

import dagger.internal.Factory;

public final class PolicyTypeMapperFactory implements Factory<PolicyTypeMapper> {
  @Override
  public PolicyTypeMapper get() {
    // A new PolicyTypeMapper is returned on every call, including when it feeds
    // ConsumerPolicyMapperFactory.
    return newInstance();
  }

  public static PolicyTypeMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static PolicyTypeMapper newInstance() {
    return new PolicyTypeMapper();
  }

  private static final class SingletonHolder {
    private static final PolicyTypeMapperFactory INSTANCE = new PolicyTypeMapperFactory();

    static PolicyTypeMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
