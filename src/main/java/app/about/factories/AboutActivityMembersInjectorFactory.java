/*
 * Supplies PreviousQuoteCardMapper instances for Dagger. get pulls a StringResolver and a
 * PolicyExpiryItemMapper from the two stored providers and hands them to newInstance, which calls
 * the constructor. The providers are resolved on every get call rather than at construction, so
 * each call builds a new mapper.
 */
package app.about.factories;

import app.di.injectors.PolicyExpiryItemMapper;

import javax.inject.Provider;

import analytics5.StringResolver;

import dagger.internal.Factory;

public final class AboutActivityMembersInjectorFactory implements Factory<PreviousQuoteCardMapper> {
  private final Provider<StringResolver> firstProvider;

  private final Provider<PolicyExpiryItemMapper> secondProvider;

  public AboutActivityMembersInjectorFactory(Provider<StringResolver> firstProvider,
      Provider<PolicyExpiryItemMapper> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public PreviousQuoteCardMapper get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static AboutActivityMembersInjectorFactory create(Provider<StringResolver> firstProvider,
      Provider<PolicyExpiryItemMapper> secondProvider) {
    return new AboutActivityMembersInjectorFactory(firstProvider, secondProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold both dependencies in
   * resolver-then-mapper order.
   */
  public static PreviousQuoteCardMapper newInstance(StringResolver resolver,
      PolicyExpiryItemMapper mapper) {
    return new PreviousQuoteCardMapper(resolver, mapper);
  }
}
