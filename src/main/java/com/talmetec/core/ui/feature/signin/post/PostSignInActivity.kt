/*
 * Shows a post-sign-in screen whose content depends on the MembershipStatus passed in the launch
 * Intent, and turns taps into Rx streams for PostSignInPresenter. onCreateContent reads that
 * status, binds the views and attaches the presenter with it; render then picks one of four
 * layouts from the model's status. The primary and secondary buttons feed navigationEvents,
 * returnEvents and continueEvents, and each stream maps the same button to its own event type.
 * Taps on a clickable span in the expired layout reach continueEvents through actionSubject.
 * onDestroyContent detaches the presenter.
 */
package com.talmetec.core.ui.feature.signin.post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.shared.domain.account.membership.model.MembershipStatus
import app.shared.ui.R
import app.shared.ui.view.accessibility.AccessibilityHelper
import app.models.findActivity
import melnorex.ActivityModule
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.transition.ActionBarHost
import com.talmetec.core.ui.base.navigation.NavigationHelper
import com.talmetec.core.ui.rx.RxViewExt
import com.talmetec.core.ui.util.ActivityEvents
import com.talmetec.core.ui.util.EidasBannerHelper
import com.talmetec.core.ui.util.HtmlFormatter
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class PostSignInActivity : BaseActivity(), PostSignInView, ActionBarHost {

    /**
     * Set by injectDependencies; onCreateContent calls attach on it, so injection must have run
     * before then.
     */
    @Inject
    lateinit var presenter: PostSignInPresenter

    /**
     * The view fields are assigned only in onCreateContent, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rewardsImage: ImageView
    private lateinit var sergeiImage: ImageView
    private lateinit var heading: TextView
    private lateinit var bodyTop: TextView
    private lateinit var bodyBottom: TextView
    private lateinit var primaryButton: TextView
    private lateinit var secondaryButton: TextView
    private lateinit var signInButton: TextView
    private lateinit var okGotItButton: Button

    /**
     * Taps on the expired-member span are sent here. A PublishSubject only delivers to current
     * subscribers, so a Claim emitted before continueEvents is subscribed is lost.
     */
    private val actionSubject: PublishSubject<ContinueEvent.Claim> = PublishSubject.create()

    /**
     * Prints two-digit day and month and a four-digit year, separated by slashes, in the
     * DateTime's own zone.
     */
    private fun formatDate(expiryDate: DateTime): String = DateTimeFormat.forPattern("dd/MM/yyyy").print(expiryDate)

    /**
     * Customer layout: heading from the first name, body from HTML, bottom text and OK button
     * hidden, and all three action buttons shown.
     */
    private fun showCustomer(model: PostSignInModel) {
        // A null name gives the generic customer heading. Any non-null name, even an empty one,
        // gets the suffix appended.
        val nameHeadingMapper = { name: String? ->
            name?.plus(this@PostSignInActivity.getString(R.string.post_sign_in_customer_heading_suffix))
                ?: this@PostSignInActivity.getString(R.string.heading_customer_without_name)
        }

        rewardsImage.visibility = View.VISIBLE
        sergeiImage.visibility = View.GONE
        heading.text = nameHeadingMapper(model.customersFirstName)
        bodyTop.text =
            HtmlFormatter
                .format(
                    this,
                    getString(
                        R.string.customer_body_top,
                    ),
                )

        // Each layout sets the visibility of every view it changes, so views shown by a previous
        // layout do not leak into this one.
        bodyBottom.visibility = View.GONE
        okGotItButton.visibility = View.GONE

        primaryButton.visibility = View.VISIBLE
        primaryButton.text =
            getString(
                R.string.np_form_cta_continue,
            )
        secondaryButton.visibility = View.VISIBLE
        secondaryButton.text =
            getString(
                R.string.cancellation_cta_sign_out,
            )

        signInButton.visibility = View.VISIBLE
    }

    /**
     * Guest layout needs no model data: fixed texts, and signing in is offered through the
     * secondary button instead of signInButton.
     */
    private fun showGuest() {
        rewardsImage.visibility = View.VISIBLE
        sergeiImage.visibility = View.GONE
        heading.text = getString(R.string.post_sign_in_guest_heading)
        bodyTop.text =
            HtmlFormatter
                .format(
                    this,
                    getString(
                        R.string.guest_body_top,
                    ),
                )
        bodyBottom.visibility = View.VISIBLE
        bodyBottom.text =
            HtmlFormatter
                .format(
                    bodyBottom.context,
                    getString(R.string.guest_body_bottom),
                )
        okGotItButton.visibility = View.GONE
        primaryButton.visibility = View.VISIBLE
        primaryButton.text =
            getString(
                R.string.cancellation_cta_sign_out,
            )
        secondaryButton.visibility = View.VISIBLE
        secondaryButton.text = getString(R.string.un_single_nav_bar_sign_in)
        signInButton.visibility = View.GONE
    }

    /**
     * Valid-member layout: only the OK button is visible, so the other click streams get no taps
     * from this layout.
     */
    private fun showValidMember(model: PostSignInModel) {
        val memberHeadingMapper = { name: String? ->
            name?.plus(this@PostSignInActivity.getString(R.string.post_sign_in_title_member))
                ?: this@PostSignInActivity.getString(R.string.heading_member_no_name)
        }

        // With a date, the expiry is inserted into the formatted resource string and rendered as
        // HTML. Without one, the plain no-member text is shown instead.
        val expiryDateBinder = { expiryDate: DateTime? ->
            if (expiryDate != null) {
                // Locale.ENGLISH fixes how the format arguments are rendered whatever the device
                // locale; the date text itself comes from formatDate's fixed pattern.
                bodyTop.setText(
                    HtmlFormatter
                        .format(
                            this@PostSignInActivity, resources.getString(
                                R.string.member_body_top_with_date,
                            ).format(Locale.ENGLISH, formatDate(expiryDate)),
                        ),
                    TextView.BufferType.SPANNABLE,
                )
            } else {
                bodyTop.text =
                    getString(
                        R.string.post_sign_in_body_no_member,
                    )
            }
        }

        rewardsImage.visibility = View.VISIBLE
        sergeiImage.visibility = View.GONE
        heading.text = memberHeadingMapper(model.customersFirstName)
        expiryDateBinder(model.expiryDate)
        bodyBottom.visibility = View.VISIBLE
        bodyBottom.text =
            getString(
                R.string.post_sign_in_sub_body,
            )
        okGotItButton.visibility = View.VISIBLE
        primaryButton.visibility = View.GONE
        secondaryButton.visibility = View.GONE
        signInButton.visibility = View.GONE
    }

    /**
     * Expired-member layout: swaps the rewards image for the other image and shows a red dated
     * heading.
     */
    private fun showExpiredMember(model: PostSignInModel) {
        // With a date, the heading is the expired text, one space, then formatDate's output. A
        // null date falls back to the undated heading.
        val expiredHeadingMapper = { expiryDate: DateTime? ->
            expiryDate?.run {
                getString(R.string.post_sign_in_the_expiry_heading_expired) + " " + formatDate(
                    expiryDate,
                )
            } ?: getString(R.string.heading_expired_without_date)
        }

        rewardsImage.visibility = View.GONE
        sergeiImage.visibility = View.VISIBLE
        heading.text = expiredHeadingMapper(model.expiryDate)
        // Only this layout sets the heading colour.
        heading.setTextColor(ContextCompat.getColor(heading.context, R.color.red))
        bodyTop.text =
            HtmlFormatter
                .format(
                    this,
                    getString(
                        R.string.expired_body_top,
                    ),
                )
        bodyBottom.visibility = View.VISIBLE
        bodyBottom.text =
            getString(
                R.string.post_sign_in_expired_cta,
            )
        // The phrase is written with non-breaking spaces. Tapping it emits ContinueEvent.Claim
        // into actionSubject, which continueEvents merges in.
        EidasBannerHelper.setClickableSpan(
            bodyBottom, "claim\u00A0another\u00A0membership",
            {
                actionSubject.onNext(ContinueEvent.Claim)
            },
        )
        okGotItButton.visibility = View.GONE
        primaryButton.visibility = View.VISIBLE
        primaryButton.text =
            getString(
                R.string.webview_post_login_enquiry_resources,
            )
        secondaryButton.visibility = View.VISIBLE
        secondaryButton.text =
            getString(
                R.string.post_sign_in_cancel_membership,
            )
        signInButton.visibility = View.GONE
    }

    /**
     * Statuses other than the four handled ones fall to else and leave the views unchanged.
     */
    override fun render(model: PostSignInModel) {
        when (model.membershipStatus) {
            MembershipStatus.VALID_MEMBER -> showValidMember(model)

            MembershipStatus.CUSTOMER -> showCustomer(model)

            MembershipStatus.EXPIRED_MEMBER -> showExpiredMember(model)

            MembershipStatus.GUEST -> showGuest()
            else -> Unit
        }
    }

    /**
     * Every OK tap becomes Unit through ValueMapper.
     */
    override fun okGotItClicks(): Observable<Unit> =
        RxViewExt.clicks(
            this,
            R.id.okGotItButton,
        ).map(ValueMapper(Unit))

    /**
     * Primary maps to Primary, secondary to Secondary, and signInButton to
     * SignInWithDifferentAccount; the three sources are merged into one stream.
     */
    override fun navigationEvents(): Observable<NavigationEvent> =
        Observable.merge(
            RxViewExt.clicks(
                this,
                R.id.primaryButton,
            ).map(PrimaryClickMapper()),

            RxViewExt.clicks(
                this,
                R.id.secondaryButton,
            ).map(SecondaryClickMapper()),

            RxViewExt.clicks(
                this,
                R.id.signInButton,
            ).map(SignInClickMapper()),
        )

    /**
     * Uses the same primary and secondary ids as navigationEvents but maps them to ReturnEvent
     * values. The secondary button yields ReturnToSignIn.
     */
    override fun returnEvents(): Observable<ReturnEvent> =
        Observable.merge(
            RxViewExt.clicks(
                this,
                R.id.primaryButton,
            ).map(PrimaryReturnMapper()),

            RxViewExt.clicks(
                this,
                R.id.secondaryButton,
            ).map(SecondaryReturnMapper()),
        )

    override fun closeEvents(): Observable<Unit> = ActivityEvents.closeClicks(this)

    /**
     * Span taps from actionSubject are merged with the primary (Primary) and secondary
     * (ContinueToHome) buttons.
     */
    override fun continueEvents(): Observable<ContinueEvent> =
        Observable.merge(
            actionSubject,
            RxViewExt.clicks(
                this,
                R.id.primaryButton,
            ).map(PrimaryContinueMapper()),

            RxViewExt.clicks(
                this,
                R.id.secondaryButton,
            ).map(SecondaryContinueMapper()),
        )

    /**
     * Looks up the core component by reflection on the application object, then builds a component
     * with an ActivityModule and injects this activity.
     */
    override fun injectDependencies() {
        // The application exposes the core component through a getter named after the component type.
        val componentGetterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent =
            try {
                // getMethod finds only public methods. A missing getter, a failing call or a
                // result that is not a CoreComponent all land in the catch.
                applicationContext.javaClass.getMethod(componentGetterName).invoke(applicationContext) as CoreComponent
            } catch (e: Exception) {
                // Every lookup failure is rethrown as IllegalStateException that names the getter,
                // with the cause kept.
                throw IllegalStateException("Unable to find $componentGetterName", e)
            }
        coreComponent.plus(ActivityModule(this.findActivity()))
            .inject(this)
    }

    /**
     * Order matters here: the layout is inflated before findViewById, and the presenter is
     * attached last, once every view field is bound.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_postsignin)
        ActivityEvents.setUpToolbar(this)
        // A missing extra, or one that is not a MembershipStatus, makes as? yield null, so the
        // activity fails with IllegalArgumentException. It does not show a blank screen.
        val customerStatus =
            intent.extras?.getSerializable(KEY_POST_SIGN_IN_STATUS_TO_SHOW) as? MembershipStatus
                ?: throw IllegalArgumentException("PostSignInStatus was not supplied")

        rewardsImage = findViewById(R.id.postSignInRewardsImage)
        sergeiImage = findViewById(R.id.postSignInSergeiImage)
        heading = findViewById(R.id.heading)
        bodyTop = findViewById(R.id.bodyTop)
        bodyBottom = findViewById(R.id.bodyBottom)
        primaryButton = findViewById(R.id.primaryButton)
        secondaryButton = findViewById(R.id.secondaryButton)
        signInButton = findViewById(R.id.signInButton)
        okGotItButton = findViewById(R.id.okGotItButton)

        // Applied once at creation; render only changes the heading's text and colour afterwards.
        AccessibilityHelper.markAsHeading(heading)
        presenter.attach(this, customerStatus)
    }

    override fun onDestroyContent() {
        // Pairs with the attach call in onCreateContent.
        presenter.detach()
    }

    override fun getTransitionType(): ActionBarHost.TransitionType = NavigationHelper.transitionType(this)

    /**
     * Use createIntent to start this screen; onCreateContent needs the extra it writes.
     */
    companion object Launcher {

        // The same key is written by createIntent and read by onCreateContent.
        private const val KEY_POST_SIGN_IN_STATUS_TO_SHOW = "membership_status"

        fun createIntent(context: Context, postSignInStatus: MembershipStatus): Intent {
            val intent = Intent(context, PostSignInActivity::class.java)
            // The enum is stored as a Serializable extra, which is how onCreateContent reads it
            // back.
            intent.putExtra(KEY_POST_SIGN_IN_STATUS_TO_SHOW, postSignInStatus)
            return intent
        }
    }

    /**
     * Ignores its input and returns the value given at construction for every emission.
     */
    class ValueMapper<T>(private val value: T) : Function<Unit, T> {
        override fun apply(it: Unit): T = value
    }

    /**
     * This and the classes below each map a click's Unit to one fixed event constant, so the same
     * button can mean different events in different streams.
     */
    class PrimaryClickMapper : Function<Unit, NavigationEvent> {
        override fun apply(it: Unit): NavigationEvent = NavigationEvent.Primary
    }

    class SecondaryClickMapper : Function<Unit, NavigationEvent> {
        override fun apply(it: Unit): NavigationEvent = NavigationEvent.Secondary
    }

    class SignInClickMapper : Function<Unit, NavigationEvent> {
        override fun apply(it: Unit): NavigationEvent = NavigationEvent.SignInWithDifferentAccount
    }

    /**
     * Used by continueEvents for primaryButton.
     */
    class PrimaryContinueMapper : Function<Unit, ContinueEvent> {
        override fun apply(it: Unit): ContinueEvent = ContinueEvent.Primary
    }

    /**
     * The secondary button continues to home in the continue stream.
     */
    class SecondaryContinueMapper : Function<Unit, ContinueEvent> {
        override fun apply(it: Unit): ContinueEvent = ContinueEvent.ContinueToHome
    }

    class PrimaryReturnMapper : Function<Unit, ReturnEvent> {
        override fun apply(it: Unit): ReturnEvent = ReturnEvent.Primary
    }

    /**
     * The secondary button returns to sign-in in the return stream.
     */
    class SecondaryReturnMapper : Function<Unit, ReturnEvent> {
        override fun apply(it: Unit): ReturnEvent = ReturnEvent.ReturnToSignIn
    }
}
