/*
 * Fills two fields on an already constructed MusicTopSectionView. injectMembers reads the
 * ImageLoader provider and then the TopSectionComponent provider, writing each value through its
 * static setter. Both setters assign the fields directly from another package, so imageLoader and
 * presenter must stay public and writable.
 */
package app.di.musictop;

import com.talmetec.music.ui.event.pre.ui.sections.top.ui.MusicTopSectionView;

import app.image.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MusicTopSectionView_MembersInjector implements MembersInjector<MusicTopSectionView> {
  private final Provider<TopSectionComponent> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MusicTopSectionView_MembersInjector(Provider<TopSectionComponent> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static void injectImageLoader(MusicTopSectionView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(MusicTopSectionView instance, TopSectionComponent presenter) {
    instance.presenter = presenter;
  }

  public void injectMembers(MusicTopSectionView instance) {
    // The image loader is set before the presenter; both are in place once injectMembers returns.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
