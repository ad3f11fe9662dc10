/*
 * Draws one bank-account card and builds the Animators that take it from a shimmering placeholder
 * to a coloured, filled-in card. The init block inflates the layout and fills the two lateinit
 * dependencies through the component found on the application. Callers receive Animators and
 * decide how to order them: a shimmer timer, a loading animation that fills in the text, and a
 * circular colour reveal. setupLoaded skips all animation and sets the final state directly.
 * Because the injected fields are lateinit with no initialiser, declaring them after init does not
 * overwrite what injection sets.
 */
package com.talmetec.money.feature.polling.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import app.image.ImageLoader
import app.common.money.R
import app.common.money.card.CardStyles
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.shimmer.ShimmerStarter
import com.talmetec.money.domain.dagger.MoneyComponent
import com.talmetec.money.feature.polling.ui.animation.AnimationFactory.AnimationItem
import com.google.android.material.circularreveal.CircularRevealCompat
import kotlinx.android.synthetic.main.view_open_banking_card.view.*
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.hypot

class OpenBankingCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.view_open_banking_card, this)
        // The application exposes the component through a getter named after the component type
        val appContext = context.applicationContext
        // For MoneyComponent the reflective getter name is "getMoneyComponent"; any lookup,
        // invocation or cast failure is rethrown as IllegalStateException.
        val componentGetter = "get" + MoneyComponent::class.java.simpleName
        val component = try {
            appContext.javaClass.getMethod(componentGetter).invoke(appContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $componentGetter", e)
        }
        component
            .provideRefundsComponent(ActivityModule(context.findActivity()))
            .inject(this)
    }

    @Inject
    lateinit var shimmerStarter: ShimmerStarter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The total is formatted by CardStyles, and the logo is loaded through the injected
     * ImageLoader into cardLogo.
     */
    private fun setCardDetails(cardDetails: CardDetails) {
        cardAccountBalance.text = CardStyles.cardDetailsTotalFormatted(cardDetails.total)
        cardType.text = cardDetails.accountType
        imageLoader.load(cardDetails.logoUrl).into(cardLogo)
    }

    fun buildLoadingAnimation(cardDetails: CardDetails): Animator {
        // The card details are written immediately, so the views already hold their text and logo
        // before the returned animator is ever started.
        setCardDetails(cardDetails)
        // Both shimmer containers use the same arguments inside a set, while the four content
        // views are chained as a sequence; the set and the sequence run together.
        return AnimationFactory.playTogether(
            AnimationFactory.createSet(
                listOf(
                    AnimationItem(
                        shimmerViewContainerTop,
                        0L,
                        400L
                    ),
                    AnimationItem(
                        shimmerViewContainerBottom,
                        0L,
                        400L
                    )
                )
            ),
            AnimationFactory.createSequence(
                listOf(
                    AnimationItem(
                        cardLogoContainer,
                        250L,
                        400L
                    ),
                    AnimationItem(
                        cardType,
                        450L,
                        400L
                    ),
                    AnimationItem(
                        cardAccountBalanceTitle,
                        500L,
                        400L
                    ),
                    AnimationItem(
                        cardAccountBalance,
                        500L,
                        400L
                    )
                )
            )
        ).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The loaded layout is made visible only once the animation starts, so the
                    // content views are hidden until they animate in.
                    cardLoadedLayout.visibility = View.VISIBLE
                }
            })
        }
    }

    fun buildRevealAnimator(cardColour: String, cardWidth: Int, cardHeight: Int): AnimatorSet {
        // Color.parseColor throws IllegalArgumentException when it cannot parse the string, so
        // cardColour must be in a form it accepts.
        CardStyles.setBackgroundColour(loadedCardBackground, Color.parseColor(cardColour))
        // The radius is the card's full diagonal: a 300x400 card gives 500, which is twice the 250
        // needed to reach a corner from the centre, so the reveal always covers the whole card.
        val finalRadius = hypot(cardWidth.toDouble(), cardHeight.toDouble()).toFloat()
        // This uses integer division, so an odd width such as 301 gives a centre of 150.
        val centerX = cardWidth / 2
        val centerY = cardHeight / 2
        val animatorCircularReveal = CircularRevealCompat.createCircularReveal(
            loadedCardBackground, centerX.toFloat(), centerY.toFloat(),
            0.0f, finalRadius
        )
        animatorCircularReveal.duration = 550L
        // With a 550 ms delay and a 550 ms duration, the reveal ends 1100 ms after the set starts.
        animatorCircularReveal.startDelay = 550L
        animatorCircularReveal.interpolator = AccelerateInterpolator()

        val alphaAnimator = ValueAnimator.ofInt(0, 1).apply {
            duration = 550

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The background is made visible only when this animator starts, which is at
                    // the same moment the reveal set begins.
                    loadedCardBackground.visibility = View.VISIBLE
                }
            })

            addUpdateListener {
                loadedCardBackground.alpha = (it.animatedValue as Int).toFloat()
            }
        }
        // The two animators start together, so the alpha animator runs its 550 ms during the
        // reveal's start delay.
        return AnimationFactory.playTogether(alphaAnimator, animatorCircularReveal)
    }

    /**
     * A single-value animator of 800 ms acts as a timer: its start triggers the shimmer on
     * openBankingCardLayout, and its duration fills 800 ms when it is placed in a sequence.
     */
    fun buildShimmerAnimator(): Animator = ValueAnimator.ofInt(0).setDuration(800).apply {

        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                shimmerStarter.start(openBankingCardLayout)
            }
        })
    }

    fun setupLoaded(cardDetails: CardDetails) {
        CardStyles.setBackgroundColour(loadedCardBackground, Color.parseColor(cardDetails.cardColour))
        setCardDetails(cardDetails)
        loadedCardBackground.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the shimmer layout's space, so the card's size does not
        // change.
        loadingShimmerLayout.visibility = View.INVISIBLE
        cardLoadedLayout.visibility = View.VISIBLE
    }

    /**
     * cardColour must be parseable by Color.parseColor, and total is formatted by CardStyles.
     */
    data class CardDetails(
        val total: BigDecimal,
        val accountType: String,
        val cardColour: String,
        val logoUrl: String
    )
}
