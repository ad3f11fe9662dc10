/*
 * Shows place search results in a RecyclerView, bolding each query word inside each place
 * description and passing row taps to onItemClick. The items live in a private list that
 * submitItems replaces wholesale and clear empties. onCreateViewHolder inflates a divider row, and
 * onBindViewHolder hands the item at that position to the holder's bind.
 */
package app.di.meals

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DividerRowBinding
import app.models.SpannableFormatter
import app.places3.PlaceItem
import app.places3.PlaceItemWithQuery

/**
 * Adapter used to display place search results, with the words of the query marked in each label.
 */
class PlaceListAdapter : RecyclerView.Adapter<PlaceListAdapter.PlaceViewHolder>() {
    private val items: ArrayList<PlaceItemWithQuery> = ArrayList()

    /**
     * The default ignores taps. Each row's click listener reads this property when tapped, so
     * assigning it after rows are bound still takes effect.
     */
    var onItemClick: (PlaceItem) -> Unit = {}

    init {
        setHasStableIds(false)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val binding = DividerRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceViewHolder(binding)
    }

    fun submitItems(content: List<PlaceItemWithQuery>) {
        // Emptiness must be read before the list is cleared below; checked afterwards it would
        // always be true.
        val needsInitialInsert = {
            items.isEmpty()
        }.invoke()

        items.clear()

        items.addAll(content)

        // Filling from empty sends one insert per position (three results give inserts at 0, 1 and
        // 2); any later submission, including an empty one, refreshes the whole list.
        if (needsInitialInsert) {
            repeat(content.size) {
                notifyItemInserted(it)
            }
        } else {
            notifyDataSetChanged()
        }
    }

    inner class PlaceViewHolder(private val binding: DividerRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PlaceItemWithQuery) {
            with(item) {
                val spannableText = SpannableString(placeItem.description)
                // Splitting is on single spaces and each word is bolded separately, so the query
                // "main st" bolds "main" and "st" wherever each appears in the description.
                val queryWords = query.split(" ")
                queryWords.forEach {
                    SpannableFormatter.boldSubstring(spannableText, it)
                }

                binding.label.text = spannableText
                binding.root.setOnClickListener { onItemClick(placeItem) }
            }
        }
    }
}
