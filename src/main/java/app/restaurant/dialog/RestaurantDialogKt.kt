/*
 * Shows a restaurant's details in a bottom sheet over the meals map and reports what the user taps
 * as an RxJava stream of PinAction values. Subscribing inflates the layout, fills in the text, up
 * to four cuisine tags and the image, then wires each clickable view to an emitter call. Dismissal
 * by any route emits Dismiss and completes the stream, and disposing the subscription dismisses
 * the sheet.
 */
package app.restaurant.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.DetailsScreenBinding
import app.binding.SimpleTextBinding
import app.config4.DrawableResources
import app.discovery.Restaurant
import app.image.ImageLoader
import app.meals.list.RestaurantDialogListItem
import app.meals.map.MapContract.PinAction
import com.talmetec.meals.ui.feature.home.map.MealsMapView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

private const val MAX_CUISINES = 4
/**
 * Observable.create runs the lambda once per subscriber, so each subscription builds and shows its
 * own dialog.
 */
fun createRestaurantDialog(restaurantDialogListItem: RestaurantDialogListItem,mealsMapView: MealsMapView,imageLoader: ImageLoader): Observable<PinAction> {
    return Observable.create { emitter ->
        showDialogAndBind(mealsMapView, restaurantDialogListItem, imageLoader, emitter)
    }
}

private fun showDialogAndBind(
    mealsMapView: MealsMapView,
    restaurantDialogListItem: RestaurantDialogListItem,
    imageLoader: ImageLoader,
    emitter: ObservableEmitter<PinAction>
) {
    val binding = DetailsScreenBinding.inflate(LayoutInflater.from(mealsMapView.context), mealsMapView, false)

    // Four tag views are attached to binding.tags up front; fillCuisineTags then shows or hides
    // them, so cuisines past the fourth are never displayed.
    repeat(MAX_CUISINES) {
        SimpleTextBinding.inflate(LayoutInflater.from(binding.root.context), binding.tags, true)
    }

    val cuisines = restaurantDialogListItem.cuisines.toCuisineNames()
    binding.tags.fillCuisineTags(cuisines)
    binding.footer.text = restaurantDialogListItem.name
    binding.title.text = restaurantDialogListItem.formattedAddress
    binding.price.text = restaurantDialogListItem.postcode

    imageLoader.load(restaurantDialogListItem.imageUrl)
        .centerCrop()
        .fit()
        .placeholder(DrawableResources.restaurant_placeholder)
        .error(DrawableResources.restaurant_placeholder)
        .into(binding.icon)

    val pinSelectionDialog = BottomSheetDialog(mealsMapView.context)
    pinSelectionDialog.setContentView(binding.root)

    binding.header.setOnClickListener { emitCuisineClick(emitter, restaurantDialogListItem, it) }
    binding.subtitle.setOnClickListener { emitDetailsClick(emitter, restaurantDialogListItem, it) }

    // The call button is wired only when a telephone exists, which is what emitOptionClick's
    // non-null assertion depends on.
    if (restaurantDialogListItem.telephone != null) {
        binding.button.visibility = View.VISIBLE
        binding.button.setOnClickListener { emitOptionClick(emitter, restaurantDialogListItem, it) }
    } else {
        binding.button.visibility = View.GONE
    }

    binding.image.setOnClickListener { dismissOnClick(pinSelectionDialog, it) }
    // Image taps, back presses and disposal all end here, so Dismiss followed by onComplete is
    // always the last event.
    pinSelectionDialog.setOnDismissListener { emitDismissed(emitter, it) }
    pinSelectionDialog.show()
    // Disposal closes the sheet; the dismiss listener still fires, but a disposed emitter drops
    // its onNext and onComplete.
    emitter.setCancellable { dismissOnDispose(pinSelectionDialog) }
}

private fun emitCuisineClick(
    emitter: ObservableEmitter<PinAction>,
    restaurantDialogListItem: RestaurantDialogListItem,
    view: View?
) {
    emitter.onNext(PinAction.Details(restaurantDialogListItem.id))
}

private fun emitDetailsClick(
    emitter: ObservableEmitter<PinAction>,
    restaurantDialogListItem: RestaurantDialogListItem,
    view: View?
) {
    emitter.onNext(PinAction.Directions(restaurantDialogListItem.id))
}

private fun emitOptionClick(
    emitter: ObservableEmitter<PinAction>,
    restaurantDialogListItem: RestaurantDialogListItem,
    view: View?
) {
    // Reached only through the button, which is visible and clickable only when telephone was
    // non-null at bind time.
    emitter.onNext(PinAction.Call(restaurantDialogListItem.telephone!!))
}

private fun dismissOnClick(pinSelectionDialog: BottomSheetDialog, view: View?) {
    pinSelectionDialog.dismiss()
}

private fun emitDismissed(
    emitter: ObservableEmitter<PinAction>,
    dialog: DialogInterface?
) {
    emitter.onNext(PinAction.Dismiss)
    emitter.onComplete()
}

private fun dismissOnDispose(pinSelectionDialog: BottomSheetDialog) {
    pinSelectionDialog.dismiss()
}

private fun Collection<Restaurant.Cuisine>.toCuisineNames(): List<String> {
    val list = ArrayList<String>(this.size)
    this.forEach { cuisine -> list.add(cuisine.name) }
    return list
}

/**
 * Every child must be a TextView or the cast throws. With cuisines ["Thai", "Indian"] and four
 * children, children 0 and 1 show those names and children 2 and 3 become GONE.
 */
private fun ViewGroup.fillCuisineTags(cuisines: List<String>) {
    for (i in 0 until childCount) {
        val view = getChildAt(i) as TextView

        if (i < cuisines.size) {
            view.text = cuisines[i]
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
    // Visibility changes alter the tag row's size, so a new layout pass is requested.
    requestLayout()
}
