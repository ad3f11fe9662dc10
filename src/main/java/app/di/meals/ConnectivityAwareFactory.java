/*
 * Assembles a PlacesPresenterImpl from eight collaborators: the search, place-detail and
 * location-saving pieces plus network information, a Clock, location analytics, navigation and an
 * RxHelperFactory. Every one is pulled from its provider when get() runs and none is deferred, so
 * building a presenter obtains all eight at once. The factory keeps only the providers and never
 * stores a presenter, so each get() yields a new PlacesPresenterImpl.
 */
package app.di.meals;

import app.core.mvp.RxHelperFactory;
import app.data.injection.MealsLocationSaver;
import app.data.injection.MealsPlacesSearch;
import app.data.injection.PlaceDetailsFetcher;
import com.talmetec.core.domain.providers.NetworkInformationProvider;
import dagger.internal.Factory;
import di.cover.LocationAnalytics;
import javax.inject.Provider;
import meals.navigation.MealsNavigator;
import analytics5.Clock;

public final class ConnectivityAwareFactory implements Factory<PlacesPresenterImpl> {
  /**
   * Go by each field's generic type, not its name, to see which presenter argument it feeds. The
   * eight fields match the constructor parameters one-to-one, in the order they are declared.
   */
  private final Provider<RxHelperFactory> accountProvider;

  private final Provider<NetworkInformationProvider> networkProvider;

  private final Provider<Clock> preferencesProvider;

  private final Provider<MealsPlacesSearch> deviceProvider;

  private final Provider<PlaceDetailsFetcher> localeProvider;

  private final Provider<MealsLocationSaver> formatterProvider;

  private final Provider<LocationAnalytics> errorProvider;

  private final Provider<MealsNavigator> analyticsProvider;

  public ConnectivityAwareFactory(Provider<RxHelperFactory> accountProvider,
      Provider<NetworkInformationProvider> networkProvider,
      Provider<Clock> preferencesProvider, Provider<MealsPlacesSearch> deviceProvider,
      Provider<PlaceDetailsFetcher> localeProvider,
      Provider<MealsLocationSaver> formatterProvider, Provider<LocationAnalytics> errorProvider,
      Provider<MealsNavigator> analyticsProvider) {
    this.accountProvider = accountProvider;
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceProvider = deviceProvider;
    this.localeProvider = localeProvider;
    this.formatterProvider = formatterProvider;
    this.errorProvider = errorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ConnectivityAwareFactory create(Provider<RxHelperFactory> accountProvider,
      Provider<NetworkInformationProvider> networkProvider,
      Provider<Clock> preferencesProvider, Provider<MealsPlacesSearch> deviceProvider,
      Provider<PlaceDetailsFetcher> localeProvider,
      Provider<MealsLocationSaver> formatterProvider, Provider<LocationAnalytics> errorProvider,
      Provider<MealsNavigator> analyticsProvider) {
    return new ConnectivityAwareFactory(accountProvider, networkProvider, preferencesProvider, deviceProvider, localeProvider, formatterProvider, errorProvider, analyticsProvider);
  }

  /**
   * The parameters keep the exact order of the PlacesPresenterImpl constructor. Adding or removing
   * a dependency means changing the fields, both constructors of this class, create and get()
   * together.
   */
  public static PlacesPresenterImpl newInstance(RxHelperFactory account,
      NetworkInformationProvider network, Clock preferences, MealsPlacesSearch device,
      PlaceDetailsFetcher locale, MealsLocationSaver formatter, LocationAnalytics error,
      MealsNavigator analytics) {
    return new PlacesPresenterImpl(account, network, preferences, device, locale, formatter, error, analytics);
  }

  @Override
  public PlacesPresenterImpl get() {
    // The providers are called left to right in parameter order. If one throws, the ones before it
    // have already run and no presenter is built.
    return newInstance(accountProvider.get(), networkProvider.get(), preferencesProvider.get(), deviceProvider.get(), localeProvider.get(), formatterProvider.get(), errorProvider.get(), analyticsProvider.get());
  }
}
