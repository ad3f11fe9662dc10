/*
 * Dagger members injector that fills two fields of a MusicExclusiveSectionView. An ImageLoader
 * goes into imageLoader and a MusicExclusivePresenter into presenter, each taken from its own
 * provider. injectMembers asks both providers for a value on every call, so whether views share
 * instances depends on how those providers are scoped. The static inject methods let callers set
 * either field directly without a provider.
 */
package di.music;

import com.talmetec.music.ui.event.pre.ui.sections.exclusive.ui.MusicExclusiveSectionView;

import app.image.ImageLoader;
import exclusivesection.MusicExclusivePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MusicExclusiveSectionViewMembersInjector implements MembersInjector<MusicExclusiveSectionView> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<MusicExclusivePresenter> interactionListenerProvider;

    public MusicExclusiveSectionViewMembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<MusicExclusivePresenter> interactionListenerProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.interactionListenerProvider = interactionListenerProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<MusicExclusiveSectionView> create(Provider<ImageLoader> imageLoaderProvider, Provider<MusicExclusivePresenter> interactionListenerProvider) {
        return new MusicExclusiveSectionViewMembersInjector(imageLoaderProvider, interactionListenerProvider);
    }

    @Override
    public void injectMembers(MusicExclusiveSectionView instance) {
        // imageLoader is assigned before presenter, and both providers are queried on every
        // injection.
        injectPresenter(instance, imageLoaderProvider.get());
        injectCallback(instance, interactionListenerProvider.get());
    }


    /**
     * Assigns the view's imageLoader field, not its presenter.
     */
    public static void injectPresenter(MusicExclusiveSectionView musicExclusiveSectionView, ImageLoader imageLoader) {
        musicExclusiveSectionView.imageLoader = imageLoader;
    }

    /**
     * Assigns the view's presenter field from the interactionListener argument.
     */
    public static void injectCallback(MusicExclusiveSectionView musicExclusiveSectionView, MusicExclusivePresenter interactionListener) {
        musicExclusiveSectionView.presenter = interactionListener;
    }
}
