/*
 * Shows a list of cinemas in a RecyclerView, inflating one badge layout per row and passing each
 * row's cinema, its position and the shared click callback to CinemaViewHolder. setCinemas
 * replaces the list and the callback together, then redraws every row.
 */
package app.movies.cinemas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cinema.CinemaWithLocation
import ui.binding.EligibilityBadgeBinding

class CinemaListAdapter : RecyclerView.Adapter<CinemaViewHolder>() {

    private var cinemas: List<CinemaWithLocation> = emptyList()
    /**
     * Set only by setCinemas. onBindViewHolder can read it only after that call, because until
     * then the list is empty and no row is bound.
     */
    private lateinit var cinemaClickListener: (CinemaWithLocation, Int) -> Unit

    override fun onBindViewHolder(holder: CinemaViewHolder, position: Int) {
        val cinemaWithLocation = cinemas[position]
        holder.bind(cinemaWithLocation, position, cinemaClickListener)
    }

    override fun getItemCount() = cinemas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CinemaViewHolder =
        CinemaViewHolder(
            EligibilityBadgeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    fun setCinemas(
        model: List<CinemaWithLocation>,
        onClick: ((CinemaWithLocation, Int) -> Unit)
    ) {
        this.cinemas = model
        this.cinemaClickListener = onClick
        notifyDataSetChanged()
    }
}
