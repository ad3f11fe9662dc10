/*
 * Supplies the RecommendationApi by calling ComparisonModule.INSTANCE.provideComparison with a
 * Context and a ComparisonConfiguration. get() resolves both providers and calls provideTracking,
 * and checkNotNullFromProvides throws a NullPointerException if the module returns null.
 * CacheFactory takes a RecommendationApi as its first input.
 */
package app.injection;

import android.content.Context;

import app.enquiry.ComparisonConfiguration;

import javax.inject.Provider;

import recommendation2.RecommendationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingFactory implements Factory<RecommendationApi> {
  private final Provider<Context> contextProvider;

  /**
   * identifierProvider yields the ComparisonConfiguration, the type that ImageCacheFactory
   * supplies.
   */
  private final Provider<ComparisonConfiguration> identifierProvider;

  public TrackingFactory(Provider<Context> contextProvider,
      Provider<ComparisonConfiguration> identifierProvider) {
    this.contextProvider = contextProvider;
    this.identifierProvider = identifierProvider;
  }

  public static TrackingFactory create(Provider<Context> contextProvider,
      Provider<ComparisonConfiguration> identifierProvider) {
    return new TrackingFactory(contextProvider, identifierProvider);
  }

  public static RecommendationApi provideTracking(Context context,
      ComparisonConfiguration identifier) {
    return Preconditions.checkNotNullFromProvides(ComparisonModule.INSTANCE.provideComparison(context, identifier));
  }

  @Override
  public RecommendationApi get() {
    return provideTracking(contextProvider.get(), identifierProvider.get());
  }
}
