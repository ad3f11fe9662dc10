/*
 * Shows a banner that reflects a MealsViewState. It starts gone, and render picks a message,
 * background colour and icon for each state. Most states show their message at once. The updating
 * state instead posts a delayed show and spins the icon, keeping the disposable in rotation so
 * that the next render or detaching disposes it. The updated state chains fades, a text swap and a
 * delayed hide as RxJava Completables, with each animation step built by playAnimatorsTogether.
 * Clicks anywhere on the banner are exposed as actionEvents.
 */
package com.talmetec.meals.ui.feature.home.banner

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.config4.ColorResources
import app.config4.DrawableResources
import app.config4.TextResIds
import app.di.controller.MealsViewState
import app.di.controller.MealsViewState.EXCLUSION_DAY
import app.di.controller.MealsViewState.MEALS_AVAILABLE
import app.di.controller.MealsViewState.NOT_SIGNED_IN
import app.di.controller.MealsViewState.NO_MEMBERSHIP
import app.di.controller.MealsViewState.RESTAURANTS_UPDATED
import app.di.controller.MealsViewState.RESTAURANTS_UPDATING
import app.di.controller.RestaurantDetailsView
import app.view.events.clicks
import com.talmetec.meals.databinding.ViewMealsBannerBinding
import io.reactivex.Completable
import io.reactivex.Completable.fromAction
import io.reactivex.Completable.fromCallable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ui.AnimationHelper
import view.binding.ViewBindingDelegates

class MealsBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RestaurantDetailsView {

    /**
     * Inflates the banner layout with this view as the parent and attaches it.
     */
    private val binding by ViewBindingDelegates.viewBinding {
        ViewMealsBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Starts GONE rather than INVISIBLE, so the banner takes no layout space until a state
        // shows it.
        visibility = hiddenVisibility
    }

    /**
     * Holds only the updating state's rotation chain; the chain started for the updated state is
     * not stored.
     */
    private var rotation: Disposable? = null
    /**
     * Kept as a single instance so MEALS_AVAILABLE can remove exactly this pending callback with
     * removeCallbacks.
     */
    private val showBanner = Runnable { visibility = View.VISIBLE }

    override fun render(state: MealsViewState) {
        // Any new state stops the endless icon rotation that RESTAURANTS_UPDATING started.
        rotation?.dispose()
        when (state) {
            NOT_SIGNED_IN -> showMessage(TextResIds.notSignedInMessage, ColorResources.accountBackground, DrawableResources.messageIcon, false)
            NO_MEMBERSHIP -> showMessage(TextResIds.noMembershipMessage, ColorResources.accountBackground, DrawableResources.messageIcon, false)
            MEALS_AVAILABLE -> {
                // Drops a pending delayed show, so the updating banner does not come back.
                removeCallbacks(showBanner)
                visibility = hiddenVisibility
            }
            RESTAURANTS_UPDATING -> {
                // Passing hardReplace as true leaves visibility untouched. A banner already
                // showing another message switches its text and colour at once. A gone banner
                // appears only when showBanner runs 2000 ms later.
                showMessage(TextResIds.restaurantsUpdatingMessage, ColorResources.updatingBackground, DrawableResources.updatingIcon, true)
                rotation = startRotation()
            }
            RESTAURANTS_UPDATED -> animateUpdated()
            EXCLUSION_DAY -> showMessage(TextResIds.exclusionDayMessage, ColorResources.exclusionDayBackground, DrawableResources.messageIcon, false)
            else -> {}
        }
    }

    override val actionEvents: Observable<Unit> get() = clicks()

    /**
     * Fades the icon and text out together over 1000 ms, then swaps in the updated message. It
     * fades only the text back in over 1000 ms, so the icon stays at alpha 0. Finally it posts the
     * hide for 2000 ms later.
     */
    private fun animateUpdated(): Disposable =
        with(binding) {
            playAnimatorsTogether(
                ANIMATION_DURATION_MILLIS,
                ObjectAnimator.ofFloat(bannerIcon, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(bannerText, "alpha", 1f, 0f)
            )
                .andThen(fromAction { bannerText.text = resources.getString(TextResIds.restaurantsUpdatedMessage) })
                .andThen(
                    playAnimatorsTogether(
                        ANIMATION_DURATION_MILLIS,
                        ObjectAnimator.ofFloat(bannerText, "alpha", 0f, 1f)
                    )
                )
                .andThen(hideAfterDelay())
                .subscribe()
        }

    /**
     * The duration set on the AnimatorSet overrides each child animator's own duration. The set is
     * built and started inside the lambda that AnimationHelper.animate turns into a Completable.
     */
    private fun playAnimatorsTogether(duration: Long, vararg animators: Animator): Completable {
        return AnimationHelper.animate({
            AnimatorSet()
                .apply {
                    playTogether(*animators)
                    this.duration = duration
                    start()
                }
        })
    }

    private fun showMessage(
        message: Int,
        color: Int,
        @DrawableRes icon: Int?,
        hardReplace: Boolean
    ) {
        binding.run {
            // Messages other than the updating one make the banner visible immediately, even from
            // GONE.
            if (!hardReplace) {
                visibility = View.VISIBLE
            }
            bannerText.text = resources.getString(message)
            background = ColorDrawable(ContextCompat.getColor(context, color))

            // A null icon is hidden with INVISIBLE rather than GONE, so it still takes up its
            // space in the layout.
            icon?.let {
                bannerIcon.visibility = View.VISIBLE
                bannerIcon.setImageResource(it)
            } ?: run {
                bannerIcon.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * showAfterDelay completes as soon as the show is posted, so the icon starts spinning right
     * away, about 2000 ms before a gone banner appears. Each turn is a linear 360 degrees over
     * 1000 ms, repeated without end.
     */
    private fun startRotation(): Disposable =
        showAfterDelay()
            .andThen(
                playAnimatorsTogether(
                    ANIMATION_DURATION_MILLIS,
                    ObjectAnimator.ofFloat(binding.bannerIcon, "rotation", 0f, 360f).apply {
                        repeatCount = ROTATION_INFINITE_REPEATS
                        interpolator = LinearInterpolator()
                    }
                )
            )
            .subscribe()

    /**
     * The Boolean that postDelayed returns is dropped; completion means only that the show was
     * queued, not that it ran.
     */
    private fun showAfterDelay(): Completable = fromCallable {
        postDelayed(
            showBanner,
            MESSAGE_DELAY_MILLIS
        )
    }

    /**
     * Disposes the rotation chain so it does not go on after the banner leaves the window.
     */
    override fun onDetachedFromWindow() {
        rotation?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * This hide is posted as a new lambda each time, so it runs 2000 ms after the text finishes
     * fading back in.
     */
    private fun hideAfterDelay(): Completable = fromCallable {
        postDelayed(
            {
                visibility = hiddenVisibility
            },
            MESSAGE_DELAY_MILLIS
        )
    }


    companion object {
        private const val ANIMATION_DURATION_MILLIS = 1000L
        private const val MESSAGE_DELAY_MILLIS = 2000L
        /**
         * -1 equals ValueAnimator.INFINITE, so the rotation repeats until it is stopped.
         */
        private const val ROTATION_INFINITE_REPEATS = -1
        /**
         * GONE, so a hidden banner also gives up its layout space.
         */
        private const val hiddenVisibility = View.GONE
    }
}
