/*
 * Builds a ConditionalScreenSecurity from a ConsentRequirement and a WindowFlagSecurity, fetching
 * both from their providers each time get() runs.
 */
package app.di.core;

import app.comparison2.ConsentRequirement;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResponseMapperFactory implements Factory<ConditionalScreenSecurity> {
  private final Provider<ConsentRequirement> sourceProvider;

  private final Provider<WindowFlagSecurity> mapperProvider;

  public ResponseMapperFactory(Provider<ConsentRequirement> sourceProvider,
      Provider<WindowFlagSecurity> mapperProvider) {
    this.sourceProvider = sourceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ResponseMapperFactory create(Provider<ConsentRequirement> sourceProvider,
      Provider<WindowFlagSecurity> mapperProvider) {
    return new ResponseMapperFactory(sourceProvider, mapperProvider);
  }

  public static ConditionalScreenSecurity newInstance(ConsentRequirement source,
      WindowFlagSecurity mapper) {
    // The argument order follows the ConditionalScreenSecurity constructor, with the consent
    // requirement first and the window-flag object second; callers of newInstance must keep that
    // order.
    return new ConditionalScreenSecurity(source, mapper);
  }

  @Override
  public ConditionalScreenSecurity get() {
    return newInstance(sourceProvider.get(), mapperProvider.get());
  }
}
