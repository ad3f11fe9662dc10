/*
 * Creates OfferDetailsPresenterImpl instances from three providers: MealsNavigator,
 * OfferDetailsTracker and RxHelperFactory. get() resolves all three on every call and forwards
 * them, in order, through newInstance to the presenter constructor. No presenter is cached.
 */
package meals.offerdetails.factory;

import javax.inject.Provider;

import app.core.mvp.RxHelperFactory;
import app.di.viewmodels.OfferDetailsTracker;
import meals.navigation.MealsNavigator;
import dagger.internal.Factory;

public final class OfferDetailsPresenterFactory implements Factory<OfferDetailsPresenterImpl> {
  /**
   * Supplies the MealsNavigator, the presenter's first constructor argument.
   */
  private final Provider<MealsNavigator> dataSourceProvider;

  /**
   * Supplies the OfferDetailsTracker, the presenter's second argument.
   */
  private final Provider<OfferDetailsTracker> analyticsProvider;

  /**
   * Supplies the RxHelperFactory, the presenter's third argument.
   */
  private final Provider<RxHelperFactory> offerRepositoryProvider;

  public OfferDetailsPresenterFactory(
      Provider<MealsNavigator> dataSourceProvider,
      Provider<OfferDetailsTracker> analyticsProvider,
      Provider<RxHelperFactory> offerRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
  }

  @Override
  public OfferDetailsPresenterImpl get() {
    return newInstance(dataSourceProvider.get(), analyticsProvider.get(), offerRepositoryProvider.get());
  }

  public static OfferDetailsPresenterFactory create(Provider<MealsNavigator> dataSourceProvider,
      Provider<OfferDetailsTracker> analyticsProvider,
      Provider<RxHelperFactory> offerRepositoryProvider) {
    return new OfferDetailsPresenterFactory(dataSourceProvider, analyticsProvider, offerRepositoryProvider);
  }

  /**
   * Accepts ready-made dependencies and performs no validation, so nulls pass through to the
   * presenter constructor.
   */
  public static OfferDetailsPresenterImpl newInstance(MealsNavigator dataSource,
      OfferDetailsTracker analytics, RxHelperFactory offerRepository) {
    return new OfferDetailsPresenterImpl(dataSource, analytics, offerRepository);
  }
}
