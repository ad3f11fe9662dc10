package app.di.musictop;

import com.talmetec.music.ui.event.pre.ui.sections.top.ui.MusicTopSectionView;

import app.image.ImageLoader;
import dagger.MembersInjector;

public final class MusicTopSectionView_MembersInjector implements MembersInjector<MusicTopSectionView> {
  /**
   * Sets the field directly, so imageLoader must remain non-private on MusicTopSectionView.
   */
  public static void injectImageLoader(MusicTopSectionView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The presenter field is typed as TopSectionComponent and is set directly, with no check.
   */
  public static void injectPresenter(MusicTopSectionView instance, TopSectionComponent presenter) {
    instance.presenter = presenter;
  }

  public void injectMembers(MusicTopSectionView instance) {
    injectImageLoader(instance, null);
    injectPresenter(instance, null);
  }
}
