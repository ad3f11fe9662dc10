package music.player;

import com.talmetec.music.feature.player.ui.MusicPlayerActivity;

import dagger.MembersInjector;

public final class MusicPlayerActivityInjector implements MembersInjector<MusicPlayerActivity> {
  /**
   * MusicPlayerActivity is in another package, so presenter must be public.
   */
  public static void injectFactory(MusicPlayerActivity instance, VideoPresenter factory) {
    instance.presenter = factory;
  }
}
