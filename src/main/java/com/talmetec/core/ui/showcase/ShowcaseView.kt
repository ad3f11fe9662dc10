/*
 * Provides a custom frame layout for showcase screens: an arch image, a logo image, title and body
 * text, primary and secondary buttons, and a brand area. It inflates its layout once and applies
 * XML attributes for text, horizontal margins and button setup. It derives a tag prefix from the
 * hosting activity's class name. Setters change content and visibility afterwards. Button clicks
 * are exposed as Observables.
 */
package com.talmetec.core.ui.showcase

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.models.findActivity as getActivityForContext
import app.di.core.DrawableBitmapConverter
import ui.ViewClicks
import io.reactivex.Observable
import viewtext.setGone as hide

class ShowcaseView : FrameLayout {

    private lateinit var showcaseArchImageView: ImageView
    private lateinit var showcaseImage: ImageView
    private lateinit var showcaseTitle: TextView
    private lateinit var showcaseBody: TextView
    private lateinit var primaryButton: TextView
    private lateinit var secondaryButton: TextView
    private lateinit var brandView: LinearLayout
    /**
     * Set at the end of bindViews and prepended to every tag in setViewTags.
     */
    private lateinit var tagPrefix: String

    /**
     * This is the only constructor and it needs a non-null AttributeSet, so the view is built from
     * layout XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindViews(context, attrs)
    }

    private fun bindViews(context: Context, attrs: AttributeSet) {
        LayoutInflater.from(context).inflate(R.layout.showcase_view, this)

        showcaseArchImageView = findViewById(R.id.showcaseArchImageView)
        showcaseImage = findViewById(R.id.meerkatLogo)
        showcaseTitle = findViewById(R.id.showcaseTitle)
        showcaseBody = findViewById(R.id.showcaseBody)
        primaryButton = findViewById(R.id.primaryButton)
        secondaryButton = findViewById(R.id.secondaryButton)
        brandView = findViewById(R.id.brandView)

        // The styled attributes must be released with recycle once all values are read.
        val ta: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ShowcaseStyleable, 0, 0)

        ta.getString(R.styleable.ShowcaseStyleable_showcaseTitle)?.let { showcaseTitle.text = it }
        ta.getString(R.styleable.ShowcaseStyleable_showcaseBody)?.let { showcaseBody.text = it }

        // Falls back to R.dimen.drawable_two when the attribute is absent. Margins are applied
        // only when the child's layout params are MarginLayoutParams; otherwise the safe cast
        // yields null and the step is skipped.
        val marginStart = ta.getDimensionPixelSize(
            R.styleable.ShowcaseStyleable_showcaseMarginStart,
            resources.getDimensionPixelSize(R.dimen.drawable_two)
        )

        (showcaseTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = marginStart
        (showcaseBody.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = marginStart

        val marginEnd = ta.getDimensionPixelSize(
            R.styleable.ShowcaseStyleable_showcaseMarginEnd,
            resources.getDimensionPixelSize(R.dimen.drawable_two)
        )

        (showcaseTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = marginEnd
        (showcaseBody.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = marginEnd

        // The order matters. A primary label alone hides the secondary button, and a secondary
        // label then shows it again. So both labels leave both buttons visible, while neither
        // label leaves the layout's own visibility unchanged.
        ta.getString(R.styleable.ShowcaseStyleable_showcasePrimaryButton)?.let {
            primaryButton.text = it
            secondaryButton.visibility = View.GONE
        }

        ta.getString(R.styleable.ShowcaseStyleable_showcaseSecondaryButton)?.let {
            secondaryButton.text = it
            secondaryButton.visibility = View.VISIBLE
        }

        ta.recycle()

        val activityClassName = context.getActivityForContext().javaClass.simpleName
        // For example, "ShowcaseWelcomeActivity" gives "Welcome". A name without the prefix or
        // suffix keeps that part, so "MainActivity" gives "Main".
        tagPrefix = activityClassName.removePrefix("Showcase").removeSuffix("Activity")
    }

    /**
     * This uses GONE, which frees the button's space. setSecondaryButtonVisibility uses INVISIBLE
     * instead, which keeps the space.
     */
    fun setSinglePrimaryButton(buttonTitle: String) {
        primaryButton.text = buttonTitle
        secondaryButton.visibility = View.GONE
    }

    fun hideBrandView() {
        brandView.hide()
    }

    fun setViewTags(
        archImageId: String,
        imageId: String,
        titleId: String,
        bodyId: String,
        primaryButtonId: String,
        secondaryButtonId: String,
        brandViewId: String
    ) {
        // Each tag is the prefix plus the given id. For example, prefix "Welcome" and titleId
        // "Title" give "WelcomeTitle".
        showcaseArchImageView.tag = tagPrefix + archImageId
        showcaseImage.tag = tagPrefix + imageId
        showcaseTitle.tag = tagPrefix + titleId
        showcaseBody.tag = tagPrefix + bodyId
        primaryButton.tag = tagPrefix + primaryButtonId
        secondaryButton.tag = tagPrefix + secondaryButtonId
        brandView.tag = tagPrefix + brandViewId
    }

    fun setArchResource(id: Int) {
        showcaseArchImageView.also {
            // Wait until the view is measured so the bitmap can be sized to it
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout can fire while the view still has zero size. The listener stays until
                    // both dimensions are positive, then removes itself so the bitmap is built
                    // once per call. Each call adds its own listener.
                    if (it.measuredWidth > 0 && it.measuredHeight > 0) {
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        showcaseArchImageView.setImageBitmap(DrawableBitmapConverter.drawableToBitmap(it.context, id, it.width to it.height))
                    }
                }
            })
        }
    }

    fun setBodyText(bodyText: String) {
        showcaseBody.text = bodyText
    }

    fun setImage(image: Int) {
        showcaseImage.setImageResource(image)
    }

    fun setImageVisibility(visible: Boolean) {
        // INVISIBLE hides the image but keeps its layout space.
        showcaseImage.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    fun setPrimaryButtonText(titleText: String) {
        primaryButton.text = titleText
    }

    fun setSecondaryButtonText(bodyText: String) {
        secondaryButton.text = bodyText
    }

    fun setSecondaryButtonVisibility(visible: Boolean) {
        secondaryButton.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    fun setTitleText(titleText: String) {
        showcaseTitle.text = titleText
    }

    /**
     * The getter runs on every access, so each read calls ViewClicks.clicks again.
     */
    val primaryButtonClick: Observable<Unit> get() = ViewClicks.clicks(primaryButton)

    val secondaryButtonClick: Observable<Unit> get() = ViewClicks.clicks(secondaryButton)

}
