/*
 * Builds ConsumerPolicyMapper objects, each wrapping a PolicyTypeMapper drawn from the stored
 * provider at get() time. The constructor and create() only capture that provider.
 */
package app.mapping2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConsumerPolicyMapperFactory implements Factory<ConsumerPolicyMapper> {
  private final Provider<PolicyTypeMapper> policyTypeMapperProvider;

  public ConsumerPolicyMapperFactory(Provider<PolicyTypeMapper> policyTypeMapperProvider) {
    this.policyTypeMapperProvider = policyTypeMapperProvider;
  }

  @Override
  public ConsumerPolicyMapper get() {
    // If this provider is backed by PolicyTypeMapperFactory, each call also yields a new
    // PolicyTypeMapper, because that factory's get() constructs one every time.
    return newInstance(policyTypeMapperProvider.get());
  }

  public static ConsumerPolicyMapperFactory create(
      Provider<PolicyTypeMapper> policyTypeMapperProvider) {
    return new ConsumerPolicyMapperFactory(policyTypeMapperProvider);
  }

  public static ConsumerPolicyMapper newInstance(PolicyTypeMapper policyTypeMapper) {
    return new ConsumerPolicyMapper(policyTypeMapper);
  }
}
