/*
 * Wraps the inflated detail_view layout as a compound view showing an icon, a label and an extra
 * line of text. The initial icon and label come from the DetailView styleable attributes set in
 * XML. Callers then change them through the setters, where the resource-id overloads resolve a
 * string and forward to the CharSequence overloads.
 */
package com.talmetec.meals.ui.feature.restaurant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talmetec.common.ui.view.setTextAndHideIfNull
import com.talmetec.meals.R

class DetailView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * This runs before the lateinit fields below are declared, which is allowed because lateinit
     * fields have no initializer that could overwrite what initViews assigns.
     */
    init {
        initViews(context, attrs)
    }

    private lateinit var labelView: TextView
    private lateinit var extraTextView: TextView
    private lateinit var labelIcon: ImageView

    private fun initViews(context: Context, attrs: AttributeSet) {
        LayoutInflater.from(context).inflate(R.layout.detail_view, this)

        labelView = findViewById(R.id.restaurant_detail_label)
        extraTextView = findViewById(R.id.restaurant_detail_extra)
        labelIcon = findViewById(R.id.restaurant_detail_icon)

        context.theme.obtainStyledAttributes(attrs, R.styleable.DetailView, 0, 0).let {
            // The -1 default together with the positive check means the icon is set only when the
            // attribute names a resource; otherwise the layout's own image stays.
            val iconResId = it.getResourceId(R.styleable.DetailView_ctm_labelIcon, -1)
            if (iconResId > 0) {
                labelIcon.setImageResource(iconResId)
            }

            // getString yields null when the attribute is absent, which leaves the label text from
            // the layout untouched.
            val text = it.getString(R.styleable.DetailView_ctm_labelText)
            if (text != null) {
                labelView.text = text
            }
        }
    }

    fun setExtra(@StringRes stringRes: Int) {
        setExtra(context.getString(stringRes))
    }

    fun setIcon(@DrawableRes resource: Int) {
        labelIcon.setImageResource(resource)
    }

    fun setText(@StringRes stringRes: Int) {
        setText(context.getString(stringRes))
    }

    fun setExtra(text: CharSequence?) {
        extraTextView.setTextAndHideIfNull(text)
    }

    fun setText(text: CharSequence?) {
        labelView.text = text
        // The whole view is hidden when there is no label text
        visibility = if (text != null) View.VISIBLE else View.GONE
    }
}
