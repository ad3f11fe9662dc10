/*
 * A reusable row with a title, an icon or a chevron, and top and bottom dividers, inflated into
 * itself and set up from optional XML attributes. Setters return the view so calls can be chained.
 * The icon and chevron exclude each other: each one hides the other, so the last call wins.
 */
package com.talmetec.core.ui.feature.reward.rewardmember.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talmetec.core.R
import com.talmetec.core.databinding.ViewRewardItemBinding
import java.util.concurrent.TimeUnit
import ui.ViewClicks.clicks
import view.binding.ViewBindingDelegates

class RewardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as its parent and attached to it.
     */
    private val binding: ViewRewardItemBinding by ViewBindingDelegates.viewBinding { ViewRewardItemBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        with(binding) {
            // A view built in code without attributes keeps the layout's own defaults, since none
            // of the reads below run.
            if (attrs != null) {
                val typedArray = context.theme.obtainStyledAttributes(
                        attrs,
                        R.styleable.RewardItemView,
                        0, 0)
                typedArray.getString(R.styleable.RewardItemView_titleText)?.let {
                    title.text = it
                }
                // -1 means the attribute is absent. If both chevron and emptyIcons are set,
                // setIcon runs second, so the icon shows and the chevron stays hidden.
                typedArray.getResourceId(R.styleable.RewardItemView_chevron, -1).let { resource ->
                    if (resource != -1) {
                        showChevron(resource)
                    }
                }
                typedArray.getResourceId(R.styleable.RewardItemView_emptyIcons, -1).let { resource ->
                    if (resource != -1) {
                        setIcon(resource)
                    }
                }
                // Both dividers default to visible when the attribute is missing.
                typedArray.getBoolean(R.styleable.RewardItemView_dividerTopVisible, true).let {
                    dividerTop.visibility = if (it) View.VISIBLE else View.GONE
                }

                typedArray.getBoolean(R.styleable.RewardItemView_dividerBottomVisible, true).let {
                    dividerBottom.visibility = if (it) View.VISIBLE else View.GONE
                }

                // A false value stops the title from being clickable or focusable. It defaults to
                // true.
                typedArray.getBoolean(R.styleable.RewardItemView_clickable, true).let {
                    title.isClickable = it
                    title.isFocusable = it
                }

                // The TypedArray is recycled only after every attribute has been read. Reading
                // from it afterwards is not allowed.
                typedArray.recycle()
            }
        }
    }

    /**
     * Each call makes a new stream that keeps the first click in any 400 ms window.
     */
    fun titleClicks() = clicks(binding.title).throttleFirst(400, TimeUnit.MILLISECONDS)

    var titleText: CharSequence
        set(value) {
            binding.title.text = value
        }
        get() = binding.title.text

    private fun showChevron(chevronId: Int) = this.apply {
        binding.icon.visibility = View.GONE
        binding.chevron.setImageResource(chevronId)
        binding.chevron.visibility = View.VISIBLE
    }

    fun setDividerTopVisible(visible: Boolean) = this.apply {
        binding.dividerTop.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setIcon(iconId: Int) = this.apply {
        binding.chevron.visibility = View.GONE
        binding.icon.setImageResource(iconId)
        binding.icon.visibility = View.VISIBLE
    }

    /**
     * Gives callers direct access to the title TextView, beyond what the titleText property
     * offers.
     */
    val titleView: TextView
        get() = binding.title
}
