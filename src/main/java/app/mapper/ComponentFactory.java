/*
 * Supplies ErrorMessageMapper instances to Dagger by pairing a StringResolver with an
 * ErrorMessageTypeMapper. get resolves both providers on every call and passes them to
 * newInstance, which constructs a new mapper each time.
 */
package app.mapper;

import analytics5.StringResolver;
import app.core.util.ErrorMessageTypeMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ComponentFactory implements Factory<ErrorMessageMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<ErrorMessageTypeMapper> errorMessageTypeMapperProvider;

  public ComponentFactory(Provider<StringResolver> stringResolverProvider,
      Provider<ErrorMessageTypeMapper> errorMessageTypeMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.errorMessageTypeMapperProvider = errorMessageTypeMapperProvider;
  }

  public static ComponentFactory create(Provider<StringResolver> stringResolverProvider,
      Provider<ErrorMessageTypeMapper> errorMessageTypeMapperProvider) {
    return new ComponentFactory(stringResolverProvider, errorMessageTypeMapperProvider);
  }

  /**
   * The StringResolver arrives here under the parameter name resourceProvider, in the same first
   * constructor slot that stringResolverProvider fills in get.
   */
  public static ErrorMessageMapper newInstance(StringResolver resourceProvider, ErrorMessageTypeMapper errorMessageTypeMapper) {
    return new ErrorMessageMapper(resourceProvider, errorMessageTypeMapper);
  }

  @Override
  public ErrorMessageMapper get() {
    return newInstance(stringResolverProvider.get(), errorMessageTypeMapperProvider.get());
  }
}
