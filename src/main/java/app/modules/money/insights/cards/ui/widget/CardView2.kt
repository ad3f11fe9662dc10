/*
 * Inflates the card layout into this vertical LinearLayout once, at construction. bind then finds
 * the image, logo, title and action views by id and fills them from a BillCard, so the same view
 * can be bound again to show another card.
 */
package app.modules.money.insights.cards.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.modules.money.R
import com.squareup.picasso.Picasso

/**
 * Shows one [BillCard]; the call to action runs the given click.
 */
class CardView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        // attachToRoot true adds the layout's views as children of this view, which is where
        // bind's findViewById calls look for them.
        LayoutInflater.from(context).inflate(R.layout.money_card_view, this, true)
    }

    fun bind(card: BillCard, onActionClick: () -> Unit) {
        val image = findViewById<ImageView>(R.id.cardImage)
        when (val cardImage = card.image) {
            is CardImage.UrlCardImage -> Picasso.get().load(cardImage.url).into(image)
            is CardImage.ResourceCardImage -> image.setImageResource(cardImage.resId)
        }
        val logo = findViewById<ImageView>(R.id.cardLogo)
        // A card without a logo shows none.
        if (card.logo == null) {
            logo.visibility = View.GONE
        } else {
            // Set back to VISIBLE so that a view bound earlier to a card without a logo shows the
            // logo again.
            logo.visibility = View.VISIBLE
            Picasso.get().load(card.logo).into(logo)
        }
        findViewById<TextView>(R.id.cardTitle).text = card.title
        findViewById<Button>(R.id.cardAction).apply {
            text = card.action.label
            // setOnClickListener replaces any earlier listener, so after a rebind only the latest
            // callback runs.
            setOnClickListener { onActionClick() }
        }
    }
}
