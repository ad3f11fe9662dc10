/*
 * Produces a PolicyExpiryItemMapper from a StringResolver, a LocalDateFormatter, a
 * DaysToDateCalculator and a Clock, each drawn from its own provider when get() runs; the static
 * provide() lets code with ready instances skip the providers.
 */
package app.di.injectors;

import javax.inject.Provider;

import analytics5.Clock;
import analytics5.StringResolver;
import app.models.DaysToDateCalculator;
import app.models.LocalDateFormatter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFactory implements Factory<PolicyExpiryItemMapper> {
  // The providers are stored unresolved, so no dependency is created until get() is called.
  private final Provider<StringResolver> navigatorConfigProvider;

  private final Provider<LocalDateFormatter> analyticsProvider;

  private final Provider<DaysToDateCalculator> loggerProvider;

  private final Provider<Clock> navigatorProvider;

  public ViewModelFactory(Provider<StringResolver> navigatorConfigProvider,
      Provider<LocalDateFormatter> analyticsProvider, Provider<DaysToDateCalculator> loggerProvider,
      Provider<Clock> navigatorProvider) {
    this.navigatorConfigProvider = navigatorConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PolicyExpiryItemMapper get() {
    // Providers are queried on each call in the order StringResolver, LocalDateFormatter,
    // DaysToDateCalculator, Clock, matching the parameter order of provide(); nothing is cached,
    // so two calls give two separate mappers.
    return provide(navigatorConfigProvider.get(), analyticsProvider.get(), loggerProvider.get(), navigatorProvider.get());
  }

  public static ViewModelFactory create(Provider<StringResolver> navigatorConfigProvider,
      Provider<LocalDateFormatter> analyticsProvider, Provider<DaysToDateCalculator> loggerProvider,
      Provider<Clock> navigatorProvider) {
    return new ViewModelFactory(navigatorConfigProvider, analyticsProvider, loggerProvider, navigatorProvider);
  }

  // The arguments pass unchanged into the PolicyExpiryItemMapper constructor, in the same order.
  public static PolicyExpiryItemMapper provide(StringResolver navigatorConfig,
      LocalDateFormatter analytics, DaysToDateCalculator logger, Clock navigator) {
    return new PolicyExpiryItemMapper(navigatorConfig, analytics, logger, navigator);
  }
}
