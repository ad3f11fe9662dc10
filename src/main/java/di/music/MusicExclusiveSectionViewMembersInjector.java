package di.music;

import com.talmetec.music.ui.event.pre.ui.sections.exclusive.ui.MusicExclusiveSectionView;

import app.image.ImageLoader;

import dagger.MembersInjector;

public final class MusicExclusiveSectionViewMembersInjector implements MembersInjector<MusicExclusiveSectionView> {

    public static void injectPresenter(MusicExclusiveSectionView musicExclusiveSectionView, ImageLoader imageLoader) {
        musicExclusiveSectionView.imageLoader = imageLoader;
    }

    public static void injectCallback(MusicExclusiveSectionView musicExclusiveSectionView, ExclusiveSectionPresenter interactionListener) {
        musicExclusiveSectionView.presenter = interactionListener;
    }
}
