/*
 * Builds a RecommendationApi from three injected dependencies: the backend configuration, the
 * recommendations URL resolver and the HTTP client. get() resolves all three providers and hands
 * the values to the static provideService, which delegates to RecommendationApiModule.INSTANCE and
 * passes the result through Checks.checkProvided.
 */
package app.factory;

import app.booking.ConsumersConfiguration;
import app.recommendations.RecommendationApi;
import app.recommendations.RecommendationsUrlResolver;

import http.HttpClient;

import injection.Checks;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceModule implements Factory<RecommendationApi> {
  private final Provider<ConsumersConfiguration> backendConfigProvider;

  private final Provider<RecommendationsUrlResolver> urlResolverProvider;

  private final Provider<HttpClient> httpClientProvider;

  public ServiceModule(
      Provider<ConsumersConfiguration> backendConfigProvider,
      Provider<RecommendationsUrlResolver> urlResolverProvider,
      Provider<HttpClient> httpClientProvider) {
    this.backendConfigProvider = backendConfigProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public RecommendationApi get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order on
    // every call and nothing is cached between calls.
    return provideService(backendConfigProvider.get(), urlResolverProvider.get(), httpClientProvider.get());
  }

  /**
   * Static entry point that takes plain values rather than Provider wrappers, and get() delegates
   * here.
   */
  public static RecommendationApi provideService(
      ConsumersConfiguration backendConfig, RecommendationsUrlResolver urlResolver, HttpClient httpClient) {
    return Checks.checkProvided(RecommendationApiModule.INSTANCE.provideRecommendationApi(backendConfig, urlResolver, httpClient));
  }
}
