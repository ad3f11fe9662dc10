/*
 * Fills the two dependency fields of a FilmGalleryActivity from providers supplied at
 * construction. create builds the injector, and injectMembers takes one value from each provider
 * and hands it to the matching static setter.
 */
package film.gallery.injection;

import com.talmetec.movies.views.activities.gallery.FilmGalleryActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.image.ImageLoader;

import app.movies.tracking.GalleryTracking;

public final class FilmGalleryActivityInjector implements MembersInjector<FilmGalleryActivity> {
    private final Provider<ImageLoader> navigatorProvider;
    private final Provider<GalleryTracking> coordinatorProvider;

    public FilmGalleryActivityInjector(Provider<ImageLoader> navigatorProvider, Provider<GalleryTracking> coordinatorProvider) {
        this.navigatorProvider = navigatorProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    public static MembersInjector<FilmGalleryActivity> create(Provider<ImageLoader> navigatorProvider, Provider<GalleryTracking> coordinatorProvider) {
        return new FilmGalleryActivityInjector(navigatorProvider, coordinatorProvider);
    }

    @Override
    public void injectMembers(FilmGalleryActivity instance) {
        // get() is called on every injection and nothing is cached here, so the activity receives
        // whatever each provider returns at that moment, first the ImageLoader and then the
        // GalleryTracking.
        injectNavigator(instance, navigatorProvider.get());
        injectCoordinator(instance, coordinatorProvider.get());
    }


    public static void injectNavigator(FilmGalleryActivity activity, ImageLoader navigator) {
        // The field is assigned directly from another package, so imageLoader must stay public on
        // the activity. The setters are static, so they can be called without an injector
        // instance.
        activity.imageLoader = navigator;
    }

    public static void injectCoordinator(FilmGalleryActivity activity, GalleryTracking coordinator) {
        activity.filmGalleryAnalytics = coordinator;
    }
}
