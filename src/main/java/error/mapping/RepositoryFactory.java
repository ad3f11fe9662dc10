/*
 * Builds an ErrorMessageMapper around a StringResolver. Each get() asks the stored provider for a
 * resolver and wraps it in a new mapper via newInstance.
 */
package error.mapping;

import javax.inject.Provider;

import analytics5.StringResolver;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<ErrorMessageMapper> {
  private final Provider<StringResolver> sourceProvider;

  public RepositoryFactory(Provider<StringResolver> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static RepositoryFactory create(Provider<StringResolver> sourceProvider) {
    return new RepositoryFactory(sourceProvider);
  }

  public static ErrorMessageMapper newInstance(StringResolver stringResolver) {
    return new ErrorMessageMapper(stringResolver);
  }

  @Override
  public ErrorMessageMapper get() {
    // Any exception from the provider passes straight out of get(), with no mapper built.
    return newInstance(sourceProvider.get());
  }
}
