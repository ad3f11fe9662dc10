/*
 * Tracks a lifecycle state for each keyed map view and drives the views' lifecycle callbacks.
 * Views are registered once under an integer key, held only weakly, and start as STOPPED. Start,
 * resume and pause first walk every other live view down to stopped, then move the requested view
 * to its new state. Stop, release and destroy act on all views at once.
 */
package app.meals.carousel

import com.talmetec.meals.ui.feature.home.map.MealsMapView
import java.lang.ref.WeakReference

class MapViewManager {

    enum class LifecycleState {
        STARTED,
        RESUMED,
        PAUSED,
        STOPPED
    }

    private val mapViews = mutableMapOf<Int, WeakReference<MealsMapView>>()
    private val states = mutableMapOf<Int, LifecycleState>()

    fun register(key: Int, mapView: MealsMapView) {
        // putIfAbsent keeps the first view and state for a key, so registering the same key again
        // changes nothing, even with a different view.
        mapViews.putIfAbsent(key, WeakReference(mapView))
        states.putIfAbsent(key, LifecycleState.STOPPED)
    }

    fun activate(index: Int) {
        resume(index)
    }

    fun pause(index: Int) {
        stopOthers(index)
        // If the view has been garbage-collected, nothing is called and its recorded state is left
        // as it was; start and resume behave the same way.
        mapViews[index]?.get()?.let {
            it.onPause()
            states[index] = LifecycleState.PAUSED
        }
    }

    fun resume(index: Int) {
        stopOthers(index)
        mapViews[index]?.get()?.let {
            it.onResume()
            states[index] = LifecycleState.RESUMED
        }
    }

    fun start(index: Int) {
        stopOthers(index)
        mapViews[index]?.get()?.let {
            it.onStart()
            states[index] = LifecycleState.STARTED
        }
    }

    fun destroyAll() {
        // This iterates over a copy and then clears both maps, so views must be registered again
        // before any further calls.
        mapViews.toList().forEach {
            it.second.get()?.onDestroy()
        }
        mapViews.clear()
        states.clear()
    }

    fun stopAll() {
        mapViews.toList().forEach {
            it.second.get()?.onStop()
            // The state becomes STOPPED even when the reference has already been collected.
            states[it.first] = LifecycleState.STOPPED
        }
    }

    fun releaseAll() {
        mapViews.toList().forEach {
            // This resets each view with location awareness off and records STOPPED without
            // calling onStop.
            it.second.get()?.initialize(locationAware = false)
            states[it.first] = LifecycleState.STOPPED
        }
    }

    private fun stopOthers(current: Int) {
        mapViews.filter { it.key != current }
            .forEach { (index, mapViewRef) ->
                val mapView = mapViewRef.get()
                if (mapView != null) {
                    // A collected view is skipped and keeps its recorded state; a live STOPPED one
                    // gets no callbacks and only has its state rewritten.
                    states[index]?.let { stopView(it, index, mapView) }
                }
            }
    }

    // Walks the map view down through the remaining lifecycle steps until it is stopped
    private fun stopView(state: LifecycleState, index: Int, mapView: MealsMapView) {
        when {
            state == LifecycleState.STARTED -> {
                mapView.onResume()
                mapView.onPause()
                mapView.onStop()
            }
            state == LifecycleState.RESUMED -> {
                mapView.onPause()
                mapView.onStop()
            }
            state == LifecycleState.PAUSED -> {
                mapView.onStop()
            }
        }
        states[index] = LifecycleState.STOPPED
    }
}
