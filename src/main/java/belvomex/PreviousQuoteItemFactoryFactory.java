/*
 * Supplies PreviousQuoteItemFactory objects through Dagger's Factory interface: the providers are
 * stored at construction, and each get() asks both for a dependency and hands them to newInstance.
 * Nothing is cached, so every get() returns a new object.
 */
package belvomex;

import analytics5.StringResolver;
import app.di.injectors.PolicyExpiryItemMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds PreviousQuoteItemFactory instances, hence the doubled Factory suffix.
 */
public final class PreviousQuoteItemFactoryFactory implements Factory<PreviousQuoteItemFactory> {
  /**
   * Providers are kept instead of values, so neither dependency is looked up until get() runs.
   */
  private final Provider<PolicyExpiryItemMapper> policyExpiryItemMapperProvider;

  private final Provider<StringResolver> stringResolverProvider;

  public PreviousQuoteItemFactoryFactory(
      Provider<PolicyExpiryItemMapper> policyExpiryItemMapperProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.policyExpiryItemMapperProvider = policyExpiryItemMapperProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public PreviousQuoteItemFactory get() {
    // The expiry-item mapper is fetched before the string resolver; the types differ, so swapping
    // them would not compile.
    return newInstance(policyExpiryItemMapperProvider.get(), stringResolverProvider.get());
  }

  /**
   * Same result as the constructor; it only stores the providers.
   */
  public static PreviousQuoteItemFactoryFactory create(
      Provider<PolicyExpiryItemMapper> policyExpiryItemMapperProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new PreviousQuoteItemFactoryFactory(policyExpiryItemMapperProvider,
        stringResolverProvider);
  }

  /**
   * Builds the object directly when the caller already holds both dependencies.
   */
  public static PreviousQuoteItemFactory newInstance(PolicyExpiryItemMapper policyExpiryItemMapper,
      StringResolver stringResolver) {
    return new PreviousQuoteItemFactory(policyExpiryItemMapper, stringResolver);
  }
}
