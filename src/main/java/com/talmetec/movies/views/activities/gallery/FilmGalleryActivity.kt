/*
 * Shows the images passed in the launching intent as swipeable pages, opening on the image whose
 * id matches an optional starting id. It keeps an "N of M" title in step with the current page.
 * The private adapter inflates one page per image and hands each URI to the injected image loader.
 * The injected tracker is called for each page shown, for back navigation from the toolbar or the
 * system, and on every resume.
 */
package com.talmetec.movies.views.activities.gallery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.movies.domain.api.common.Image
import ui.binding.PagerScreenBinding
import app.movies.di.MoviesSubcomponent
import movies.MoviesComponentAccess
import app.image.ImageLoader
import java.util.Locale
import javax.inject.Inject
import res.DrawableRes
import res.IdRes
import res.LayoutIds
import res.StringRes
import res.StyleRes
import timber.log.Timber
import app.movies.tracking.GalleryTracking
import transition.Transition
import transition.TransitionDefaults
import view.binding.ViewBindingDelegates

class FilmGalleryActivity : BaseActivity(), Transition {

    private val binding by ViewBindingDelegates.viewBinding { PagerScreenBinding.inflate(layoutInflater) }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var filmGalleryAnalytics: GalleryTracking

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        setupToolbar()
        val pager = findViewById<ViewPager>(IdRes.pager)
        // The list arrives as a serializable extra. A missing extra, or one of another type,
        // becomes null through the safe cast. An empty list is handled the same way, closing the
        // screen at once, because the pager and title need at least one image.
        val images = intent.getSerializableExtra(EXTRA_FILM_GALLERY_IMAGES) as? List<Image>
        if (images.isNullOrEmpty()) {
            Timber.e("No images provided")
            finish()
            return
        }
        // This extra is optional. When it is null or empty, the pager opens on the first image.
        val imageId = intent.getStringExtra(EXTRA_FILM_GALLERY_IMAGES_STARTING_ID)
        val filmName = intent.getStringExtra(EXTRA_FILM_GALLERY_FILM_NAME)!!
        val filmId = intent.getStringExtra(EXTRA_FILM_GALLERY_FILM_ID)!!

        pager.adapter = FilmPagerAdapter(this, images, imageLoader)

        // Position stays 0 when no id matches. For example, with ids a, b, c and starting id "b",
        // position becomes 1 and the title reads "2 of 3".
        var position = 0
        if (!imageId.isNullOrEmpty()) {
            images.forEach {
                if (it.id == imageId) {
                    position = images.indexOf(it)
                }
            }
        }
        pager.currentItem = position
        // The title is one-based: page index 0 out of 3 images reads "1 of 3". The fixed English
        // locale formats the digits the same way on every device.
        binding.title.text = String.format(Locale.ENGLISH, "%d of %d", position + 1, images.size)
        // Orientation is read once, at creation, and the same value is passed to every tracking
        // call made from this screen.
        val orientation = resources.configuration.orientation

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                //don't track
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                //don't track
            }

            // The position here is the zero-based index of the newly selected page, so the same +1
            // conversion applies as for the starting title.
            override fun onPageSelected(position: Int) {
                binding.title.text =
                    String.format(Locale.ENGLISH, "%d of %d", position + 1, images.size)
                filmGalleryAnalytics.trackRotation(images[position].uri, orientation, filmName, filmId)
            }
        })

        // The starting page gets no onPageSelected, so the opening view is tracked once here,
        // with the image shown first.
        filmGalleryAnalytics.trackRotation(images[position].uri, orientation, filmName, filmId)
    }

    /**
     * Fills imageLoader and filmGalleryAnalytics, which onCreateContent and the lifecycle
     * overrides below read.
     */
    override fun injectDependencies() = inject(MoviesComponentAccess.getMovieRepository(this))

    private fun inject(component: MoviesSubcomponent) {
        component.injectFilmGallery(this)
    }

    override val transition: Transition.TransitionType get() = TransitionDefaults.defaultTransition(this)

    companion object {
        const val EXTRA_FILM_GALLERY_IMAGES = "EXTRA_FILM_GALLERY_IMAGES"
        const val EXTRA_FILM_GALLERY_IMAGES_STARTING_ID = "EXTRA_FILM_GALLERY_IMAGES_STARTING_ID"
        const val EXTRA_FILM_GALLERY_FILM_NAME = "EXTRA_FILM_GALLERY_FILM_NAME"
        const val EXTRA_FILM_GALLERY_FILM_ID = "EXTRA_FILM_GALLERY_FILM_ID"
    }

    /**
     * The toolbar is reached through a safe call; when the binding has none, nothing is set up and
     * null is returned. The navigation click goes through onBackPressed, so it is tracked like a
     * system back press.
     */
    private fun setupToolbar(): CentredToolbar? {
        return binding.toolbar?.apply {
            setNavigationIcon(DrawableRes.navigationIcon)
            setNavigationContentDescription(StringRes.navigationContentDescription)
            setTitle(StringRes.toolbarTitle)
            setTitleTextAppearance(context, StyleRes.titleTextAppearance)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * One page is created per image. The inflated layout itself serves as the pager's key object
     * for that page.
     */
    private class FilmPagerAdapter(
        private val context: Context,
        private val images: List<Image>,
        private val imageLoader: ImageLoader
    ) : PagerAdapter() {

        override fun getCount(): Int {
            return images.size
        }

        /**
         * The view returned by instantiateItem is the key, so a view belongs to a page only when
         * it is that very object.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean {
            return view === item
        }

        override fun instantiateItem(collection: ViewGroup, pos: Int): Any {
            val inflater = LayoutInflater.from(context)
            // The layout is inflated with attachToRoot false, then added explicitly below, so it
            // joins the container exactly once.
            val layout = inflater.inflate(LayoutIds.galleryItem, collection, false)
            val imgFilm = layout.findViewById<ImageView>(IdRes.filmImage)

            // The placeholder shows while the image loads, and the error drawable replaces it if
            // loading fails.
            val request = imageLoader.load(images[pos].uri)
                .placeholder(DrawableRes.placeholder)
                .error(DrawableRes.error)
            request.into(imgFilm)

            collection.addView(layout)
            return  layout
        }

        /**
         * The key passed back is the layout from instantiateItem, so removing it detaches that
         * page's view from the pager.
         */
        override fun destroyItem(collection: ViewGroup, pos: Int, view: Any) {
            val layout = view as View
            collection.removeView(layout)
        }
    }

    /**
     * Tracking runs before super, while the activity is still open.
     */
    override fun onBackPressed() {
        filmGalleryAnalytics.trackBackClick()
        super.onBackPressed()
    }

    /**
     * A screen view is tracked on every resume, including returns from the background, not just on
     * first creation.
     */
    override fun onResume() {
        super.onResume()
        filmGalleryAnalytics.trackScreenView()
    }
}
