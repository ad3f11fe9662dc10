/*
 * Shows each OfferDetailsItem as one ViewPager page. instantiateItem inflates an action row, fills
 * it from the item, adds it to the container and returns the root view. That view doubles as the
 * page key, so isViewFromObject compares the two by equality. destroyItem later removes the view
 * from the container. Every page's button reports the same GO_TO_MEALS event to the click
 * listener.
 */
package meals.offerdetails.factory

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.binding.ActionRowBinding
import app.config4.ColorResIds
import app.config4.TextResIds
import app.models.setBoldSpan
import app.models.setColorSpanFromResource
import javax.inject.Inject

class OfferDetailsPagerAdapter @Inject constructor(
    private val context: Context,
    private val items: List<OfferDetailsItem>,
    private val clickListener: (OfferDetailsEvent) -> Unit,
) : PagerAdapter() {

    /**
     * Applies a bold span and then a colour span to the same builder, both targeting the hyperlink
     * string resource wherever the helpers find it in the restrictions copy.
     */
    private fun buildRestrictionsText(restrictionsInfo: String): Spanned {
        val spannable = SpannableStringBuilder(restrictionsInfo)
        val hyperlinkText = context.getString(TextResIds.hyperlink)
        spannable.setBoldSpan(context, hyperlinkText)
        return spannable.setColorSpanFromResource(context, hyperlinkText, ColorResIds.hyperlink)
    }

    override fun isViewFromObject(view: View, item: Any) = view == item

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val item = items[position]
        // The view is inflated with attachToParent false because it is added to the container
        // explicitly below. PagerAdapter expects instantiateItem to add the page itself before
        // returning its key.
        return ActionRowBinding.inflate(LayoutInflater.from(context), container, false).apply {
            icon.setImageResource(item.image)
            label.setText(item.body)
            caption.setText(buildRestrictionsText(item.restrictionsInfo))
            actionButton.setText(item.primaryCtaText)
            actionButton.setOnClickListener {
                // The event carries no page position or item. The presenter pairs it with the
                // latest service type instead.
                clickListener(OfferDetailsEvent.GO_TO_MEALS)
            }
        }.root.also { container.addView(it) }
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        (item as? View)?.run {
            container.removeView(this)
        }
    }
}
