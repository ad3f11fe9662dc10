/*
 * Supplies the app.network ServiceFactory, built from a URL resolver, an API error mapper, a
 * toggle state, a RetrofitErrorLogger and a ConverterFactoryProvider. get() resolves the five
 * providers left to right and passes them to newInstance. How the result is assembled, and whether
 * a new one comes back on each call, is decided entirely by the module method newInstance calls.
 */
package app.network;

import app.di.singletons2.ToggleState;
import app.url.UrlResolver;

import api.errors.ApiErrorMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces a ServiceFactory through ServiceModule.INSTANCE.provideApiServiceFactory, not through a
 * constructor.
 */
public final class SessionFactory implements Factory<ServiceFactory> {
  /**
   * Resolved first on each get(), so an exception here stops the other four providers from being
   * asked.
   */
  private final Provider<UrlResolver> urlResolver;

  private final Provider<ApiErrorMapper> apiErrorMapper;

  private final Provider<ToggleState> toggleState;

  private final Provider<RetrofitErrorLogger> retrofitErrorLogger;

  private final Provider<ConverterFactoryProvider> ctmGsonConverterFactory;

  public SessionFactory(Provider<UrlResolver> urlResolver,
      Provider<ApiErrorMapper> apiErrorMapper, Provider<ToggleState> toggleState,
      Provider<RetrofitErrorLogger> retrofitErrorLogger,
      Provider<ConverterFactoryProvider> ctmGsonConverterFactory) {
    this.urlResolver = urlResolver;
    this.apiErrorMapper = apiErrorMapper;
    this.toggleState = toggleState;
    this.retrofitErrorLogger = retrofitErrorLogger;
    this.ctmGsonConverterFactory = ctmGsonConverterFactory;
  }

  public static SessionFactory create(Provider<UrlResolver> urlResolver,
      Provider<ApiErrorMapper> apiErrorMapper, Provider<ToggleState> toggleState,
      Provider<RetrofitErrorLogger> retrofitErrorLogger,
      Provider<ConverterFactoryProvider> ctmGsonConverterFactory) {
    return new SessionFactory(urlResolver, apiErrorMapper, toggleState, retrofitErrorLogger, ctmGsonConverterFactory);
  }

  /**
   * ServiceFactory here resolves to the type in app.network, since nothing imports
   * app.cinema3.ServiceFactory.
   */
  public static ServiceFactory newInstance(UrlResolver urlResolver, ApiErrorMapper apiErrorMapper,
      ToggleState toggleState, RetrofitErrorLogger retrofitErrorLogger,
      ConverterFactoryProvider ctmGsonConverterFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of newInstance and get() never receive null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiServiceFactory(urlResolver, apiErrorMapper, toggleState, retrofitErrorLogger, ctmGsonConverterFactory));
  }

  @Override
  public ServiceFactory get() {
    // Arguments are evaluated left to right, so the five providers are asked in field order; if
    // one throws, the ones to its right are never called and the module method does not run.
    return newInstance(urlResolver.get(), apiErrorMapper.get(), toggleState.get(), retrofitErrorLogger.get(), ctmGsonConverterFactory.get());
  }
}
