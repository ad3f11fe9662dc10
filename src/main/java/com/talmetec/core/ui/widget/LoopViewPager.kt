/*
 * Wraps a ViewPager adapter in LoopPagerAdapterWrapper and translates positions both ways, so
 * callers and their listeners deal only in real page indices while the base pager moves over the
 * wrapper's own positions. One internal listener is registered on the base pager. It jumps off the
 * wrapper's first and last positions once they settle, and it forwards each event, mapped to real
 * positions, to the listeners kept in this class's own list. setAdapter must run before any
 * position call, and the page height is measured once and then kept.
 */
package com.talmetec.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class LoopViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * Listeners added by callers. They are never registered on the base ViewPager and only receive
     * events that internalPageListener forwards with real positions.
     */
    private val pageChangeListeners = mutableListOf<OnPageChangeListener>()
    private lateinit var adapter: LoopPagerAdapterWrapper
    /**
     * Fixed pager height in pixels. -1 means it has not been computed yet; once set, it is reused
     * for every later measure pass.
     */
    private var pageSize = -1

    private lateinit var measureHelper: MeasureHelper

    /**
     * When true, touch handling, touch interception and canScrollHorizontally all return false, so
     * neither this pager nor its parents treat it as swipeable.
     */
    private var swipeLocked: Boolean = false

    /**
     * Kept here so that a value set before setAdapter is still applied to the wrapper created
     * there.
     */
    private var boundaryLooping: Boolean = true

    private val internalPageListener = object : OnPageChangeListener {
        // Offset from the previous onPageScrolled call, so that a jump needs two zero offsets in a
        // row.
        private var lastPositionOffset: Float = -1f
        private var lastSelectedPage: Float = -1f

        override fun onPageScrollStateChanged(state: Int) {
            val pos = super@LoopViewPager.getCurrentItem()
            val last = adapter.toRealPosition(pos)

            // Once scrolling stops on a boundary page, jump to the matching real page
            if (state == SCROLL_STATE_IDLE && (pos == 0 || pos == adapter.count - 1)) {
                // Non-smooth jump through the overriding setCurrentItem, which maps the real index
                // back to an inner position.
                setCurrentItem(last, false)
            }

            for (index in 0 until pageChangeListeners.size) {
                pageChangeListeners[index].onPageScrollStateChanged(state)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val pos = adapter.toRealPosition(position)

            // Fallback for when settling on position 0 or count - 1 shows up only as scroll
            // callbacks: the offset must be zero both now and on the previous call.
            if (java.lang.Float.compare(positionOffset, 0f) == 0 &&
                java.lang.Float.compare(lastPositionOffset, 0f) == 0 &&
                (position == 0 || position == adapter.count - 1)
            ) {
                setCurrentItem(pos, false)
            }

            lastPositionOffset = positionOffset
            for (index in 0 until pageChangeListeners.size) {
                val listener = pageChangeListeners[index]
                // On the last real page the offset is not forwarded. Listeners see the last page
                // with offset 0 until more than half of the next page shows, then page 0. With a
                // real count of 3 and offset 0.7 on page 2, they get (0, 0f, 0).
                if (pos != adapter.getRealCount() - 1) {
                    listener.onPageScrolled(pos, positionOffset, positionOffsetPixels)
                } else {
                    if (positionOffset > 0.5) {
                        listener.onPageScrolled(0, 0.0f, 0)
                    } else {
                        listener.onPageScrolled(pos, 0.0f, 0)
                    }
                }
            }
        }

        override fun onPageSelected(position: Int) {
            val pos = adapter.toRealPosition(position)
            // Drops repeats of the same real page, since a jump from a boundary position selects
            // the same real index again. The starting value of -1 lets the first selection
            // through.
            if (java.lang.Float.compare(lastSelectedPage, pos.toFloat()) != 0) {
                lastSelectedPage = pos.toFloat()
                for (index in 0 until pageChangeListeners.size) {
                    pageChangeListeners[index].onPageSelected(pos)
                }
            }
        }
    }

    interface MeasureHelper {
        fun getChildSizes(view: View): IntArray
    }

    init {
        // Calls super directly because the override below only stores listeners in this class's
        // list.
        super.addOnPageChangeListener(internalPageListener)
    }

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        pageChangeListeners.add(listener)
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return !swipeLocked && super.canScrollHorizontally(direction)
    }

    override fun clearOnPageChangeListeners() {
        pageChangeListeners.clear()
    }

    override fun getAdapter(): PagerAdapter? {
        // Returns the caller's adapter, not the wrapper the base pager holds. Reading the lateinit
        // adapter throws if setAdapter has not run yet.
        return adapter.getRealAdapter()
    }

    override fun getCurrentItem(): Int {
        return adapter.toRealPosition(super.getCurrentItem())
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return !swipeLocked && super.onInterceptTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // measureHelper must be set by this point, because reading an unset lateinit throws.
            if (pageSize == -1) {
                val width = measuredWidth - paddingLeft - paddingRight
                pageSize = computeMeasuredSize(measureHelper, width, getChildAt(0), childCount)
            }

            // The width spec is passed through unchanged, while the height is forced to the cached
            // pageSize.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(pageSize, MeasureSpec.EXACTLY))
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return !swipeLocked && super.onTouchEvent(event)
    }

    override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        pageChangeListeners.remove(listener)
    }

    override fun setAdapter(pagerAdapter: PagerAdapter?) {
        if (pagerAdapter == null) {
            throw IllegalArgumentException("LoopViewPager cannot be used with a null adapter")
        }

        adapter = LoopPagerAdapterWrapper(pagerAdapter)
        adapter.setBoundaryCaching(true)
        adapter.setBoundaryLooping(boundaryLooping)
        // The wrapper's boundary options are set before it is attached to the base pager.
        super.setAdapter(adapter)
        // Starts on real page 0 without animation.
        setCurrentItem(0, false)
    }

    fun setBoundaryLooping(boundaryLooping: Boolean) {
        this.boundaryLooping = boundaryLooping
        if (::adapter.isInitialized) {
            adapter.setBoundaryLooping(boundaryLooping)
            // Makes the pager rebuild its pages under the new looping setting.
            adapter.notifyDataSetChanged()
        }
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(adapter.toInnerPosition(item), smoothScroll)
    }

    fun setMeasureHelper(measureHelper: MeasureHelper) {
        this.measureHelper = measureHelper
    }

    override fun setOnPageChangeListener(listener: OnPageChangeListener) {
        addOnPageChangeListener(listener)
    }

    fun setSwipeLocked(swipeLocked: Boolean) {
        this.swipeLocked = swipeLocked
    }

    override fun setCurrentItem(item: Int) {
        // Compares real indices, so asking for the current page does nothing; any other page is
        // scrolled to smoothly.
        if (currentItem != item) {
            setCurrentItem(item, true)
        }
    }

    companion object {
        // Height of the first child measured at the given width, with its first helper size
        // replaced by the largest size the helper reports
        private fun computeMeasuredSize(helper: MeasureHelper?, width: Int, child: View, childCount: Int): Int {
            val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(widthSpec, heightSpec)

            // With a single child or no helper, the plain measured height is used.
            if (helper != null && childCount > 1) {
                val steps = helper.getChildSizes(child)
                // The helper must return at least one size. Example: a measured height of 200 with
                // sizes [40, 60, 50] gives a base of 160 and a maximum of 60, so the result is
                // 220.
                val baseHeight = child.measuredHeight - steps[0]
                var maxSize = steps[0]
                for (index in 1 until steps.size) {
                    if (steps[index] > maxSize) {
                        maxSize = steps[index]
                    }
                }
                return baseHeight + maxSize
            }
            return child.measuredHeight
        }
    }
}
