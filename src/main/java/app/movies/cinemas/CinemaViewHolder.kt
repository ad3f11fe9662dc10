/*
 * Fills one cinema row. The title is the cinema's name and the subtitle is a formatted address
 * with its suffix highlighted. The row also shows an eligibility badge and gets a click handler
 * that reports the cinema and its position.
 */
package app.movies.cinemas

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cinema.CinemaTextFormatter
import cinema.CinemaWithLocation
import ui.binding.EligibilityBadgeBinding

class CinemaViewHolder(private val binding: EligibilityBadgeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        cinema: CinemaWithLocation,
        position: Int,
        clickListener: (CinemaWithLocation, Int) -> Unit
    ) {
        with(binding) {
            title.text = cinema.name
            val address = cinema.address
            val fullAddress = CinemaTextFormatter.formatCinemaAddress(
                    cinema,
                address,
                true,
                binding.root.context
            )
            // SPANNABLE keeps the text as a Spannable, so the highlight spans from highlightSuffix
            // stay attached.
            subtitle.setText(
                CinemaTextFormatter.highlightSuffix(
                    binding.root.context,
                    fullAddress
                ),
                TextView.BufferType.SPANNABLE
            )

            // Every row is marked eligible; nothing in the cinema data changes this.
            badge.setIsEligible(true)

            // The listener captures the position given at bind time; a later notifyDataSetChanged
            // rebinds the row with a fresh one.
            root.setOnClickListener { onItemClick(clickListener, cinema, position) }
        }
    }

    private fun onItemClick(
        clickListener: (CinemaWithLocation, Int) -> Unit,
        cinema: CinemaWithLocation,
        position: Int
    ) {
        clickListener(cinema, position)
    }
}
