/*
 * Builds a CinemaItemMapper around a StringResolver. get() reads the resolver from the stored
 * provider on every call, and newInstance serves callers that already have one.
 */
package cinema.mapping;

import javax.inject.Provider;

import analytics5.StringResolver;

import dagger.internal.Factory;

public final class AccountFactory implements Factory<CinemaItemMapper> {
  private final Provider<StringResolver> sourceProvider;

  /**
   * The provider is not checked for null; that fails only when get() runs.
   */
  public AccountFactory(Provider<StringResolver> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static AccountFactory create(Provider<StringResolver> sourceProvider) {
    return new AccountFactory(sourceProvider);
  }

  public static CinemaItemMapper newInstance(StringResolver stringResolver) {
    return new CinemaItemMapper(stringResolver);
  }

  @Override
  public CinemaItemMapper get() {
    return newInstance(sourceProvider.get());
  }
}
