/*
 * Hosts an inflated binding with an icon, two texts and a content container. bindHeader fills the
 * icon and texts, and addDetailsItem appends RewardsDetailsItemView children to the container, one
 * per call.
 */
package app.rewards3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import app.ui.binding.ImageTextRowBinding as ViewRewardDetailsInitiativeBinding
import view.binding.ViewBindingDelegates

class RewardsDetailsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The block inflates with attachToRoot true, so the binding's views become children of this
     * FrameLayout.
     */
    private val binding: ViewRewardDetailsInitiativeBinding by ViewBindingDelegates.viewBinding {
        ViewRewardDetailsInitiativeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun addDetailsItem(rewardsDetailsItemView: RewardsDetailsItemView) {
        binding.contentLayout.addView(rewardsDetailsItemView)
    }

    /**
     * A null initiativeTitle hides valueText. A non-null one sets its text but never makes it
     * visible again, so after one null bind the text stays hidden.
     */
    fun bindHeader(@DrawableRes headerImage: Int, @StringRes initiativeTitle: Int?, @StringRes disclaimer: Int) = with(binding) {
        iconView.setImageResource(headerImage)
        if (initiativeTitle != null) {
            valueText.setText(initiativeTitle)
        } else {
            valueText.isVisible = false
        }
        titleText.setText(disclaimer)
    }

}
