package film.gallery.injection;

import com.talmetec.movies.views.activities.gallery.FilmGalleryActivity;

import dagger.MembersInjector;

import app.image.ImageLoader;

import app.movies.tracking.GalleryTracking;

public final class FilmGalleryActivityInjector implements MembersInjector<FilmGalleryActivity> {

    /**
     * Assigns straight to the activity's field. imageLoader must stay public, since the activity
     * is in another package.
     */
    public static void injectNavigator(FilmGalleryActivity activity, ImageLoader navigator) {
        activity.imageLoader = navigator;
    }

    /**
     * The same public-field rule applies to galleryTracking.
     */
    public static void injectCoordinator(FilmGalleryActivity activity, GalleryTracking coordinator) {
        activity.galleryTracking = coordinator;
    }
}
