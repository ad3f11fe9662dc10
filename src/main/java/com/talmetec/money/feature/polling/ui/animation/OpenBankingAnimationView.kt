/*
 * Plays a staged card animation inside a FrameLayout: an AnimationStateMachine turns a requested
 * AnimationState into a list of intermediate states, and each becomes an animator played in order
 * within one AnimatorSet. Requests made before the first non-empty layout are held as
 * pendingState, and requests made while an animator runs wait in animationStateQueue until it
 * ends. The inflated cards live in cardViews, which Loading fills at index 0 and Details and Cards
 * read back. At the end of Cards those views are removed and swapped for a horizontal
 * RecyclerView, while result texts type in and the two buttons fade in.
 */
package com.talmetec.money.feature.polling.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmetec.base.rx.unitClicks
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.util.DpConverter
import com.talmetec.core.ui.shimmer.ShimmerStarter
import com.talmetec.money.R
import com.talmetec.money.domain.dagger.MoneyComponent
import com.facebook.shimmer.ShimmerFrameLayout
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import javax.inject.Inject

class OpenBankingAnimationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Public state is written only in the doOnStart and doOnEnd callbacks of the animators and in
     * resetToInitialState, so it names the last stage that began playing, not the last one
     * requested.
     */
    var state: AnimationState = AnimationState.Initial
        private set

    private var isLaidOut = false
    /**
     * Holds only the newest request made before layout; earlier ones are overwritten and never
     * played.
     */
    private var pendingState: AnimationState? = null
    /**
     * First in, first out: each finished AnimatorSet takes index 0 and plays it.
     */
    private val animationStateQueue = ArrayList<AnimationState>()

    private var currentAnimator: Animator? = null

    /**
     * Index 0 is the card inflated by Loading; later cards are appended by createCardAnimation,
     * and removeAllCards empties the list.
     */
    private val cardViews = ArrayList<OpenBankingCardView>()
    private val stateMachine = AnimationStateMachine()
    private var cardAdapter: CardAdapter
    /**
     * Filled by injectDependencies in init, which runs before any card can be inflated and start a
     * shimmer.
     */
    @Inject
    lateinit var shimmerStarter: ShimmerStarter

    init {
        View.inflate(context, R.layout.open_banking_animation_view, this)

        injectDependencies(context)

        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
        cardAdapter = CardAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = cardAdapter
        // Animation positions are read from view sizes and guideline positions, so nothing may be
        // built until the view has measured non-zero.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    // Removing the listener first means the pending state is replayed once, not on
                    // every later layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    isLaidOut = true
                    val state = pendingState
                    if (state != null) {
                        setAnimationState(state)
                    }
                    pendingState = null
                }
            }
        })
    }

    /**
     * Finds the component through reflection on the application object, then injects this view
     * through the refunds subcomponent built for the hosting activity.
     */
    private fun injectDependencies(context: Context) {
        val applicationContext = context.applicationContext
        // The application exposes the component through a getter named after the component type
        val getterName = "get" + MoneyComponent::class.java.simpleName
        val component = try {
            // Looks up a public no-argument method named "getMoneyComponent" on the application
            // class. A missing method or a failing cast becomes an IllegalStateException, so the
            // view cannot be built without it.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component.provideRefundsComponent(ActivityModule(context.findActivity())).inject(this)
    }

    fun secondaryButtonClicks(): Observable<Unit> = findViewById<Button>(R.id.secondaryBtn).clicks().unitClicks()

    fun primaryButtonClicks(): Observable<Unit> = findViewById<Button>(R.id.primaryBtn).clicks().unitClicks()

    /**
     * Jumps straight to the finished screen with no card animation. It does not go through
     * setAnimationState or its queue.
     */
    fun setToStaticCardsState(cardsFullInfo: CardsFullInfo) {
        val spacer = findViewById<Space>(R.id.cardInflatingTarget)
        val spacerViewTreeObserver = spacer.viewTreeObserver
        // Duration zero applies the end values at once: the background guideline ends at
        // background_height, and the result texts and buttons reach their final values.
        createBackgroundAnimation().setDuration(0).start()
        createResultAnimation(cardsFullInfo.bankName).setDuration(0).start()

        // Card item sizes come from the spacer's width and height, so filling the list waits until
        // the spacer has a measured size.
        spacerViewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (spacer.measuredWidth > 0 && spacer.measuredHeight > 0) {
                    spacer.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    setDataToRecyclerView(cardsFullInfo.cards)
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Entry point for driving the animation. It is safe to call before layout and while an
     * animation is playing; both cases defer the request rather than drop it.
     */
    fun setAnimationState(targetAnimationState: AnimationState) {
        if (!isLaidOut) {
            pendingState = targetAnimationState
            return
        }
        if (currentAnimator?.isRunning == true) {
            animationStateQueue.add(targetAnimationState)
        } else {
            // The transition starts from the current state, which earlier animators have already
            // updated by the time a queued request is replayed from onAnimationEnd.
            val animators = stateMachine.transition(state, targetAnimationState)
                    .mapNotNull { it.toAnimator() }
            val animator = AnimatorSet()
            animator.playSequentially(animators)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Each end plays at most one queued state; that state's own set then plays the
                    // next, so the queue drains one set after another.
                    if (animationStateQueue.isNotEmpty()) {
                        val animationState = animationStateQueue.removeAt(0)
                        setAnimationState(animationState)
                    }
                }
            })
            currentAnimator = animator
            animator.start()
        }
    }

    /**
     * Puts every view back to its pre-animation look and sets state to Initial without animating.
     */
    fun resetToInitialState() {
        // The queue must be cleared before cancel, because cancelling an animator also delivers
        // onAnimationEnd, and the listener above would otherwise start the next queued state.
        animationStateQueue.clear()
        currentAnimator?.cancel()
        removeAllCards()
        resetBackgroundGuideline()
        findViewById<TextView>(R.id.topTv).text = ""
        findViewById<TextView>(R.id.centralTv).text = ""
        findViewById<TextView>(R.id.bottomTv).text = ""
        findViewById<Button>(R.id.primaryBtn).alpha = 0f
        findViewById<Button>(R.id.secondaryBtn).alpha = 0f
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.meerkatLogo).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.meerkatLogo).alpha = 1f
        findViewById<TextView>(R.id.meerkatLogoText).visibility = View.VISIBLE
        findViewById<TextView>(R.id.meerkatLogoText).alpha = 1f
        state = AnimationState.Initial
    }

    /**
     * Builds the animator for one step of a transition. A null result is dropped by mapNotNull in
     * setAnimationState.
     */
    private fun AnimationState.toAnimator(): Animator? = when (this) {
        AnimationState.Initial -> {
            // Initial is applied at once while the set is being built, before any other step in
            // the same transition plays.
            resetToInitialState()
            null
        }
        AnimationState.Logo -> createLogoAnimation()
        AnimationState.Loading -> createLoadingAnimation()
        is AnimationState.Details -> createDetailsAnimation(details)
        is AnimationState.Cards -> createCardsAnimation(cardsFullInfo)
        is AnimationState.CardsLoaded -> {
            // Nothing plays for CardsLoaded, because createCardsAnimation already sets it in
            // doOnEnd.
            null
        }
    }

    /**
     * The card inflated here becomes cardViews[0], which the Details and Cards stages reuse, so
     * Loading must come before them.
     */
    private fun createLoadingAnimation(): Animator {
        val loadingCard = inflateCard()
        cardViews.add(loadingCard)
        return AnimationFactory.togetherAnimatorSet(
                loadingCard.createNewCardEntry(),
                AnimationFactory.typeText(findViewById<TextView>(R.id.centralTv), context.getString(R.string.loading), 500, 400))
                .apply {
                    doOnStart {
                        state = AnimationState.Loading
                    }
                }
    }

    /**
     * Reveals the loading card with the details text at the spacer's size. Meanwhile the central
     * text fades out and then types the "adding account" string.
     */
    private fun createDetailsAnimation(details: String) =
            AnimationFactory.togetherAnimatorSet(
                    cardViews[0].buildRevealAnimator(details, findViewById<Space>(R.id.cardInflatingTarget).width, findViewById<Space>(R.id.cardInflatingTarget).height),
                    AnimationFactory.sequentialAnimatorSet(
                            AnimationFactory.fadeOut(findViewById<TextView>(R.id.centralTv), 0, 400),
                            AnimationFactory.typeText(findViewById<TextView>(R.id.centralTv), context.getString(R.string.refund_adding_account), 0, 400)
                    ))
                    .apply {
                        doOnStart {
                            state = AnimationState.Details(details)
                        }
                    }

    /**
     * Requires a non-empty cards list, since cards[0] is read directly, and requires cardViews[0]
     * to exist from Loading.
     */
    private fun createCardsAnimation(cardsFullInfo: CardsFullInfo): Animator {
        val isLastCard = cardsFullInfo.cards.size == 1
        // The arguments are built in order, so createCardsSequence has already inflated and added
        // every further card before createCardsTogetherAnimator walks cardViews. The together step
        // therefore covers all cards.
        return AnimationFactory.sequentialAnimatorSet(
                createCardSequence(isLastCard, cardView = cardViews[0], previousCardView = null, cardDetails = cardsFullInfo.cards[0]),
                createCardsSequence(cardsFullInfo.cards.subList(1, cardsFullInfo.cards.size)),
                createCardsTogetherAnimator(cardsFullInfo)
        ).apply {
            doOnStart {
                state = AnimationState.Cards(cardsFullInfo)
            }
            doOnEnd {
                state = AnimationState.CardsLoaded(cardsFullInfo)
            }
        }
    }

    /**
     * Marks only the final entry as last. For three cards in total, this list holds two: index 0
     * gets false and index 1 gets true. Each card is inflated while the set is built, not when it
     * plays.
     */
    private fun createCardsSequence(cards: List<OpenBankingCardView.CardDetails>): AnimatorSet {
        val animations = cards.mapIndexed { index, card ->
            if (index == cards.size - 1) {
                createCardAnimation(isLastCard = true, card = card)
            } else {
                createCardAnimation(isLastCard = false, card = card)
            }
        }
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(animations)
        return animatorSet
    }

    /**
     * Moves every card to the centre at the same time. The newest card, last in cardViews, also
     * drives the background, shimmer and result stages.
     */
    private fun createCardsTogetherAnimator(cardsFullInfo: CardsFullInfo): AnimatorSet {
        val animations = cardViews.mapIndexed { index, cardView ->
            if (index == cardViews.size - 1) {
                createFinalCardAnimation(cardView, cardsFullInfo)
            } else {
                // The delay grows by one millisecond per index: index 0 waits 200 ms and index 1
                // waits 201 ms.
                val initialDelay: Long = 200 + index.toLong()
                createDelayedCardAnimation(cardView, initialDelay)
            }
        }
        return AnimatorSet().apply {
            playTogether(animations)
        }
    }

    /**
     * Plays the card's loading animation with its details. A card that is not last then slides
     * aside, pushing the previous card out; the last card stays in place.
     */
    private fun createCardSequence(
            isLastCard: Boolean,
            cardView: OpenBankingCardView,
            previousCardView: OpenBankingCardView?,
            cardDetails: OpenBankingCardView.CardDetails
    ): AnimatorSet {
        val animatorSet = AnimatorSet()
        if (isLastCard.not()) {
            animatorSet.playSequentially(
                    cardView.buildLoadingAnimation(cardDetails),
                    createCardMoveAnimation(cardView, previousCardView))
        } else {
            animatorSet.playSequentially(cardView.buildLoadingAnimation(cardDetails))
        }
        return animatorSet
    }

    /**
     * The previous card is taken before the new one is appended, so it is the card added just
     * before this one. For the first extra card, that is the loading card.
     */
    private fun createCardAnimation(isLastCard: Boolean, card: OpenBankingCardView.CardDetails): AnimatorSet {
        val previousCardView = cardViews.lastOrNull()
        val currentCardView = inflateCard()
        cardViews.add(currentCardView)
        return AnimationFactory.sequentialAnimatorSet(
                AnimationFactory.togetherAnimatorSet(currentCardView.createNewCardEntry()),
                currentCardView.buildRevealAnimator(
                        cardColour = card.cardColour,
                        cardWidth = findViewById<Space>(R.id.cardInflatingTarget).width,
                        cardHeight = findViewById<Space>(R.id.cardInflatingTarget).height
                ),
                createCardSequence(isLastCard, currentCardView, previousCardView, card)
        )
    }

    /**
     * Raises the background guideline from background_height to background_height_details over 400
     * ms while the logo and its text fade out. createBackgroundAnimation is the reverse of this
     * move.
     */
    private fun createLogoAnimation(): Animator {
        return AnimationFactory.sequentialAnimatorSet(
                AnimationFactory.togetherAnimatorSet(
                        animateBackgroundGuideline(
                                startAt = getFloatResource(R.dimen.background_height),
                                endAt = getFloatResource(R.dimen.background_height_details),
                                duration = 400),
                        AnimationFactory.fadeOut(findViewById<ImageView>(R.id.meerkatLogo), 0, 400),
                        AnimationFactory.fadeOut(findViewById<TextView>(R.id.meerkatLogoText), 0, 400)
                )
        )
                .apply {
                    doOnStart { state = AnimationState.Logo }
                    startDelay = 0
                }
    }

    /**
     * Once the shimmer ends, the static cards are replaced by the RecyclerView built from the same
     * card data. The card views are then removed, leaving cardViews empty for a later Loading
     * stage.
     */
    private fun createFinalCardAnimation(cardView: OpenBankingCardView, cardsFullInfo: CardsFullInfo) =
            AnimationFactory.sequentialAnimatorSet(
                    AnimationFactory.togetherAnimatorSet(
                            createCardToCenterAnimator(cardView),
                            createBackgroundAnimation(),
                            AnimationFactory.fadeOut(findViewById<TextView>(R.id.centralTv), 0, 400)
                    ),
                    cardView.buildShimmerAnimator().apply {
                        doOnEnd {
                            setDataToRecyclerView(cardsFullInfo.cards)
                            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                            removeAllCards()
                        }
                    },
                    createResultAnimation(cardsFullInfo.bankName))

    /**
     * Types the top text, then the bottom text with the bank name, and fades in the primary and
     * secondary buttons, which resetToInitialState left at alpha 0.
     */
    private fun createResultAnimation(bankName: String): AnimatorSet {
        return AnimationFactory.togetherAnimatorSet(
                AnimationFactory.typeText(findViewById<TextView>(R.id.topTv), context.getString(R.string.refunds_info), 0, 400),
                AnimationFactory.typeText(findViewById<TextView>(R.id.bottomTv), context.getString(R.string.refund_adding_bank_account, bankName), 150, 400),
                AnimationFactory.fadeIn(findViewById<Button>(R.id.primaryBtn), 550, 400),
                AnimationFactory.fadeIn(findViewById<Button>(R.id.secondaryBtn), 700, 400))
    }

    private fun setDataToRecyclerView(cardDetails: List<OpenBankingCardView.CardDetails>) {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // The decoration is added only on the first fill, so later calls do not stack extra
        // spacing. Its side padding equals the spacer's left edge.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(CardSpacingDecoration(
                    requiredSidePadding = findViewById<Space>(R.id.cardInflatingTarget).left,
                    spacing = resources.getDimension(R.dimen.refunds_animation_item_spacing).toInt()))
        }
        // The list is reversed, so the last card in the input becomes the first item.
        val items = toCardItems(cardDetails).reversed()
        cardAdapter.setItems(items, findViewById<Space>(R.id.cardInflatingTarget).width, findViewById<Space>(R.id.cardInflatingTarget).height)
    }

    /**
     * Adds one card to cardParent and pins all four of its sides to the cardInflatingTarget
     * spacer, so the card takes the spacer's box.
     */
    private fun inflateCard(): OpenBankingCardView {
        val newCardLayoutParams = R.layout.open_banking_animation_card
        val cardParent = findViewById<ConstraintLayout>(R.id.cardParent)
        // Inflating with a parent attaches the card and returns the parent, so the new card is
        // read back as cardParent's last child.
        View.inflate(context, newCardLayoutParams, cardParent)

        val newCard = cardParent.getChildAt(cardParent.childCount - 1) as OpenBankingCardView
        // A ConstraintSet connects views by id, so the card needs one before the constraints below
        // can refer to it.
        newCard.id = newCard.hashCode()
        ConstraintSet().apply {
            clone(cardParent)
            connect(newCard.id, ConstraintSet.TOP, findViewById<Space>(R.id.cardInflatingTarget).id, ConstraintSet.TOP)
            connect(newCard.id, ConstraintSet.BOTTOM, findViewById<Space>(R.id.cardInflatingTarget).id, ConstraintSet.BOTTOM)
            connect(newCard.id, ConstraintSet.LEFT, findViewById<Space>(R.id.cardInflatingTarget).id, ConstraintSet.LEFT)
            connect(newCard.id, ConstraintSet.RIGHT, findViewById<Space>(R.id.cardInflatingTarget).id, ConstraintSet.RIGHT)
            applyTo(cardParent)
        }
        findViewById<ConstraintLayout>(R.id.cardParent).invalidate()
        // Both shimmer containers are started again on every card inflation.
        shimmerStarter.start(findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainerTop))
        shimmerStarter.start(findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainerBottom))
        return newCard
    }

    private fun removeAllCards() {
        cardViews.forEach {
            findViewById<ConstraintLayout>(R.id.cardParent).removeView(it)
        }
        cardViews.clear()
    }

    private fun resetBackgroundGuideline() {
        val logoGuideline = findViewById<Guideline>(R.id.backgroundGuideLine)
        val params = logoGuideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = getFloatResource(R.dimen.background_height)
        // Reassigning the layout params is what makes the new guidePercent take effect.
        findViewById<Guideline>(R.id.backgroundGuideLine).layoutParams = params
    }

    /**
     * Lowers the background guideline back to background_height over 550 ms.
     */
    private fun createBackgroundAnimation(): ValueAnimator =
            animateBackgroundGuideline(
                    startAt = getFloatResource(R.dimen.background_height_details),
                    endAt = getFloatResource(R.dimen.background_height),
                    duration = 550)

    /**
     * Moves the card from where createNewCardEntry leaves it to where its bottom rests on
     * cardBottomGuildLine. With a spacer height of 200, newCardGuideLine at y 1000 and
     * cardBottomGuildLine at y 900, Y goes from 850 to 700 over 400 ms.
     */
    private fun createCardToCenterAnimator(card: OpenBankingCardView): ObjectAnimator =
            ObjectAnimator.ofFloat(card, View.Y, findViewById<Guideline>(R.id.newCardGuideLine).y - findViewById<Space>(R.id.cardInflatingTarget).height * .75f,
                    findViewById<Guideline>(R.id.cardBottomGuildLine).y - findViewById<Space>(R.id.cardInflatingTarget).height)
                    .setDuration(400)
                    .also { it.interpolator = DecelerateInterpolator() }

    private fun createDelayedCardAnimation(card: OpenBankingCardView, delay: Long): Animator =
            createCardToCenterAnimator(card).apply { startDelay = delay }

    /**
     * Reads the resolved resource as a float through TypedValue, so the id must name a value
     * stored as a float, such as the background_height fractions used for guidePercent.
     */
    private fun getFloatResource(id: Int): Float {
        val value = TypedValue()
        resources.getValue(id, value, true)
        return value.float
    }

    /**
     * For the first card there is no previous card, so only the slide-in plays.
     */
    private fun createCardMoveAnimation(newCardView: OpenBankingCardView, previousCardView: OpenBankingCardView?): AnimatorSet {
        return AnimatorSet().apply {
            if (previousCardView != null) {
                playTogether(newCardView.slideCardIn(), previousCardView.createCardExitAnimation())
            } else {
                playTogether(newCardView.slideCardIn())
            }
        }
    }

    /**
     * Slides the card from the spacer's x by one card width plus the item spacing, over 600 ms.
     * With x 40, width 300 and spacing 16, the card goes from 40 to 356.
     */
    private fun OpenBankingCardView.slideCardIn(): ObjectAnimator =
            AnimationFactory.slideCard(
                    cardView = this@slideCardIn,
                    startAt = this@OpenBankingAnimationView.findViewById<Space>(R.id.cardInflatingTarget).x,
                    endAt = this@OpenBankingAnimationView.findViewById<Space>(R.id.cardInflatingTarget).x +
                            this@OpenBankingAnimationView.findViewById<Space>(R.id.cardInflatingTarget).width +
                            this@OpenBankingAnimationView.resources.getDimension(R.dimen.refunds_animation_item_spacing),
                    duration = 600
            )
                    .apply {
                        interpolator = DecelerateInterpolator()
                    }

    /**
     * This starts where slideCardIn ends and doubles that position. With the numbers above it goes
     * from 356 to 712. The card stays in cardViews, so removeAllCards detaches it.
     */
    private fun OpenBankingCardView.createCardExitAnimation(): Animator =
            AnimationFactory.slideCard(
                    cardView = this@createCardExitAnimation,
                    startAt = this@OpenBankingAnimationView.findViewById<Space>(R.id.cardInflatingTarget).x +
                            this@OpenBankingAnimationView.findViewById<Space>(R.id.cardInflatingTarget).width.toFloat() +
                            this@OpenBankingAnimationView.resources.getDimension(R.dimen.refunds_animation_item_spacing),
                    endAt = (this@OpenBankingAnimationView.findViewById<Space>(R.id.cardInflatingTarget).x +
                            this@OpenBankingAnimationView.findViewById<Space>(R.id.cardInflatingTarget).width.toFloat() +
                            this@OpenBankingAnimationView.resources.getDimension(R.dimen.refunds_animation_item_spacing)) * 2,
                    duration = 600)
                    .apply {
                        interpolator = DecelerateInterpolator()
                    }

    /**
     * Shows the card on start, then lifts it over 1000 ms. Y rises from the guideline to 1.2
     * spacer heights above it and settles at 0.75 heights above it. At the same time, translationZ
     * goes from -20 px to 10 dp and holds there.
     */
    private fun OpenBankingCardView.createNewCardEntry(): Animator {
        val newCardGuideLine = this@OpenBankingAnimationView.findViewById<Guideline>(R.id.newCardGuideLine)
        val cardInflatingTarget = this@OpenBankingAnimationView.findViewById<Space>(R.id.cardInflatingTarget)
        val translateAnimation = ObjectAnimator.ofFloat(this, View.Y,
                newCardGuideLine.y,
                newCardGuideLine.y - cardInflatingTarget.height * 1.2f,
                newCardGuideLine.y - cardInflatingTarget.height * .75f)
                .also { it.interpolator = DecelerateInterpolator() }
        // Lifts the card (and its inner layout) from below the background up to its resting elevation
        val zTranslateAnimation = ValueAnimator.ofFloat(
                -20f,
                DpConverter.dpToPx(this@OpenBankingAnimationView.resources, 10f),
                DpConverter.dpToPx(this@OpenBankingAnimationView.resources, 10f))
        zTranslateAnimation.addUpdateListener {
            // Inside this extension, findViewById resolves against the card itself, so cardLayout
            // is looked up in the card's own layout.
            ViewCompat.setTranslationZ(findViewById<View>(R.id.cardLayout), it.animatedValue as Float)
            ViewCompat.setTranslationZ(this, it.animatedValue as Float)
        }
        // setDuration on the set gives both the Y and Z animators the same 1000 ms.
        return AnimationFactory.togetherAnimatorSet(translateAnimation, zTranslateAnimation)
                .setDuration(1000)
                .also {
                    it.doOnStart {
                        visibility = View.VISIBLE
                    }
                }
    }

    /**
     * Animates the background guideline's guidePercent from startAt to endAt. Both values are
     * fractions read by getFloatResource.
     */
    private fun animateBackgroundGuideline(startAt: Float, endAt: Float, duration: Long): ValueAnimator {
        return ValueAnimator.ofFloat(startAt, endAt).apply {
            val guideline = findViewById<Guideline>(R.id.backgroundGuideLine)
            // The params object is read once and changed on every frame.
            val params: ConstraintLayout.LayoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
            addUpdateListener {
                params.guidePercent = it.animatedValue as Float
                // The params must be reassigned on each frame, because changing guidePercent alone
                // does not relayout the guideline.
                findViewById<Guideline>(R.id.backgroundGuideLine).layoutParams = params
            }
            this.duration = duration
        }
    }

    /**
     * Maps each card's total, account type, colour and logo url one to one into a list item,
     * keeping the input order.
     */
    private fun toCardItems(cardDetail: List<OpenBankingCardView.CardDetails>): List<CardItem> {
        return cardDetail.map {
            CardItem(
                    amountLabel = it.total,
                    accountTypeLabel = it.accountType,
                    bankColorHex = it.cardColour,
                    bankLogoUrl = it.logoUrl)
        }
    }
}
