package app.factory;

import app.booking.ConsumersConfiguration;
import app.recommendations.RecommendationApi;
import app.recommendations.RecommendationsUrlResolver;

import http.HttpClient;

import injection.Checks;
import dagger.internal.Factory;

public final class ServiceModule implements Factory<RecommendationApi> {
  /**
   * Builds the RecommendationApi through RecommendationApiModule. The result passes through
   * Checks.checkProvided before it reaches the caller.
   */
  public static RecommendationApi provideService(
      ConsumersConfiguration backendConfig, RecommendationsUrlResolver urlResolver, HttpClient httpClient) {
    return Checks.checkProvided(RecommendationApiModule.INSTANCE.provideRecommendationApi(backendConfig, urlResolver, httpClient));
  }
}
