/*
 * Supplies VisitTrackingConfiguration by passing an IdsConfigFactory from its provider to
 * VisitTrackingModule.INSTANCE.provideVisitTrackingConfiguration. get() resolves the provider and
 * calls provideAds. The module result goes through checkNotNullFromProvides, which throws a
 * NullPointerException if the module returns null.
 */
package app.injection;

import javax.inject.Provider;

import app.config3.IdsConfigFactory;

import app.tracking.events.VisitTrackingConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsFactory implements Factory<VisitTrackingConfiguration> {
  private final Provider<IdsConfigFactory> adsProvider;

  public AdsFactory(Provider<IdsConfigFactory> adsProvider) {
    this.adsProvider = adsProvider;
  }

  public static AdsFactory create(Provider<IdsConfigFactory> adsProvider) {
    return new AdsFactory(adsProvider);
  }

  public static VisitTrackingConfiguration provideAds(IdsConfigFactory ads) {
    return Preconditions.checkNotNullFromProvides(VisitTrackingModule.INSTANCE.provideVisitTrackingConfiguration(ads));
  }

  @Override
  public VisitTrackingConfiguration get() {
    return provideAds(adsProvider.get());
  }
}
