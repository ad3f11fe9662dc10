/*
 * Builds a TopSectionViewModel from an RxHelperFactory, a MusicEventTracker and a MusicNavigator.
 * get() reads the three providers on each call, and newInstance passes them positionally to the
 * constructor. Field and parameter names do not match their types: storeProvider holds the
 * MusicEventTracker and trackerProvider the MusicNavigator. When editing, keep the order by type.
 */
package app.di.musictop;

import javax.inject.Provider;

import app.analytics.music.MusicEventTracker;
import app.core.mvp.RxHelperFactory;
import app.music.navigation.MusicNavigator;
import dagger.internal.Factory;

public final class TopSectionPresenterFactory implements Factory<TopSectionViewModel> {
  private final Provider<RxHelperFactory> serviceProvider;

  private final Provider<MusicEventTracker> storeProvider;

  private final Provider<MusicNavigator> trackerProvider;

  public TopSectionPresenterFactory(Provider<RxHelperFactory> serviceProvider,
      Provider<MusicEventTracker> storeProvider, Provider<MusicNavigator> trackerProvider) {
    this.serviceProvider = serviceProvider;
    this.storeProvider = storeProvider;
    this.trackerProvider = trackerProvider;
  }

  public static TopSectionPresenterFactory create(Provider<RxHelperFactory> serviceProvider,
      Provider<MusicEventTracker> storeProvider, Provider<MusicNavigator> trackerProvider) {
    return new TopSectionPresenterFactory(serviceProvider, storeProvider, trackerProvider);
  }

  public static TopSectionViewModel newInstance(RxHelperFactory service, MusicEventTracker store,
      MusicNavigator tracker) {
    return new TopSectionViewModel(service, store, tracker);
  }

  @Override
  public TopSectionViewModel get() {
    // Nothing is cached: each call constructs a new view model.
    return newInstance(serviceProvider.get(), storeProvider.get(), trackerProvider.get());
  }
}
