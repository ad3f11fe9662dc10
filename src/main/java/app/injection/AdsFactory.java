package app.injection;

import javax.inject.Provider;

import app.config3.IdsConfigFactory;

import app.tracking.events.VisitTrackingConfiguration;

import v60.d_2;
import v60.g_2;

/**
 * Turns an IdsConfigFactory into the VisitTrackingConfiguration that ConsentFactory passes to
 * provideVisitTracking. Each get() goes through VisitTrackingModule again.
 */
public final class AdsFactory implements d_2<VisitTrackingConfiguration> {
  private final Provider<IdsConfigFactory> adsProvider;

  public AdsFactory(Provider<IdsConfigFactory> adsProvider) {
    this.adsProvider = adsProvider;
  }

  public static AdsFactory create(Provider<IdsConfigFactory> adsProvider) {
    return new AdsFactory(adsProvider);
  }

  public static VisitTrackingConfiguration provideAds(IdsConfigFactory ads) {
    return g_2.d(VisitTrackingModule.INSTANCE.provideVisitTrackingConfiguration(ads));
  }

  @Override
  public VisitTrackingConfiguration get() {
    return provideAds(adsProvider.get());
  }
}
