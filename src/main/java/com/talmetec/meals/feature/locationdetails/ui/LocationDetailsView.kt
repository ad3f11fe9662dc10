/*
 * A reusable location row that inflates its item layout into itself. At construction it fills the
 * pin icon, title, subtitle and action icon from XML attributes, and it has a setter for each of
 * them. setIsSelected reuses the action icon slot, so it overrides any actionIcon given in XML.
 */
package com.talmetec.meals.feature.locationdetails.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.talmetec.meals.databinding.ViewLocationDetailsItemBinding
import designsystem.R
import view.binding.ViewBindingDelegates

class LocationDetailsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewLocationDetailsItemBinding by ViewBindingDelegates.viewBinding { ViewLocationDetailsItemBinding.inflate(LayoutInflater.from(context), this) }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.LocationDetailsView, 0, 0).apply {
            this@LocationDetailsView.setPinIcon(getDrawable(R.styleable.LocationDetailsView_pinIcon))
            // The title is set only when the attribute is present. The subtitle below is set even
            // when it is absent, which hides it.
            getString(R.styleable.LocationDetailsView_title)?.let { this@LocationDetailsView.setTitle(it) }
            this@LocationDetailsView.setSubtitle(getString(R.styleable.LocationDetailsView_subtitle))
            this@LocationDetailsView.setActionIcon(getDrawable(R.styleable.LocationDetailsView_actionIcon))

            // Releases the TypedArray, so it must stay after all the reads.
            recycle()
        }
    }

    fun setActionIcon(icon: Drawable?) {
        binding.avatar.setImageDrawable(icon)
    }

    fun setIsSelected(isSelected: Boolean) {
        val resId = if (isSelected) {
            R.drawable.ic_location_selected
        } else {
            R.drawable.ic_location_unselected
        }

        val context = context
        // Swaps the action icon between the selected and unselected location drawables.
        setActionIcon(ContextCompat.getDrawable(context, resId))
    }

    fun setPinIcon(icon: Drawable?) {
        binding.badge.setImageDrawable(icon)
    }

    fun setSubtitle(subtitle: CharSequence?) {
        binding.apply {
            locationSubtitle.text = subtitle
            // Blank text such as "  " is still assigned, but the view is hidden with GONE. Null or
            // empty text also hides it.
            locationSubtitle.visibility = if (subtitle.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    fun setTitle(title: CharSequence?) {
        // The title goes to the child view named subtitle, while subtitle text goes to
        // locationSubtitle.
        binding.subtitle.text = title
    }
}
