/*
 * MealsMapView is a Google MapView that shows restaurant pins in clusters on the meals home
 * screen, carries out camera commands from its presenter, and reports user actions through
 * listener lambdas and Rx subjects. Its dependencies are injected in the constructor through a
 * component that the application object exposes. `initialize` must run before anything else,
 * because it starts the MapView lifecycle, creates the icon generators, sets up the map
 * asynchronously and attaches the presenter. Pin data comes from `updatePins` and is stored in the
 * view. The cluster manager reads those pins only when one is created, either in `setupMap` or in
 * `initClusterManager`.
 */
package com.talmetec.meals.ui.feature.home.map

import app.models.findActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.binding.IconLabelBinding
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.meals.domain.dagger.MealsComponent
import com.talmetec.meals.ui.common.model.main.ServiceType
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app.geo.LatLong
import app.image.ImageLoader
import melnorex.ActivityModule
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import app.meals.map.MapCommand
import app.meals.map.MapContract
import app.meals.map.MapInfo
import app.meals.map.MapMode
import app.meals.map.MapPinsWithLocation
import app.meals.map.MapViewReadyListener
import app.meals.map.RestaurantMapPresenter
import app.meals.pins.RestaurantPin
import res.DimenResources
import app.config4.DrawableResources
import app.config4.StyleResIds
import app.config4.TextResIds
import app.restaurant.dialog.createRestaurantDialog
import app.meals.list.RestaurantDialogListItem

/**
 * Google Map view showing restaurant pins on the meals home screen.
 */
class MealsMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : MapView(
    context,
    attrs,
    defStyleAttr
), MapContract {

    /**
     * Set in `initialize`. Any use before then throws `UninitializedPropertyAccessException`.
     */
    private lateinit var iconGenerator: IconGenerator
    /**
     * Used by `createMarkerOptions` to draw the selected-state marker. The cluster renderer keeps
     * its own separate generator.
     */
    private lateinit var markerGenerator: MarkerGenerator

    /**
     * A no-op until `pinIdClicks` is subscribed. Each subscription then replaces it with a lambda
     * that emits into that subscriber's emitter.
     */
    var restaurantPinSelector: (String) -> Unit = {}
    /**
     * Invoked only after the camera animation to a tapped pin finishes, with the pin's id, its
     * name and the `serviceType` current at that moment.
     */
    var restaurantPinClickListener: ((String, String, ServiceType) -> Unit)? = null
    /**
     * Called on every camera move with whether at least one stored pin lies inside the visible
     * bounds.
     */
    var anyPinVisibleListener: ((Boolean) -> Unit)? = null

    /**
     * Captured on each camera idle. `mapInfo` reads it, so `mapInfo` is null until the camera has
     * settled once.
     */
    private var cameraPosition: CameraPosition? = null
    private var userLocation: UserLocation? = null
    /**
     * Becomes true only after `enableMyLocation` finds the fine-location permission granted.
     * `requestMyLocation` checks it to avoid setting up the button twice.
     */
    private var myLocationEnabled = false

    @Inject
    lateinit var presenter: RestaurantMapPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The selected-state marker added after a pin tap. `hideLoading` removes it, and
     * `onPinSelected` calls `hideLoading` before adding a new one.
     */
    private var placeMarker: Marker? = null

    /**
     * Set to true by gesture-driven camera moves and by every tap routed through
     * `notifyMapTapped`.
     */
    private var mapInteracting = false

    private val screen = MapMode.HOME

    /**
     * The view's own pin list, refilled in place by `updatePins`. The camera-move listener,
     * my-location clicks, `presentPins` and every new cluster manager all read it.
     */
    private val pins = ArrayList<RestaurantPin>()
    private var serviceType: ServiceType = ServiceType.DINE_OUT

    /**
     * Emits when a clicked marker carries the tag "PLACE_MARKER".
     */
    private val placeMarkerClicks = io.reactivex.subjects.PublishSubject.create<Unit>()
    /**
     * Emits each tapped cluster. The click handler returns true, so the event is consumed here.
     */
    override val clusterClickEvents = io.reactivex.subjects.PublishSubject.create<com.google.maps.android.clustering.Cluster<RestaurantPin>>()
    /**
     * Emits a snapshot built from `pins`, `userLocation` and `serviceType` each time the custom
     * my-location button is clicked.
     */
    private val myLocationClicks = io.reactivex.subjects.PublishSubject.create<MapPinsWithLocation>()

    /**
     * Invoked only by `notifyMapTapped(true)`, which happens when marker and map clicks use the
     * disabled-interaction listeners.
     */
    var onMapTappedListener: () -> Unit = {}

    /**
     * Null until the first `getMapAsync` callback in `setupMap` runs. `initClusterManager`
     * replaces it.
     */
    private var clusterManager: com.google.maps.android.clustering.ClusterManager<RestaurantPin>? = null

    /**
     * Finds the component by reflection. The application object must have a public no-argument
     * method named "get" followed by the component's simple name, for example `getMealsComponent`.
     */
    init {
        val ctx = context.applicationContext
        val methodName = "get${MealsComponent::class.java.simpleName}"

        // Any lookup, invocation or cast failure is rethrown as an `IllegalStateException` that
        // keeps the original cause.
        val component = try {
            val method = ctx.javaClass.getMethod(methodName)
            method.invoke(ctx) as MealsComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $methodName", e)
        }

        // Injects `presenter` and `imageLoader` through a navigation subcomponent built for the
        // activity found from this view's context.
        component.createNavigationSubcomponent(ActivityModule(context.findActivity())).inject(this)
    }

    /**
     * Turns a cluster item into marker options using a rendered bitmap.
     */
    private class MarkerGenerator(private val iconGenerator: IconGenerator) {
        fun applyIcon(clusterItem: com.google.maps.android.clustering.ClusterItem, markerOptions: MarkerOptions, pinSelectedState: PinSelectedState): MarkerOptions {
            val title = clusterItem.title

            val info = iconGenerator.renderPin(title, pinSelectedState)
            // The icon is centred horizontally and anchored `anchorY` of the way down. The title
            // moves into the snippet and the title is cleared, so no info window is shown for the
            // marker.
            return markerOptions.icon(BitmapDescriptorFactory.fromBitmap(info.bitmap)).anchor(0.5f, info.anchorY).snippet(clusterItem.title).title(null)
        }
    }

    /**
     * Draws single items as unselected pins and labels clusters with a count. The selected look
     * appears only on `placeMarker`.
     */
    private class PinClusterRenderer<T : com.google.maps.android.clustering.ClusterItem>(
        private val context: Context,
        private val map: GoogleMap,
        clusterManager: com.google.maps.android.clustering.ClusterManager<T>
    ) : com.google.maps.android.clustering.view.DefaultClusterRenderer<T>(context, map, clusterManager) {

        /**
         * Created on first use so that inflating the icon layout waits until the first item is
         * rendered.
         */
        val markerGenerator by lazy { MarkerGenerator(IconGenerator(context)) }

        override fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
            markerGenerator.applyIcon(item, markerOptions, PinSelectedState.UNSELECTED)
        }

        override fun onBeforeClusterRendered(cluster: com.google.maps.android.clustering.Cluster<T>, markerOptions: MarkerOptions) {
            super.onBeforeClusterRendered(cluster, markerOptions)
            // Sets the marker title from the bucket text the base renderer uses for this cluster's
            // size.
            markerOptions.title(context.getString(TextResIds.CLUSTER_COUNT, getClusterText(getBucket(cluster))))
        }

        /**
         * For example, two items at zoom 15 with a maximum zoom of 21 are drawn as a cluster,
         * while a single item never is.
         */
        override fun shouldRenderAsCluster(cluster: com.google.maps.android.clustering.Cluster<T>): Boolean {
            // This returns false once the camera is at the map's maximum zoom, whatever
            // cluster.size is.
            return cluster.size > 1 && map.cameraPosition.zoom < map.maxZoomLevel
        }
    }

    /**
     * We re-use one inflated View for rendering pin icons.
     */
    private class IconGenerator(context: Context) {

        /**
         * Inflated with no parent and never attached to a window. It is only measured, laid out
         * and drawn into bitmaps.
         */
        @SuppressLint("InflateParams")
        private val binding = IconLabelBinding.inflate(LayoutInflater.from(context), null, false)
        private val textView = binding.label
        /**
         * The pin image's height in pixels, used to work out the vertical anchor.
         */
        private val pinHeight = context.resources.getDimensionPixelSize(DimenResources.PIN_HEIGHT).toFloat()

        /**
         * Renders the shared view in its current state, so the text and icon must already be set.
         */
        fun renderBitmap(): Info {
            val view = binding.root
            // Measuring with `UNSPECIFIED` lets the view take its natural size for the current
            // text. A longer name therefore gives a wider bitmap.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            // Clears the bitmap to transparent so that only the drawn pin and label show on the
            // map.
            bitmap.eraseColor(Color.TRANSPARENT)
            view.draw(Canvas(bitmap))
            // For example, with a pin height of 48 px and a measured height of 72 px, `anchorY` is
            // 0.667. The map point then sits 48 px below the top of the bitmap.
            return Info(bitmap, pinHeight / view.measuredHeight)
        }

        /**
         * Both the text and the state must be applied before rendering, because the single
         * inflated view is reused for every pin.
         */
        fun renderPin(text: String?, pinSelectedState: PinSelectedState): Info {
            textView.text = text
            applyState(pinSelectedState)
            return renderBitmap()
        }

        /**
         * Switches the icon drawable, and every state has its own drawable.
         */
        fun applyState(pinSelectedState: PinSelectedState) {
            when (pinSelectedState) {
                PinSelectedState.SELECTED -> binding.icon.setImageResource(DrawableResources.PIN_SELECTED)
                PinSelectedState.UNSELECTED -> binding.icon.setImageResource(DrawableResources.PIN_UNSELECTED)
            }
        }

        /**
         * Holds the rendered bitmap and the vertical anchor as a fraction of the bitmap height.
         */
        data class Info(val bitmap: Bitmap, val anchorY: Float)
    }

    /**
     * Runs inside the `MapViewReadyListener` callback and picks either an animated or an instant
     * camera change.
     */
    private fun animateCamera(cameraUpdate: CameraUpdate, animated: Boolean) {
        MapViewReadyListener(this) { map ->
            if (animated) {
                map.animateCamera(cameraUpdate)
            } else {
                map.moveCamera(cameraUpdate)
            }
        }
    }

    /**
     * Builds a cluster manager from the current `pins`, gives it the custom renderer and a
     * view-based algorithm, and routes cluster clicks and item clicks to this view.
     */
    private fun createClusterManager(map: GoogleMap): com.google.maps.android.clustering.ClusterManager<RestaurantPin> {
        val clusterManager = com.google.maps.android.clustering.ClusterManager<RestaurantPin>(context, map)
        // The pins are loaded only here. Later calls to `updatePins` reach the map only when a new
        // manager is built.
        refillClusterManager(clusterManager, pins)

        clusterManager.setRenderer(PinClusterRenderer(context, map, clusterManager))

        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // The algorithm is sized to the full screen in pixels, not to the size of this view.
        clusterManager.setAlgorithm(com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm<RestaurantPin>(width, height))

        // Sets the distance, in the algorithm's screen units, within which items can merge into
        // one cluster.
        clusterManager.getAlgorithm()
            .setMaxDistanceBetweenClusteredItems(100)

        clusterManager.setOnClusterClickListener { cluster -> onClusterClick(cluster) }
        clusterManager.setOnClusterItemClickListener { pin -> onPinSelected(map, pin) }

        return clusterManager
    }

    /**
     * Returning true consumes the click, so the map's default marker behaviour does not run.
     */
    private fun onClusterClick(cluster: com.google.maps.android.clustering.Cluster<RestaurantPin>): Boolean {
        clusterClickEvents.onNext(cluster)
        return true
    }

    /**
     * Moves the camera to the pin over 300 ms. The click is reported and the selected marker is
     * placed only when the animation finishes. If the animation is cancelled, for example by
     * another gesture, nothing is reported.
     */
    private fun onPinSelected(map: GoogleMap, pin: RestaurantPin): Boolean {
        map.animateCamera(CameraUpdateFactory.newLatLng(pin.position), 300, object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                restaurantPinClickListener?.invoke(pin.id, pin.name, serviceType)
                hideLoading()
                placeMarker = map.addMarker(createMarkerOptions(pin))
            }

            override fun onCancel() {
                // do nothing
            }
        })

        return true
    }

    /**
     * Always uses the selected icon, placed at the item's own position.
     */
    private fun createMarkerOptions(clusterItem: com.google.maps.android.clustering.ClusterItem): MarkerOptions {
        val options = MarkerOptions().position(clusterItem.position)
        return markerGenerator.applyIcon(clusterItem, options, PinSelectedState.SELECTED)
    }

    /**
     * Runs the callback with the `GoogleMap` as its receiver once the map is available.
     */
    private fun withMap(mapView: MapView, callback: GoogleMap.() -> Unit) {
        mapView.getMapAsync { googleMap ->
            callback.invoke(googleMap)
        }
    }

    /**
     * Converts the Float `LatLong` into a Double `LatLng` and applies the command's zoom level.
     */
    private fun moveToLocation(centerOnLocation: MapCommand.CenterOnLocation, animated: Boolean) {
        val update = CameraUpdateFactory.newLatLngZoom(
            LatLng(centerOnLocation.latLong.latitude.toDouble(), centerOnLocation.latLong.longitude.toDouble()),
            centerOnLocation.zoomLevel
        )
        animateCamera(update, animated)
    }

    /**
     * Fits every given location into view with padding of 20% of the screen width, for example 216
     * px on a 1080 px wide screen. An empty `locationsToShow` makes `LatLngBounds.Builder.build`
     * throw `IllegalStateException`.
     */
    private fun showRegion(showRegion: MapCommand.ShowRegion, animated: Boolean) {
        val boundsBuilder = LatLngBounds.Builder()

        for (location in showRegion.locationsToShow) {
            boundsBuilder.include(LatLng(location.latitude.toDouble(), location.longitude.toDouble()))
        }

        val update = CameraUpdateFactory.newLatLngBounds(
            boundsBuilder.build(),
            (resources.displayMetrics.widthPixels * 0.2).toInt()
        )
        animateCamera(update, animated)
    }

    /**
     * Records the interaction every time. The tap listener is called only when asked.
     */
    private fun notifyMapTapped(triggerListener: Boolean) {
        mapInteracting = true

        if (triggerListener) {
            onMapTappedListener.invoke()
        }
    }

    // helper function that allows us to emit values into our stream.
    private fun emitPinIds(emitter: ObservableEmitter<String>) {
        // Only the most recent subscriber's emitter receives ids passed to
        // `restaurantPinSelector`.
        restaurantPinSelector = {
            emitter.onNext(it)
        }
    }

    /**
     * Clears the items and the individual markers, then adds the new items and reclusters.
     */
    private fun <T : com.google.maps.android.clustering.ClusterItem> refillClusterManager(clusterManager: com.google.maps.android.clustering.ClusterManager<T>, clusterItems: List<T>) {
        clusterManager.clearItems()
        clusterManager.getMarkerCollection()
            .clear()
        clusterManager.addItems(clusterItems)
        clusterManager.cluster()
    }

    /**
     * When enabled, reapplies the normal listeners with the existing cluster manager, and does
     * nothing if none exists yet. When disabled, turns gestures off and switches to the
     * tap-reporting listeners.
     */
    private fun onMapReadyInteraction(enabled: Boolean, map: GoogleMap) {
        if (enabled) {
            clusterManager?.run {
                configureMap(map, this)
            }
        } else {
            setupMapWithReportClickEventInteraction(map)
        }
    }

    /**
     * Applies the style, turns off extra map layers and controls, installs the camera listeners,
     * and then creates and configures the cluster manager.
     */
    private fun setupMap() {
        withMap(this) {
            setMapStyle(MapStyleOptions.loadRawResourceStyle(context, StyleResIds.MAP_STYLE))

            val uiSettings = this.uiSettings
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isIndoorLevelPickerEnabled = false

            isIndoorEnabled = false
            isBuildingsEnabled = false
            isTrafficEnabled = false

            // Only camera moves started by a user gesture count as interaction. Moves started by
            // the app or by the API do not.
            setOnCameraMoveStartedListener { reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    mapInteracting = true
                }
            }

            // Checks every stored pin against the visible bounds on each camera move frame.
            setOnCameraMoveListener {
                val latLngBounds1 = projection.visibleRegion.latLngBounds
                val anyVisible = pins.any {
                    latLngBounds1.contains(LatLng(it.location.latitude.toDouble(), it.location.longitude.toDouble()))
                }
                anyPinVisibleListener?.invoke(anyVisible)
            }

            val manager = createClusterManager(this)
            // The listeners are bound to the new manager before the field points to it.
            configureMap(this, manager)
            clusterManager = manager
        }
    }

    /**
     * Restores gestures and sends camera-idle events, info-window clicks and marker clicks through
     * the given cluster manager.
     */
    private fun configureMap(map: GoogleMap, clusterManager: com.google.maps.android.clustering.ClusterManager<RestaurantPin>) {
        map.apply {
            uiSettings.setAllGesturesEnabled(true)
            setOnCameraIdleListener { onCameraIdle(clusterManager) }
            setOnInfoWindowClickListener(clusterManager)
            setOnMarkerClickListener { marker -> onClusterMarkerClicked(clusterManager, marker) }
            setOnMapClickListener { lng -> onMapClicked(lng) }
        }
    }

    /**
     * Lets the manager recluster for the new viewport, then stores the camera position for
     * `mapInfo`.
     */
    private fun onCameraIdle(clusterManager: com.google.maps.android.clustering.ClusterManager<RestaurantPin>) {
        clusterManager.onCameraIdle()
        withMap(this) {
            this@MealsMapView.cameraPosition = this.cameraPosition
        }
    }

    /**
     * Marker taps always go on to the cluster manager, which calls the cluster click or item click
     * handler and returns its result.
     */
    private fun onClusterMarkerClicked(clusterManager: com.google.maps.android.clustering.ClusterManager<RestaurantPin>, marker: Marker): Boolean {
        if ("PLACE_MARKER" == marker.tag) {
            placeMarkerClicks.onNext(Unit)
        }
        notifyMapTapped(false)
        return clusterManager.onMarkerClick(marker)
    }

    /**
     * In enabled mode a map tap is recorded without calling `onMapTappedListener`.
     */
    private fun onMapClicked(lng: LatLng) {
        notifyMapTapped(false)
    }

    /**
     * In disabled mode every marker tap calls `onMapTappedListener` and is consumed.
     */
    private fun onPinMarkerClicked(marker: Marker): Boolean {
        notifyMapTapped(true)
        return true
    }

    /**
     * In disabled mode a map tap calls `onMapTappedListener`.
     */
    private fun onMapLongClicked(lng: LatLng) {
        notifyMapTapped(true)
    }

    /**
     * Its signature matches `DialogInterface.OnClickListener`, so it can be passed as a method
     * reference.
     */
    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    /**
     * A value of 0 is `PERMISSION_GRANTED`. Without the permission nothing changes and
     * `myLocationEnabled` stays false, so a later `requestMyLocation` tries again.
     */
    private fun enableMyLocation(map: GoogleMap) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            map.uiSettings.isMyLocationButtonEnabled = true
            map.isMyLocationEnabled = true
            val myLocationButton = getDefaultMyLocationButton()
            myLocationButton.setOnClickListener { onMyLocationClicked(it) }
            myLocationButton.setImageResource(DrawableResources.MY_LOCATION_BUTTON)
            myLocationEnabled = true
        }
    }

    /**
     * Finds the button the map creates for my-location by its view tag. If no view has that tag,
     * the cast throws.
     */
    private fun getDefaultMyLocationButton(): ImageView {
        return this.findViewWithTag<View>("GoogleMapMyLocationButton") as ImageView
    }

    /**
     * Replaces the button's default behaviour with an event that passes this view's pins list,
     * user location and service type.
     */
    private fun onMyLocationClicked(view: View) = myLocationClicks.onNext(
        MapPinsWithLocation(
            pins,
            userLocation,
            serviceType
        )
    )

    private companion object

    /**
     * Requests the map with an empty callback, which starts loading the map.
     */
    fun loadMap() {
        withMap(this) { }
    }

    /**
     * Determine whether the my location is enabled in Google Maps.
     *
     * @return TRUE if it is enabled.
     */
    fun isMyLocationEnabled() = myLocationEnabled

    /**
     * Asks the presenter to show the known pins on the map.
     */
    fun presentPins(animated: Boolean) {
        // Passes the stored pins and the service type to the presenter, which decides how to
        // display them.
        presenter.showPins(pins, serviceType, animated)
    }

    /**
     * Chooses which pin drawable `IconGenerator.applyState` uses.
     */
    enum class PinSelectedState {
        SELECTED,
        UNSELECTED
    }

    /**
     * Initializes the Google Map View for this View.
     */
    fun initialize(savedInstanceState: Bundle? = null, locationAware: Boolean) {
        // `onCreate` has to run first to start the MapView lifecycle. The generators must exist
        // before any pin tap reaches `createMarkerOptions`.
        onCreate(savedInstanceState)
        iconGenerator = IconGenerator(context)
        markerGenerator = MarkerGenerator(iconGenerator)
        setupMap()

        // Attaches with the `HOME` mode after the map setup has been requested.
        presenter.attachView(this, screen)
    }

    private fun setInteractionWithMapEnabled(enabled: Boolean) {
        getMapAsync { map ->
            onMapReadyInteraction(enabled, map)
        }
    }

    /**
     * Clears the old manager's items and markers, then builds and binds a new manager from the
     * current `pins`.
     */
    fun initClusterManager() {
        withMap(this) {
            clusterManager?.run {
                clearItems()
                getMarkerCollection().clear()
                getClusterMarkerCollection().clear()
            }
            val manager = createClusterManager(this)
            configureMap(this, manager)
            clusterManager = manager
        }
    }

    /**
     * Turns off all gestures and replaces the marker and map click handlers with ones that call
     * `onMapTappedListener`. Info-window clicks become no-ops.
     */
    private fun setupMapWithReportClickEventInteraction(map: GoogleMap) {
        with(map) {
            uiSettings.setAllGesturesEnabled(false)
            setOnInfoWindowClickListener { }
            setOnMarkerClickListener { marker -> onPinMarkerClicked(marker) }
            setOnMapClickListener { lng -> onMapLongClicked(lng) }
        }
    }

    /**
     * Enables showing the user's current location on the map if the location permission is granted.
     */
    fun requestMyLocation() {
        // Only the first call made after permission is granted configures the button.
        if (!isMyLocationEnabled()) {
            withMap(this) {
                enableMyLocation(this)
            }
        }
    }

    /**
     * Shows an alert with a single OK button that dismisses it.
     */
    override fun clearMap() {
        AlertDialog.Builder(context)
            .setMessage(resources.getString(TextResIds.ALERT_MESSAGE))
            .setPositiveButton(TextResIds.OK, ::dismissDialog)
            .show()
    }

    /**
     * Dispatches on the command type, either fitting a set of locations or centring on one
     * location.
     */
    override fun moveMap(mapDisplayData: MapCommand, animated: Boolean) {
        when (mapDisplayData) {
            is MapCommand.ShowRegion -> showRegion(mapDisplayData, animated)
            is MapCommand.CenterOnLocation -> moveToLocation(mapDisplayData, animated)
        }
    }

    /**
     * Returns an Observable stream of [String] pin ids that will be triggered when the user
     * taps a pin on the map.
     *
     * @return Observable providing pin ids.
     */
    override fun pinIdClicks(): Observable<String> = Observable.create<String> {
        // The emitter is captured when the subscription is made, not when the Observable is
        // created.
        emitPinIds(it)
    }

    /**
     * Returns the stream of my-location button clicks, carrying the current pins, user location
     * and service type.
     *
     * @return subject providing [MapPinsWithLocation]
     */
    override fun mapPinsEvents() = myLocationClicks

    /**
     * Passes this view and the injected `imageLoader` to the dialog builder and returns its stream
     * of pin actions.
     */
    override fun resolveListItemAction(listItem: RestaurantDialogListItem): Observable<MapContract.PinAction> {
        return createRestaurantDialog(listItem, this, imageLoader)
    }

    /**
     * When no place marker exists, nothing on the map changes.
     */
    override fun hideLoading() {
        placeMarker?.remove()
        placeMarker = null
    }

    /**
     * Converts the cached camera target to Float coordinates together with its zoom. Returns null
     * when no idle position has been recorded.
     */
    override val mapInfo: MapInfo? get() {
        cameraPosition?.run {
            val latLong = LatLong(
                this.target.latitude.toFloat(), this.target.longitude.toFloat()
            )
            return MapInfo(
                latLong, this.zoom
            )
        }
        return null
    }

    /**
     * Replaces the stored data without redrawing the map. `initClusterManager` or `presentPins`
     * must follow for the change to appear.
     */
    fun updatePins(pins: List<RestaurantPin>, userLocation: UserLocation?, serviceType: ServiceType) {
        this.pins.clear()
        this.pins.addAll(pins)
        this.userLocation = userLocation
        this.serviceType = serviceType
    }

}
