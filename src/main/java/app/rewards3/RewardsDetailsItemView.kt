/*
 * Inflates a layout with a header text, a body text and a divider into a FrameLayout. Callers fill
 * the two texts from string resources through setInfo. Styled attributes are read only when
 * initViews gets non-null attrs.
 */
package app.rewards3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.config.R

class RewardsDetailsItemView(context: Context) : FrameLayout(context) {

    private lateinit var infoHeaderView: TextView
    private lateinit var infoTextView: TextView
    private lateinit var dividerView: View

    init {
        // The only constructor passes null attrs, so no styled attributes are read here, and the
        // texts stay as the layout defines them until setInfo runs.
        initViews(context, null)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_rewards_details_item, this)
        infoHeaderView = findViewById(R.id.infoHeader)
        infoTextView = findViewById(R.id.infoText)
        dividerView = findViewById(R.id.divider)

        attrs?.let {
            // Each string replaces the layout text only when the attribute is present, and recycle
            // releases the TypedArray once both are read.
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.RewardsDetailsItem, 0, 0)
            ta.getString(R.styleable.RewardsDetailsItem_infoHeader)?.let {
                infoHeaderView.text = it
            }
            ta.getString(R.styleable.RewardsDetailsItem_infoText)?.let {
                infoTextView.text = it
            }

            ta.recycle()
        }
    }

    /**
     * Both arguments must be string resource ids, because setText(Int) resolves them as resources.
     */
    fun setInfo(@StringRes header: Int, @StringRes content: Int) {
        infoHeaderView.setText(header)
        infoTextView.setText(content)
    }
}
