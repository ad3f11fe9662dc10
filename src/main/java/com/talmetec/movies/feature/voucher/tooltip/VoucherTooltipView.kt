/*
 * Shows a voucher tooltip and turns its touches into event streams for VoucherTooltipPresenter,
 * which is bound in showVoucher and unbound in detach. Button presses, taps on the two outside
 * areas and dismiss calls each feed an Observable exposed through the contract getters. render
 * applies a VoucherTooltipViewModel by showing or hiding the view, optionally with a fade.
 * Injection runs in init, so the presenter and schedulers are set before any getter is used.
 */
package com.talmetec.movies.feature.voucher.tooltip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.movies.R
import app.core.movies.di.component.Injector
import app.core.rx.SchedulersProvider
import app.ui.rx.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VoucherTooltipView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), VoucherTooltipContract {

    @Inject lateinit var schedulersProvider: SchedulersProvider
    @Inject lateinit var presenter: VoucherTooltipPresenter
    /**
     * These subjects expose touch listeners and dismiss calls as Observables, and they deliver
     * only to subscribers present at the moment of emission.
     */
    private val voucherClicks = PublishSubject.create<Unit>()
    private val dismissRequests = PublishSubject.create<Unit>()

    init {
        inflate(context, R.layout.view_voucher_tooltip, this)
        Injector.component(context).voucherComponent().inject(this)
        // Report the press without consuming the touch
        findViewById<View>(R.id.voucherButton).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                voucherClicks.onNext(Unit)
            }
            // Returning false leaves the touch unconsumed, so the button keeps its normal press
            // handling.
            false
        }
    }

    override fun getDismissEvents(): Observable<Unit> = dismissRequests

    override fun getOutsideAreaClicks(): Observable<Unit> = Observable.merge(findViewById<View>(R.id.voucherTooltipTopLeftArea).clicks(),
        findViewById<View>(R.id.voucherTooltipBottomArea).clicks()).compose<Unit> { upstream -> upstream.map { Unit } }

    /**
     * A press arrives 200 ms after the touch, and observeOn moves it back to the main thread
     * because delay emits on another scheduler.
     */
    override fun getVoucherClickEvents() = voucherClicks.delay(200, TimeUnit.MILLISECONDS).observeOn(schedulersProvider.mainThread())

    override fun render(tooltipViewModel: VoucherTooltipViewModel) = with(tooltipViewModel) {
        if (animated.not()) {
            visibility = if (visible) View.VISIBLE else View.GONE
        } else {
            // The view becomes visible before fading so a fade-in can be seen, and when hiding,
            // GONE applies only once alpha reaches 0.
            visibility = View.VISIBLE
            animate().setDuration(resources.getInteger(R.integer.tooltip_animation_duration).toLong())
                .alpha(if (visible) 1f else 0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = if (visible) View.VISIBLE else View.GONE
                    }
                })
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }

    fun showVoucher(displayVoucher: Runnable) {
        presenter.bind(this, context)
    }

    fun detach() {
        presenter.unbind()
    }

    fun dismiss() {
        // Only current subscribers of getDismissEvents receive this.
        dismissRequests.onNext(Unit)
    }
}
