package music.player;

import com.talmetec.music.feature.player.ui.MusicPlayerActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MusicPlayerActivityInjector implements MembersInjector<MusicPlayerActivity> {
  private final Provider<VideoPresenter> factoryProvider;

  public MusicPlayerActivityInjector(Provider<VideoPresenter> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MusicPlayerActivity> create(Provider<VideoPresenter> factoryProvider) {
    return new MusicPlayerActivityInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MusicPlayerActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * MusicPlayerActivity is in another package, so presenter must be public.
   */
  public static void injectFactory(MusicPlayerActivity instance, VideoPresenter factory) {
    instance.presenter = factory;
  }
}
