/*
 * Displays RestaurantItem entries as summary cards showing each item's title and primary image. It
 * reports a tap on a card to clickListener as a SelectRestaurant event, tagged with the adapter's
 * serviceType. Items come from the list submitted to ListAdapter, which diffs them with
 * RestaurantDiffCallback. Every bind path ends in CarouselViewHolder.bind.
 */
package app.meals.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardSummaryBinding
import app.config4.DrawableResources
import app.image.ImageLoader
import app.meals.pins.RestaurantItem
import com.talmetec.meals.ui.common.model.main.ServiceType

class MealsMapViewCarouselRecyclerViewAdapter(
  private val context: Context,
  private val clickListener: (RestaurantEvent) -> Unit,
  private val imageLoader: ImageLoader,
  private val serviceType: ServiceType
) : ListAdapter<RestaurantItem, RecyclerView.ViewHolder>(RestaurantDiffCallback) {

  inner class CarouselViewHolder(private val binding: CardSummaryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(restaurantItem: RestaurantItem) {
      with(binding) {
        amount.text = restaurantItem.title
        // The same placeholder drawable is shown while the image loads and stays if loading fails.
        imageLoader
          .load(restaurantItem.primaryImage)
          .centerCrop()
          .fit()
          .placeholder(DrawableResources.imagePlaceholder)
          .error(DrawableResources.imagePlaceholder)
          .into(image)

        bindClickListener(itemView, restaurantItem)
      }
    }

    private fun bindClickListener(view: View, restaurantItem: RestaurantItem) {
      // The listener is replaced on each bind, so a recycled view reports the item it currently
      // shows.
      view.setOnClickListener {
        clickListener.invoke(
          RestaurantEvent.SelectRestaurant(serviceType, restaurantItem.id, restaurantItem.title)
        )
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The attachToParent argument is false because RecyclerView attaches the view itself.
    val binding = CardSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CarouselViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    bindItem(holder, item)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    payloads: List<Any>
  ) {
    // A non-empty payload still triggers a full rebind. With no payloads, the superclass call
    // falls through to the two-argument overload, so both paths do the same work.
    if (payloads.isNotEmpty()) {
      val item: RestaurantItem = getItem(position)
      bindItem(holder, item)
    } else super.onBindViewHolder(holder, position, payloads)
  }

  /**
   * The cast holds because onCreateViewHolder only creates CarouselViewHolder instances.
   */
  private fun bindItem(viewHolder: RecyclerView.ViewHolder, restaurantItem: RestaurantItem) {
    (viewHolder as CarouselViewHolder).bind(restaurantItem)
  }
}
