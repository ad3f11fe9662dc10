/*
 * Shows a sequence of recurring bills one step at a time, with each bill's merchant, date, amount
 * and a carousel of categories to choose from. All user actions (close, skip, retry, back and
 * category picks) go into one subject that the presenter reads through observeEvents. The
 * presenter drives the screen by calling showPaymentCount and then showPaymentDetails for each
 * bill. showPaymentCount must come first, because it creates the adapter that showPaymentDetails
 * fills.
 */
package com.talmetec.money.feature.profile.decoration.categorization.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

import app.modules.core.domain.model.error.ErrorMessageType
import viewtext.HtmlUtils as HtmlTextUtils
import app.modules.core.ui.extensions.applyCardStyle
import app.modules.core.ui.extensions.applyProgressStyle
import viewtext.throttledClickMap as clicks
import app.image.ImageLoader
import app.modules.money.R
import app.modules.money.data.bills.model.RecurringBill

import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.domain.util.BundleUtils as ExtrasUtils
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.showErrorMessage
import com.talmetec.core.ui.formatting.DateFormatter
import com.talmetec.core.ui.formatting.HtmlFormatter
import com.talmetec.money.domain.dagger.MoneyComponent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_profile_decoration_categorization.*

class ProfileDecorationCategorizationActivity : BaseActivity(), ProfileDecorationCategorizationView {

    // Shared event stream for every view action; a PublishSubject does not replay, so events sent
    // before the presenter subscribes are dropped.
    private val eventSubject = PublishSubject.create<ViewEvent>()
    private val dateFormatter = DateFormatter()
    private lateinit var categoriesAdapter: CategoriesAdapter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: ProfileDecorationCategorizationPresenter

    // Animates from the current raw progress to the scaled target, so moving to step 3 animates
    // towards 300 and slows down near the end.
    private fun animateProgress(progressBar: ProgressBar, step: Int) {
        val animation = ObjectAnimator.ofInt(
            progressBar,
            "progress",
            progressBar.progress,
            step * PROGRESS_MULTIPLIER
        )
        animation.duration = progressBar.resources.getInteger(R.integer.progress_animation_duration).toLong()
        animation.interpolator = DecelerateInterpolator()
        animation.start()
    }

    // Reverses the scaling in setStepCount, so a max of 500 gives 5 steps.
    private fun getStepCount(progressBar: ProgressBar) = progressBar.max / PROGRESS_MULTIPLIER

    private fun getCurrentStep(progressBar: ProgressBar) = progressBar.progress / PROGRESS_MULTIPLIER

    // Progress still holds the previous step, hence the +1: the first call after showPaymentCount
    // reads 0, shows step 1 of N and animates to 100.
    private fun updateStepCounter() {
        val currentStep = getCurrentStep(stepCounterProgress) + 1
        val paymentsCount = getStepCount(stepCounterProgress)
        stepCounterLabel.text = getString(R.string.step_counter_label, currentStep, paymentsCount)
        animateProgress(stepCounterProgress, currentStep)
    }

    private fun prepareLayout() {
        stepCounterProgress.applyProgressStyle()
        stepCounterProgress.applyCardStyle()
        recurringSpendCard.applyCardStyle()
    }

    // Zero bills gives a max of 0.
    private fun setStepCount(progressBar: ProgressBar, paymentsDetailsSize: Int) {
        progressBar.max = paymentsDetailsSize * PROGRESS_MULTIPLIER
    }

    private fun showBill(bill: RecurringBill) {
        imageLoader.load(bill.merchant.logoUrl).into(merchantLogo)
        // Formatted once and reused in both the date label and the message.
        val billIssueDate = dateFormatter.format(bill.transactionDate.toLocalDate())
        val description = HtmlFormatter.formatAmount(bill.amount, 1.0F, bill.currency)

        paymentDate.text = billIssueDate
        paymentAmount.text = description

        // The string resource is filled with the formatted amount, the merchant name and the date,
        // then parsed as HTML into styled text.
        paymentMessage.text = HtmlTextUtils.fromHtml(
            getString(R.string.payment_message, description, bill.merchant.name, billIssueDate)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun showPaymentDetails(paymentDetails: PaymentDetails) {
        // Advances the counter before the new bill is shown, so each call moves exactly one step.
        updateStepCounter()

        accountAndProviderNickname.text = "${paymentDetails.account.accountName} ${paymentDetails.account.providerNickname}"

        categoriesAdapter.setCategories(paymentDetails.categories)
        // Each new bill starts the carousel at its first category instead of keeping the previous
        // scroll position.
        carouselCategories.layoutManager?.scrollToPosition(0)

        showBill(paymentDetails.bill)
    }

    override fun observeEvents(): Observable<ViewEvent> = eventSubject

    // The retry action only emits Retry; the presenter decides what to reload.
    override fun showError(errorMessageType: ErrorMessageType) {
        showErrorMessage(errorMessageType) {
            onRetry {
                eventSubject.onNext(ViewEvent.Retry)
            }
        }
    }

    // super is not called, so the activity does not finish itself; closing is left to the
    // presenter's handling of Close.
    override fun onBackPressed() {
        eventSubject.onNext(ViewEvent.Close)
    }

    // Resets progress and builds a fresh adapter each time; selected categories are already
    // ViewEvents and are forwarded unchanged.
    override fun showPaymentCount(paymentsDetailsSize: Int) {
        stepCounterProgress.progress = 0
        setStepCount(stepCounterProgress, paymentsDetailsSize)

        categoriesAdapter = CategoriesAdapter(imageLoader).apply {
            setOnCategorySelectedListener {
                eventSubject.onNext(it)
            }
        }

        carouselCategories.adapter = categoriesAdapter
    }

    override fun injectDependencies() {
        // The application exposes its MoneyComponent through a getter found by name
        val methodName = "get" + MoneyComponent::class.java.simpleName
        // Calls the no-argument getter on the application object; a missing method, a failed call
        // or a wrong return type all end in an IllegalStateException that names the method.
        val component = try {
            applicationContext.javaClass.getMethod(methodName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $methodName", e)
        }
        component.provideCategoriesComponent(ActivityModule(this.findActivity()))
            .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_profile_decoration_categorization)

        // Throttled clicks are mapped to fixed events and fed into the same subject the presenter
        // observes.
        closeImageButton.clicks {
            ViewEvent.Close
        }.subscribe(eventSubject)

        skipButton.clicks {
            ViewEvent.Skip
        }.subscribe(eventSubject)

        // The cancelable flag comes from the extra written by createIntent.
        presenter.attachView(this, ExtrasUtils.getBoolean(intent.extras, EXTRA_CANCELABLE))

        prepareLayout()
    }

    override fun onDestroyContent() {
        // Pairs with attachView in onCreateContent.
        presenter.detach()
    }

    companion object {
        private const val EXTRA_CANCELABLE: String = "EXTRA_CANCELABLE"

        // Progress values are scaled up so that step changes animate smoothly
        private const val PROGRESS_MULTIPLIER: Int = 100

        /**
         * Writes the flag under the same key that onCreateContent reads.
         */
        fun createIntent(context: Context, cancelable: Boolean): Intent =
            Intent(context, ProfileDecorationCategorizationActivity::class.java).putExtra(
                EXTRA_CANCELABLE,
                cancelable
            )
    }
}
