package belvomex;

import analytics5.StringResolver;
import app.di.injectors.PolicyExpiryItemMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds PelroRelItemFactory instances, hence the doubled Factory suffix.
 */
public final class PelroRelItemFactoryFactory implements Factory<PelroRelItemFactory> {
  private final Provider<PolicyExpiryItemMapper> policyExpiryItemMapperProvider;

  private final Provider<StringResolver> stringResolverProvider;

  public PelroRelItemFactoryFactory(
      Provider<PolicyExpiryItemMapper> policyExpiryItemMapperProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.policyExpiryItemMapperProvider = policyExpiryItemMapperProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public PelroRelItemFactory get() {
    // The expiry-item mapper is fetched before the string resolver; the types differ, so swapping
    // them would not compile.
    return newInstance(policyExpiryItemMapperProvider.get(), stringResolverProvider.get());
  }

  public static PelroRelItemFactoryFactory create(
      Provider<PolicyExpiryItemMapper> policyExpiryItemMapperProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new PelroRelItemFactoryFactory(policyExpiryItemMapperProvider,
        stringResolverProvider);
  }

  public static PelroRelItemFactory newInstance(PolicyExpiryItemMapper policyExpiryItemMapper,
      StringResolver stringResolver) {
    return new PelroRelItemFactory(policyExpiryItemMapper, stringResolver);
  }
}
