/*
 * Creates a TravelPreviousQuoteMapper from a StringResolver and a PolicyExpiryItemMapper, taking
 * them from repositoryProvider and serviceProvider on each get() and passing them to provide(),
 * which calls the constructor. create() is only a static route to the constructor, so holding a
 * factory fetches nothing until get() runs.
 */
package app.presentation;

import analytics5.StringResolver;

import app.di.injectors.PolicyExpiryItemMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<TravelPreviousQuoteMapper> {
  private final Provider<StringResolver> repositoryProvider;

  private final Provider<PolicyExpiryItemMapper> serviceProvider;

  public PresenterFactory(Provider<StringResolver> repositoryProvider,
      Provider<PolicyExpiryItemMapper> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  public static PresenterFactory create(Provider<StringResolver> repositoryProvider,
      Provider<PolicyExpiryItemMapper> serviceProvider) {
    return new PresenterFactory(repositoryProvider, serviceProvider);
  }

  public static TravelPreviousQuoteMapper provide(StringResolver stringResolver,
      PolicyExpiryItemMapper policyExpiryItemMapper) {
    return new TravelPreviousQuoteMapper(stringResolver, policyExpiryItemMapper);
  }

  @Override
  public TravelPreviousQuoteMapper get() {
    return provide(repositoryProvider.get(), serviceProvider.get());
  }
}
