package zendavo;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics5.StringResolver;
import app.di.injectors.PolicyExpiryItemMapper;

/**
 * Produces PelroRelItemFactory, not a session store.
 */
public final class SessionStoreFactory implements Factory<PelroRelItemFactory> {

  private final Provider<StringResolver> contextProvider;
  private final Provider<PolicyExpiryItemMapper> dependencyProvider;

  public SessionStoreFactory(Provider<StringResolver> provider,
      Provider<PolicyExpiryItemMapper> provider2) {
    this.contextProvider = provider;
    this.dependencyProvider = provider2;
  }

  public static SessionStoreFactory create(Provider<StringResolver> provider,
      Provider<PolicyExpiryItemMapper> provider2) {
    return new SessionStoreFactory(provider, provider2);
  }

  public static PelroRelItemFactory newInstance(StringResolver stringResolver,
      PolicyExpiryItemMapper policyExpiryItemMapper) {
    return new PelroRelItemFactory(stringResolver, policyExpiryItemMapper);
  }

  @Override
  public PelroRelItemFactory get() {
    // Each call builds a new PelroRelItemFactory from a freshly fetched StringResolver and
    // PolicyExpiryItemMapper, in that order.
    return newInstance(this.contextProvider.get(), this.dependencyProvider.get());
  }
}
