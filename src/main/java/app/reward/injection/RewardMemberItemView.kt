/*
 * Shows one reward as a row: an included header with three images and styled text, a go-to-product
 * row and an offer-details row, and turns taps on those rows into RewardItemAction values for
 * clickListener. bind fills the views from item.definition and keeps both rows' click
 * subscriptions in one CompositeDisposable. Detaching clears those subscriptions, and attaching
 * again rebinds the last item. The private extension properties only give generated binding fields
 * the names used in bind.
 */
package app.reward.injection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.config.ResourceIdsPrimary
import app.di.core.TextStyleFactory
import app.ui.binding.RewardListBinding
import io.reactivex.disposables.CompositeDisposable
import view.binding.ViewBindingDelegates
import viewtext.setGone as gone
import viewtext.setVisible as visible
import app.ui.binding.GuidelineImageBinding

private val RewardListBinding.includedTopPart get() = includedItem
private val RewardListBinding.rewardGoTo get() = firstItem
private val RewardListBinding.offerDetails get() = secondItem
private val GuidelineImageBinding.logoLeft get() = startImage
private val GuidelineImageBinding.logoRight get() = endImage
private val GuidelineImageBinding.logoCenter get() = centerImage
private val GuidelineImageBinding.rewardText get() = labelText

class RewardMemberItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val binding by ViewBindingDelegates.viewBinding { RewardListBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Read at each tap rather than captured in bind, so a listener assigned after bind still
     * receives actions; the default ignores them.
     */
    var clickListener: (RewardItemAction) -> Unit = {}

    private val disposables = CompositeDisposable()

    /**
     * Null until the first bind, and kept so onAttachedToWindow can rebind and resubscribe.
     */
    private var boundItem: RewardItem? = null

    fun bind(item: RewardItem) = with(binding.includedTopPart) {
        logoLeft.setImageResource(item.definition.leftImage)
        logoRight.setImageResource(item.definition.rightImage)
        logoCenter.setImageResource(item.definition.centerImage)

        setSpannableText(item.definition.rewardTextId)

        // When productScreenId equals "COFFEE", the go-to row is hidden and the details row shows
        // its own top divider in its place.
        if (item.definition.productScreenId == "COFFEE") {
            binding.rewardGoTo.gone()
            binding.offerDetails.setDividerTopVisible(true)
        } else {
            binding.rewardGoTo.visible()
            binding.offerDetails.setDividerTopVisible(false)
            binding.rewardGoTo.titleText = context.getString(ResourceIdsPrimary.rewardGoToTitle, context.getString(item.definition.productName))
            binding.rewardGoTo.tag = item.definition.productId
        }
        // Subscriptions stay in disposables until the view detaches or the next bind call
        // replaces them.
        disposables.clear()
        boundItem = item
        // Because the clear above runs first, each row holds one subscription; otherwise every
        // rebind of a reused view would stack another, and one tap would invoke clickListener
        // several times.
        disposables.add(binding.rewardGoTo.titleClicks().subscribe {
            onClaimClicked(item, it)
        })
        binding.offerDetails.titleText = context.getString(ResourceIdsPrimary.rewardViewOfferDetails)
        binding.offerDetails.tag = item.definition.productId
        disposables.add(binding.offerDetails.titleClicks().subscribe {
            onOfferDetailsClicked(item, it)
        })
    }

    private fun setSpannableText(resId: Int) {
        val text = context.getString(resId)
        val styledText = TextStyleFactory.styledText(context, text)
        // SPANNABLE keeps the spans built by TextStyleFactory on the stored text.
        binding.includedTopPart.rewardText.setText(styledText, TextView.BufferType.SPANNABLE)
    }

    private fun onClaimClicked(item: RewardItem, unit: Unit) {
        clickListener(RewardItemAction.GoToProduct(item))
    }

    private fun onOfferDetailsClicked(item: RewardItem, unit: Unit) {
        clickListener(RewardItemAction.ViewOfferDetails(item))
    }

    override fun onDetachedFromWindow() {
        // clear, not dispose, leaves the CompositeDisposable reusable; after dispose, the add
        // calls in a later bind would dispose each new subscription at once.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the click handling removed at detach by repeating the whole bind; a view never
        // bound stays without subscriptions.
        boundItem?.let { bind(it) }
    }
}
