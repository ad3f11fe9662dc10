/*
 * Builds VideoPresenterImpl from a MusicPlayerTracker and an RxHelperFactory. get resolves both
 * providers on each call and hands them to newInstance, so this factory never reuses a presenter.
 * newInstance lets a caller construct one from values already in hand.
 */
package music.player;

import javax.inject.Provider;

import app.musicplayer.MusicPlayerTracker;

import app.core.mvp.RxHelperFactory;

public final class PlayerViewModelFactory implements dagger.internal.Factory<VideoPresenterImpl> {
  private final Provider<MusicPlayerTracker> trackerProvider;

  private final Provider<RxHelperFactory> rxHelperFactoryProvider;

  public PlayerViewModelFactory(
      Provider<MusicPlayerTracker> trackerProvider,
      Provider<RxHelperFactory> rxHelperFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.rxHelperFactoryProvider = rxHelperFactoryProvider;
  }

  public static PlayerViewModelFactory create(
      Provider<MusicPlayerTracker> trackerProvider,
      Provider<RxHelperFactory> rxHelperFactoryProvider) {
    return new PlayerViewModelFactory(trackerProvider, rxHelperFactoryProvider);
  }

  public static VideoPresenterImpl newInstance(MusicPlayerTracker tracker,
      RxHelperFactory rxHelperFactory) {
    return new VideoPresenterImpl(tracker, rxHelperFactory);
  }

  @Override
  public VideoPresenterImpl get() {
    // The providers are consulted in constructor order, tracker first, then the RxHelperFactory.
    return
        newInstance(
            trackerProvider.get(),
            rxHelperFactoryProvider.get()
        );
  }
}
