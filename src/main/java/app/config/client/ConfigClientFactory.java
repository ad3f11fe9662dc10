/*
 * Builds PreviousQuoteTrackerImpl objects from an AnalyticsTracker and three tag mappers. get()
 * resolves the four providers in declaration order and passes the results to newInstance, which
 * calls the constructor, so each get() yields a new tracker object. The factory holds only the
 * providers and carries nothing from one call to the next.
 */
package app.config.client;

import analytics4.AnalyticsTracker;

import app.di.injectors.IndicativeTagMapper;
import app.di.injectors.SavingsTagMapper;
import app.di.injectors.ValidityTagMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigClientFactory implements Factory<PreviousQuoteTrackerImpl> {
  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<SavingsTagMapper> savingsTagMapper;

  private final Provider<IndicativeTagMapper> indicativeTagMapper;

  private final Provider<ValidityTagMapper> validityTagMapper;

  public ConfigClientFactory(Provider<AnalyticsTracker> analyticsTracker,
      Provider<SavingsTagMapper> savingsTagMapper,
      Provider<IndicativeTagMapper> indicativeTagMapper,
      Provider<ValidityTagMapper> validityTagMapper) {
    this.analyticsTracker = analyticsTracker;
    this.savingsTagMapper = savingsTagMapper;
    this.indicativeTagMapper = indicativeTagMapper;
    this.validityTagMapper = validityTagMapper;
  }

  public static ConfigClientFactory create(Provider<AnalyticsTracker> analyticsTracker,
      Provider<SavingsTagMapper> savingsTagMapper,
      Provider<IndicativeTagMapper> indicativeTagMapper,
      Provider<ValidityTagMapper> validityTagMapper) {
    return new ConfigClientFactory(analyticsTracker, savingsTagMapper, indicativeTagMapper, validityTagMapper);
  }

  /**
   * Needs no factory instance and does no provider lookup, so callers that already hold the four
   * collaborators can build a tracker directly; argument order must match the
   * PreviousQuoteTrackerImpl constructor.
   */
  public static PreviousQuoteTrackerImpl newInstance(AnalyticsTracker analyticsTracker,
      SavingsTagMapper savingsTagMapper, IndicativeTagMapper indicativeTagMapper,
      ValidityTagMapper validityTagMapper) {
    return new PreviousQuoteTrackerImpl(analyticsTracker, savingsTagMapper, indicativeTagMapper, validityTagMapper);
  }

  @Override
  public PreviousQuoteTrackerImpl get() {
    // If a provider throws, the providers to its right are not called and no tracker is built.
    return newInstance(analyticsTracker.get(), savingsTagMapper.get(), indicativeTagMapper.get(), validityTagMapper.get());
  }
}
