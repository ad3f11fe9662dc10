/*
 * Feeds a RecyclerView with restaurant cards. setItems swaps the whole list and redraws every row.
 * Each bound row shows its title and image and reports taps through the click listener. The
 * service type is fixed at construction and attached to every SelectRestaurant event.
 */
package app.meals.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RestaurantItemBinding
import app.config4.DrawableResources
import app.image.ImageLoader
import app.meals.pins.RestaurantItem
import com.talmetec.meals.ui.common.model.main.ServiceType

class RestaurantAdapter(
    private val context: Context,
    private val clickListener: (RestaurantEvent) -> Unit,
    private val imageLoader: ImageLoader,
    private val serviceType: ServiceType
) : RecyclerView.Adapter<RestaurantAdapter.RestaurantViewHolder>() {

    private var items: List<RestaurantItem> = emptyList()

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder {
        return RestaurantViewHolder(
            RestaurantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = items.size

    /**
     * Ids equal positions, so a stable id follows the row slot, not the restaurant, when the list
     * changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    fun setItems(value: List<RestaurantItem>) {
        // There is no diffing: the list is replaced by reference and every row rebinds.
        items = value
        notifyDataSetChanged()
    }

    inner class RestaurantViewHolder(private val binding: RestaurantItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RestaurantItem) {
            binding.title.text = item.title
            // The same placeholder shows while loading and on failure; centerCrop with fit scales
            // the image to the view's size.
            imageLoader.load(item.primaryImage)
                .centerCrop()
                .fit()
                .placeholder(DrawableResources.PLACEHOLDER)
                .error(DrawableResources.PLACEHOLDER)
                .into(binding.restaurantImage)
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                clickListener.invoke(RestaurantEvent.SelectRestaurant(serviceType, item.id, item.title))
            }
        }
    }
}
