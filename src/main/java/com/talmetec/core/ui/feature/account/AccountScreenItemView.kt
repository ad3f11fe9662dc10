/*
 * Builds a row view by inflating its layout into this ConstraintLayout, then applying the icon and
 * the two call-to-action texts read from the XML attributes it was declared with.
 */
package com.talmetec.core.ui.feature.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.LayoutIds2 as LayoutIds
import app.config.ViewIds
import app.core.resources.StyleableIds

internal class AccountScreenItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

	init {
		val view = LayoutInflater.from(context).inflate(LayoutIds.accountScreenItem, this)

		// Without XML attributes, as when the view is created from code, the inflated layout is
		// left exactly as defined.
		if (attrs != null) {
			val styledAttributes = context.theme.obtainStyledAttributes(attrs, StyleableIds.AccountScreenItemView, 0, 0)

			// -1 is the fallback for a missing icon attribute, so in that case no image is set.
			styledAttributes.getResourceId(StyleableIds.AccountScreenItemView_icon, -1).also {
				if (it != -1) {
					view.findViewById<ImageView>(ViewIds.icon).setImageResource(it)
				}
			}

			// Only a non-null string reaches setTextOrHide, so a missing attribute leaves this CTA
			// at the visibility its layout gives it.
			styledAttributes.getString(StyleableIds.AccountScreenItemView_normalCta)?.let {
				setTextOrHide(view.findViewById(ViewIds.normalCta), it)
			}

			styledAttributes.getString(StyleableIds.AccountScreenItemView_accentCta)?.let {
				setTextOrHide(view.findViewById(ViewIds.accentCta), it)
			}

			// Recycled after the last read; the typed array must not be touched afterwards.
			styledAttributes.recycle()
		}
	}

	private fun setTextOrHide(view: TextView, text: String?) {
		if (text != null) {
			view.text = text
			view.visibility = VISIBLE
		} else {
			view.visibility = GONE
		}
	}
}
