package com.talmetec.meals.ui.feature.restaurant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.core.ui.image.ImageLoader
import app.core.ui.text.bind
import app.core.util.orNull
import app.meals.R
import app.meals.base.BaseActivity
import app.meals.base.exclusions.ExclusionsStringBuilder
import melnorex.ActivityModule
import com.talmetec.core.domain.util.BundleUtils
import com.talmetec.core.ui.ext.HtmlFormatter
import com.talmetec.core.ui.ext.activeEvents
import com.talmetec.core.ui.ext.clicksTo
import com.talmetec.core.ui.feature.reward.rewarddetails.ui.RewardDetailView
import com.talmetec.core.ui.rx.RxViewExt
import com.talmetec.core.ui.toolbar.ToolbarDelegate
import com.talmetec.core.ui.toolbar.actionbar.ActionBarHost
import com.talmetec.core.ui.toolbar.actionbar.NavigationHelper
import com.talmetec.core.ui.widget.ExpandingTextView
import com.talmetec.meals.domain.dagger.MealsComponent
import com.talmetec.meals.ui.feature.home.banner.BannerBehaviour
import com.talmetec.meals.ui.feature.home.banner.BannerListener
import com.talmetec.meals.ui.feature.home.banner.BannerPresenter
import com.talmetec.meals.ui.feature.home.banner.BannerState
import com.talmetec.meals.ui.feature.restaurant.gallery.ImageAdapter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import `j$`.util.Optional
import java.net.URL
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_restaurant.*

class RestaurantActivity: BaseActivity(), RestaurantView, ActionBarHost {
    @Inject
    lateinit var presenter: MotResponse
    @Inject
    lateinit var presenterBanner: BannerPresenter
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var exclusionsStringBuilder: ExclusionsStringBuilder

    private lateinit var toolbarDelegate: ToolbarDelegate
    private lateinit var callButton: View
    private lateinit var bookButton: View
    private lateinit var callDetailView: DetailView
    private lateinit var webDetailView: DetailView
    private lateinit var restaurantId: String

    private val bannerSubject = PublishSubject.create<BannerBehaviour>()
    private val pageSubject = PublishSubject.create<Int>()
    private val bannerListener = object : BannerListener {
        override val actionEvents: Observable<Unit>
            get() {
                return meals_banner.actionEvents
            }

        override fun render(state: BannerState) {
            meals_banner.render(state)
        }
    }

    companion object {
        fun newIntent(context: Context, restaurantId: String): Intent {
            val intent = Intent(context, RestaurantActivity::class.java)
            intent.putExtra("restaurant_id", restaurantId)
            return intent
        }
    }

    override fun showDistance(restaurantRating: Optional<String>?) {
        findViewById<TextView>(R.id.restaurant_distance).bind(formatDistance(restaurantRating))
    }

    private fun showCuisines(cuisines: List<String>) {
        val inflater = LayoutInflater.from(this)
        val cuisinesGroup: ViewGroup = findViewById(R.id.restaurant_cuisines)
        cuisinesGroup.removeAllViews()
        cuisines.forEach {
            val cuisineView =
                inflater.inflate(R.layout.item_cuisine, cuisinesGroup, false) as TextView
            cuisineView.text = it
            cuisinesGroup.addView(cuisineView)
        }
    }

    private fun showExclusions(model: RestaurantModel) {
        val notEmpty = model.exclusions.isNotEmpty()
        if (notEmpty) {
            val exclusionsString = exclusionsStringBuilder.build(model.exclusions)
            restaurant_exclusions_banner.run {
                visibility = if (exclusionsString != null) View.VISIBLE else View.GONE

                findViewById<TextView>(R.id.exclusionsCopy).text = exclusionsString
            }
        }
    }

