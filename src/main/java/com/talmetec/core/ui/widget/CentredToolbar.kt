/*
 * Extends the support Toolbar so that its title is centred across the whole screen rather than in
 * the space left between the navigation button and the menu. The title is either a text view or an
 * image inside a full-width frame. Each title view is created on first use and found again later
 * by its id. A private mode records which kind of title was set first, and setters for the other
 * kind are then ignored, except setForceTitleImage. After the normal toolbar layout, onLayout
 * shifts the other children by translation so each one's centre sits at the middle of the screen
 * width.
 */
package com.talmetec.core.ui.widget

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import res.ids.AttrIds
import res.ids.DimenIds

class CentredToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {
    /**
     * Screen width in pixels, read once at construction from the default display; later size
     * changes are not picked up here.
     */
    private val screenSx: Int
    /**
     * Reused buffer for getLocationOnScreen so layout passes do not allocate.
     */
    private val screenLocation = IntArray(2)
    private var titleMode = TitleMode.EITHER

    init {
        screenSx = getScreenSize().x

        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, AttrIds.toolbarStyleable, 0, 0)
            val imageResource = a.getResourceId(AttrIds.titleImageIndex, -1)
            // -1 is the default when the attribute is absent, so an image is set only when one was
            // given; doing so also locks the mode to IMAGE before any text title arrives.
            if (imageResource >= 0) {
                setTitleImage(imageResource)
            }
            a.recycle()
        }
    }

    override fun setTitleTextAppearance(context: Context, resId: Int) {
        getTitleTextView().setTextAppearance(context, resId)
    }

    override fun setTitle(resId: Int) {
        // Text is dropped once the mode is IMAGE; the first text call locks the mode to TEXT.
        if (titleMode == TitleMode.IMAGE) return
        titleMode = TitleMode.TEXT

        getTitleTextView().setText(resId)
        requestLayout()
    }

    override fun setTitle(title: CharSequence) {
        if (titleMode == TitleMode.IMAGE) return
        titleMode = TitleMode.TEXT

        getTitleTextView().text = title
        requestLayout()
    }

    fun setTitleImage(drawableRes: Int) {
        // Mirror of setTitle: ignored once a text title has been set.
        if (titleMode == TitleMode.TEXT) return
        titleMode = TitleMode.IMAGE

        getOrCreateImageView().setImageResource(drawableRes)
        requestLayout()
    }

    fun setTitleAndDrawable(text: String, imgResource: Int) {
        // Sets text and a trailing drawable on the title view without checking or changing
        // titleMode.
        with(getTitleTextView()) {
            setText(text)
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, imgResource, 0)
            compoundDrawablePadding = context.resources.getDimensionPixelSize(DimenIds.toolbarSeparator)
        }
    }

    fun setForceTitleImage(drawableRes: Int) {
        // Overrides any earlier mode; the text view, if present, is removed so only the image
        // remains.
        titleMode = TitleMode.IMAGE

        findViewById<TextView>(res.ids.LayoutIds.secondResourceId)?.let {
            removeView(it)
        }

        getOrCreateImageView().setImageResource(drawableRes)
        requestLayout()
        invalidate()
    }

    private fun getOrCreateImageView(): ImageView {
        // The id is assigned in createImageView, which is what lets this lookup find the same view
        // on later calls.
        return findViewById(res.ids.LayoutIds.firstResourceId) ?: createImageView()
    }

    private fun createImageView(): ImageView {
        // Full-width frame with the image gravity-centred inside it, so the image starts centred
        // in the frame before onLayout applies the screen correction.
        val frameLayout = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER

        return ImageView(context)
                .apply {
                    setLayoutParams(layoutParams)
                }
                .apply {
                    id = res.ids.LayoutIds.firstResourceId
                    frameLayout.addView(this)
                    addView(frameLayout)
                }
    }

    // Centre every child except the menu and navigation buttons horizontally on the screen
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        for (i in 0 until childCount) {
            val childView: View = getChildAt(i)
            if (isMenuOrButton(childView)) continue

            childView.getLocationOnScreen(screenLocation)
            // getLocationOnScreen includes the current translation, so the offset converges. On a
            // 1080 px screen, a 300 px child at x 200 gets 540 - 200 - 150 = 190 and lands at 390
            // with its centre at 540. The next layout then adds 0.
            childView.translationX += (screenSx / 2 - screenLocation[0] - childView.width / 2).toFloat()
        }
    }

    private fun getScreenSize(): Point {
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size
    }

    fun getTitleTextView(): TextView {
        return findViewById(res.ids.LayoutIds.secondResourceId) ?: createTitleTextView()
    }

    /**
     * Inflated without attaching, then added with wrap-content width and match-parent height;
     * getTitleTextView finds it again only by the id secondResourceId, which this method does not
     * set itself.
     */
    private fun createTitleTextView(): TextView =
            (LayoutInflater.from(context).inflate(res.ids.LayoutIds.titleTextLayout, this, false) as TextView)
                    .apply {
                        addView(this, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    }

    private enum class TitleMode {
        EITHER, TEXT, IMAGE
    }

    companion object {
        /**
         * Children of these types keep the position Toolbar gave them.
         */
        private fun isMenuOrButton(view: View) = view is ActionMenuView || view is AppCompatImageButton
    }
}
