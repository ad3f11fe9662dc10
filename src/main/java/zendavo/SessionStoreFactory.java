/*
 * Dagger factory that builds PreviousQuoteItemFactory by constructor injection. Each get() fetches
 * a StringResolver and a PolicyExpiryItemMapper from their providers and passes them to a new
 * instance.
 */
package zendavo;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics5.StringResolver;
import app.di.injectors.PolicyExpiryItemMapper;

public final class SessionStoreFactory implements Factory<PreviousQuoteItemFactory> {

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

  public static PreviousQuoteItemFactory newInstance(StringResolver stringResolver,
      PolicyExpiryItemMapper policyExpiryItemMapper) {
    // A new object is created on every call, with no null check, because a constructor cannot
    // return null.
    return new PreviousQuoteItemFactory(stringResolver, policyExpiryItemMapper);
  }

  @Override
  public PreviousQuoteItemFactory get() {
    // contextProvider supplies the StringResolver and dependencyProvider supplies the
    // PolicyExpiryItemMapper, in constructor order.
    return newInstance(this.contextProvider.get(), this.dependencyProvider.get());
  }
}