    private fun formatDistance(distanceKm: Optional<String>?): CharSequence? {
        return distanceKm?.orNull()?.takeUnless { it.isBlank() }?.let { distance ->
            Spannable.Factory.getInstance().newSpannable(getString(R.string.restaurant_distance_format, distance))
                    .also { it.setSpan(HtmlFormatter.colorSpan(this, R.color.restaurant_distance),
                            0, distance.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
        }
    }

    private fun formatWebsite(website: URL?): CharSequence? {
        return website?.host?.replace("www.", "")
    }

    private fun showSingleImage(imagesUrls: List<String>) {
        restaurantImage.visibility = View.VISIBLE
        imageViewPager.visibility = View.INVISIBLE
        imageCircleIndicator.visibility = View.GONE

        imagesUrls.takeIf(List<String>::isNotEmpty)
            ?.let {
                imageLoader.load(it[0])
                    .placeholder(R.drawable.restaurant_image_placeholder)
                    .centerCrop()
                    .fade()
                    .error(R.drawable.restaurant_image_placeholder)
                    .into(restaurantImage)
            }
    }

    private fun showImageCarousel(images: List<String>) {
        restaurantImage.visibility = View.INVISIBLE
        imageViewPager.visibility = View.VISIBLE
        imageCircleIndicator.visibility = View.VISIBLE

        val imageAdapter = ImageAdapter(images, this, imageLoader)
        imageViewPager.adapter = imageAdapter
        imageCircleIndicator.setViewPager(imageViewPager)

        imageViewPager
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) { }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

                override fun onPageSelected(position: Int) {
                    pageSubject.onNext(position)
                }
            })
    }

    private fun bindViews() {
        callButton = findViewById(R.id.restaurant_call_cta)
        bookButton = findViewById(R.id.restaurant_online_cta)
        callDetailView = findViewById(R.id.restaurant_call)
        webDetailView = findViewById(R.id.restaurant_web)
    }

    private fun showOfferInfos(
            offerDealInfo: OfferInfo,
            bookingInfo: OfferInfo,
            offerAvailability: OfferInfo
    ) {
        listOf(offerDealInfo, offerAvailability, bookingInfo).forEach { offerDetailInfo ->
            val rewardDetailView = RewardDetailView(this)
            rewardDetailView.setContent(offerDetailInfo.title, offerDetailInfo.description)
            rewardDetailView.refresh()
            restaurant_offer_details.addView(rewardDetailView)
        }
    }

    override fun showRestaurant(model: RestaurantModel) {
        if (model.images.size <= 1) {
            showSingleImage(model.images)
        } else {
            showImageCarousel(model.images)
        }

        showCuisines(model.cuisines)

        restaurant_name.text = model.name
        toolbarDelegate.setTitle(model.name)

        restaurant_about_heading.text = getString(R.string.restaurant_about_heading, model.name)
        restaurant_about_content.run {
            text = model.about

            // Collapse the about text to three lines once it has been measured
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        if (lineCount > 3) {
                            restaurant_about_toggle.visibility = View.VISIBLE
                            maxLines = 3
                        } else {
                            restaurant_about_toggle.visibility = View.GONE
                        }
                    }
                }
            })
        }
        restaurant_about_toggle.setOnClickListener { restaurant_about_content.toggle() }
        restaurant_about_content.toggleListener = object : ExpandingTextView.ToggleListener {
            override fun onExpanded() {
                eventSubject.onNext(QualifyingPurchasesView.READ_MORE)
                restaurant_about_toggle.text = getString(R.string.read_less)
            }

            override fun onCollapsed() {
                restaurant_about_toggle.text = getString(R.string.read_more)
            }
        }
        callDetailView.setText(model.phone)
        webDetailView.setText(formatWebsite(model.website))

        bookButton.visibility = if (model.bookingUrl != null) View.VISIBLE else View.GONE
        callButton.visibility = if (model.callEnabled && !model.phone.isNullOrBlank()) View.VISIBLE else View.GONE

        restaurantMapView.showPin(model.latitude, model.longitude, R.drawable.ic_map_pin)

        restaurant_address.text = model.address

        bannerSubject.onNext(BannerBehaviour.RestaurantLoaded(model))

        showExclusions(model)

        showOfferInfos(model.offerDealInfo, model.bookingInfo, model.offerAvailability)
    }

    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        component.restaurantComponent(coreFeatureModule).inject(this)
        component.bannerComponent(coreFeatureModule).inject(bannerListener)
    }

    override fun pageSelections(): Observable<Int> = pageSubject

    override fun events(): Observable<QualifyingPurchasesView> {
        return Observable.merge(listOf(
                menuViewSubject.flatMap { RxViewExt.clicks(it) }.map { QualifyingPurchasesView.SHOW_241 },
                callButton.clicksTo(QualifyingPurchasesView.CALL_CTA),
                callDetailView.clicksTo(QualifyingPurchasesView.CALL),
                bookButton.clicksTo(QualifyingPurchasesView.BOOK),
                webDetailView.clicksTo(QualifyingPurchasesView.WEBSITE),
                restaurantMapView.clicksTo(QualifyingPurchasesView.MAP),
                RxViewExt.clicks(this, R.id.restaurant_directions).map { QualifyingPurchasesView.DIRECTIONS },
                reward_terms.actionClicks().map { QualifyingPurchasesView.TERMS_CONDITIONS },
                reward_help_centre.actionClicks().map { QualifyingPurchasesView.HELP_CENTRE },
                RxViewExt.clicks(this, R.id.offer_details_exclusions).map { QualifyingPurchasesView.SHOW_EXCLUSIONS_OFFER_DETAILS },
                RxViewExt.clicks(this, R.id.restaurant_exclusions_banner).map { QualifyingPurchasesView.SHOW_EXCLUSIONS_BANNER },
                eventSubject,
                toolbarDelegate.closeClicks().map { QualifyingPurchasesView.EXIT },
                activeEvents().map { QualifyingPurchasesView.SCREEN_ACTIVE }
        ))
    }

    override fun showError() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.restaurant_error_message))
        builder.setPositiveButton(R.string.restaurant_error_dismiss) { dialog, _ ->
            dialog.dismiss()
            close()
        }
        builder.show()
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_restaurant)

        readRestaurantId(savedInstanceState)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbarDelegate = ToolbarDelegate(toolbar)
        toolbarDelegate.setup(this, "Meals restaurant details", true)

        bindViews()

        presenter.attach(this, restaurantId)
        presenterBanner.attach(bannerListener, bannerSubject)

        restaurantMapView.onCreate(savedInstanceState)
    }

    override fun onDestroyActivity() {
        presenter.detach()
        presenterBanner.detach()
    }

    override fun actionBarConfig() = NavigationHelper.defaultConfig(this)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_restaurant, menu)
        menu?.findItem(R.id.action_two_for_one)?.actionView?.let { menuViewSubject.onNext(it) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        readRestaurantId(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("restaurant_id", restaurantId)
    }

    private fun readRestaurantId(savedInstanceState: Bundle?) {
        val bundle =
            if (savedInstanceState != null) savedInstanceState else intent.extras

        if (bundle != null && bundle.containsKey("restaurant_id"))
        {
            restaurantId = BundleUtils.requireString(bundle, "restaurant_id")
            timber.log.Timber.d("restaurantId $restaurantId");
        } else {
            throw IllegalStateException("Bundle should contain a restaurant ID")
        }
    }

    private val menuViewSubject = PublishSubject.create<View>()
    private val eventSubject = PublishSubject.create<QualifyingPurchasesView>()
}
