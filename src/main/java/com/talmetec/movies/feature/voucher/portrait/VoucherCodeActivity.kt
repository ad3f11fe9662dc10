/*
 * Shows a movie voucher code screen as a passive view driven by VoucherCodePresenter. It exposes
 * user actions (close, copy, full screen, how-to-use, tab choice) as Observables, most of them fed
 * by PublishSubjects. The presenter pushes VoucherCodeViewModel states through setViewModel, which
 * shows a countdown, a pager of voucher tabs or an error dialog whose Completable finishes when
 * the dialog is dismissed. Full-screen display hands off to VoucherCodeLandscapeActivity with
 * request code 1, and a matching result closes this screen as well. attachView runs last in
 * onActivityCreated, and detachView runs before the base teardown.
 */
package com.talmetec.movies.feature.voucher.portrait

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog

import app.core.common.SchedulersProvider
import app.core.movies.R
import app.core.movies.di.component.MoviesComponent
import app.core.movies.ui.base.BaseActivity
import app.core.tracking.product.movies.voucher.VoucherAnalytics.MoviesTabType

import com.talmetec.core.ui.error.ErrorUtils
import com.talmetec.core.ui.extensions.ActivityEvent
import com.talmetec.core.ui.extensions.ActivityEvents
import com.talmetec.core.ui.extensions.color
import com.talmetec.core.ui.extensions.menuItemClicks
import com.talmetec.core.ui.rx.RxViewExt
import com.talmetec.core.ui.toolbar.host.ActionBarHost
import com.talmetec.core.ui.toolbar.host.TransitionType
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.core.ui.widget.ExternalLinkDialog
import com.talmetec.core.ui.widget.WrappingViewPager
import com.talmetec.movies.feature.voucher.landscape.VoucherCodeDetail
import com.talmetec.movies.feature.voucher.landscape.VoucherCodeLandscapeActivity
import com.talmetec.movies.feature.voucher.portrait.ui.CountdownView
import com.talmetec.movies.feature.voucher.portrait.ui.VoucherPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.material.selectionEvents

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Cancellable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import org.joda.time.LocalDate

class VoucherCodeActivity : BaseActivity(), VoucherCodeView, ActionBarHost {
    /**
     * Holds the error dialog currently on screen. A new message dismisses the previous dialog
     * before replacing it, and disposing the message Completable dismisses whatever dialog this
     * field holds at that moment.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Back presses land here and are merged with the toolbar close item in closeVoucherClicks.
     * Like the other PublishSubjects, it drops any event emitted before the presenter subscribes.
     */
    private val voucherViewSubject = PublishSubject.create<Unit>()
    /**
     * Fed by the pager adapter's long press on the code and merged into copyCodeClicks, so a long
     * press counts the same as a tap on the copy button.
     */
    private val voucherCodeLongClickSubject = PublishSubject.create<Unit>()
    /**
     * Carries CLOSE and OPEN_LINK from the how-to-use dialog and HOW_TO_USE from the pager, all
     * through howToUseEvents.
     */
    private val howToUseSubject = PublishSubject.create<HowToUseEvent>()
    private val tabSubject = PublishSubject.create<MoviesTabType>()
    @Inject
    lateinit var presenter: VoucherCodePresenter
    @Inject
    lateinit var analyticsTracker: SchedulersProvider

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The layout must be set first, because every later findViewById in this class depends on
        // it.
        setContentView(R.layout.activity_voucher_code)
        val toolbar = findViewById<CentredToolbar>(R.id.voucher_toolbar)
        setupToolbar(toolbar)
        setupTabListener()
        // Attached last so the views and the toolbar menu are already in place when the presenter
        // asks for event streams or pushes view models.
        presenter.attachView(this)
    }

    private fun setupTabListener() {
        // Recolours each tab as its selection changes; reselection events hit the else branch and
        // change nothing.
        findViewById<TabLayout>(R.id.movies_tabs).selectionEvents()
                .doOnNext {
                    when (it) {
                        is com.jakewharton.rxbinding3.material.TabLayoutSelectionSelectedEvent -> {
                            val tab = it.tab
                            tab.color(R.color.tab_selected, tabs = findViewById(R.id.movies_tabs))
                        }
                        is com.jakewharton.rxbinding3.material.TabLayoutSelectionUnselectedEvent -> {
                            val tab = it.tab
                            tab.color(R.color.tab_unselected, tabs = findViewById(R.id.movies_tabs))
                        }
                        else -> Unit
                    }
                }
                .subscribe()
    }

    private fun setupToolbar(toolbar: CentredToolbar) {
        toolbar.setTitleImage(R.drawable.voucher_title)
        // The menu supplies voucher_menu_item, which closeVoucherClicks listens to.
        toolbar.inflateMenu(R.menu.voucher_menu)
    }

    override fun onActivityDestroyed() {
        // Detaches before the base teardown so the presenter stops driving this view first.
        presenter.detachView()
        super.onActivityDestroyed()
    }

    /**
     * Each listener callback becomes a HowToUseEvent, so the presenter decides what closing or
     * opening the link does.
     */
    override fun showHowToUseDialog() {
        ExternalLinkDialog.show(
                this,
                R.string.close_voucher_title,
                R.string.close_voucher_message,
                object : ExternalLinkDialog.Listener {
                    override fun onClose() {
                        howToUseSubject.onNext(HowToUseEvent.CLOSE)
                    }

                    override fun onOpenLink() {
                        howToUseSubject.onNext(HowToUseEvent.OPEN_LINK)
                    }
                })
    }

    override fun transitionType() = TransitionType.of(this)

    override fun howToUseEvents(): Observable<HowToUseEvent> = howToUseSubject

    override fun tabTypeSelections() = tabSubject

    override fun showCountdown(onCompleteAction: () -> Unit): Disposable {
        // Counts down from 3; the returned Disposable goes to the caller, who can cancel the
        // countdown with it.
        return findViewById<CountdownView>(R.id.countdown).startCountdown(3, onCompleteAction)
    }

    override fun setViewModel(viewModel: VoucherCodeViewModel): Completable {
        // Deferred so the view changes run only when the Completable is subscribed, and again on
        // each resubscription.
        return Completable.defer {
            timber.log.Timber.i("setViewModel. viewModel: $viewModel")
            when (viewModel) {
                is VoucherCodeViewModel.Loading -> {
                    setCountdownVisible(true)
                    // Loading completes at once, so the caller moves on while the countdown is
                    // still showing.
                    Completable.complete()
                }
                is VoucherCodeViewModel.Loaded -> {
                    findViewById<CountdownView>(R.id.countdown).setIsVisible(false)
                    findViewById<LinearLayout>(R.id.voucher_copy_button).alpha = 1f
                    findViewById<LinearLayout>(R.id.voucher_view_full_screen).alpha = 1f
                    val isExpired = viewModel.isExpired
                    // Expired vouchers keep both buttons at full opacity but disabled, so they
                    // stay visible but ignore taps.
                    findViewById<LinearLayout>(R.id.voucher_copy_button).isEnabled = isExpired.not()
                    findViewById<LinearLayout>(R.id.voucher_view_full_screen).isEnabled = isExpired.not()
                    bindViewModel(viewModel)
                    Completable.complete()
                }
                is VoucherCodeViewModel.Error -> {
                    setCountdownVisible(false)
                    findViewById<LinearLayout>(R.id.voucher_copy_button).isEnabled = false
                    findViewById<LinearLayout>(R.id.voucher_view_full_screen).isEnabled = false
                    val error = viewModel.error
                    // NotReadyException gets its own string; any other error goes through
                    // ErrorUtils with the "VC" tag.
                    val message = if (error is NotReadyException) resources.getString(R.string.voucher_not_ready) else ErrorUtils.getMessage(this, error, "VC")
                    // Unlike the other branches, this one completes only when the dialog is
                    // dismissed.
                    createMessageCompletable(message)
                }
            }
        }
    }

    private fun bindViewModel(viewModel: VoucherCodeViewModel.Loaded) {
        val code = viewModel.code
        val tabConfig: VoucherPagerAdapter.TabConfig
        val pageConfig: VoucherPagerAdapter.PageConfig
        // Example: a live voucher gets a Standard tab and a page showing the code. An expired one
        // gets a Highlighted tab and a Link page, and its tabs become visible at once instead of
        // waiting for setOnReady.
        if (viewModel.isExpired.not()) {
            tabConfig = VoucherPagerAdapter.TabConfig.Standard(code, viewModel.expiry)
            pageConfig = VoucherPagerAdapter.PageConfig.Code(code)
        } else {
            tabConfig = VoucherPagerAdapter.TabConfig.Highlighted(code, viewModel.expiry)
            pageConfig = VoucherPagerAdapter.PageConfig.Link(viewModel.code)
        }
        val adapter = VoucherPagerAdapter(tabConfig, pageConfig, this)
        findViewById<WrappingViewPager>(R.id.movies_view_pager).adapter = adapter
        // The tabs are linked only after the adapter is set on the pager, so they are built from
        // that adapter's pages.
        findViewById<TabLayout>(R.id.movies_tabs).setupWithViewPager(findViewById<WrappingViewPager>(R.id.movies_view_pager))
        adapter.attachTo(findViewById<WrappingViewPager>(R.id.movies_view_pager))
        if (tabConfig is VoucherPagerAdapter.TabConfig.Highlighted) {
            findViewById<TabLayout>(R.id.movies_tabs).visibility = View.VISIBLE
        }
        // These adapter callbacks forward into the subjects, so the presenter sees pager actions
        // through the same streams as the activity's own views.
        adapter.setOnCopyLongClick { voucherCodeLongClickSubject.onNext(Unit) }
        adapter.setOnReady { findViewById<TabLayout>(R.id.movies_tabs).visibility = View.VISIBLE }
        adapter.setOnHowToUseClick { howToUseSubject.onNext(HowToUseEvent.HOW_TO_USE) }
        adapter.setOnTabSelected { tabSubject.onNext(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 matches showLandscapeVoucher. When the landscape screen returns result
        // code 2, this screen finishes too, and every other result goes to the base class.
        if (requestCode == 1 && resultCode == 2) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen directly; the presenter decides
        // through closeVoucherClicks.
        voucherViewSubject.onNext(Unit)
    }

    override fun injectDependencies(component: MoviesComponent) {
        component.voucherCodeComponent().inject(this)
    }

    override fun closeVoucherClicks(): Observable<Unit> = Observable.merge(
            findViewById<CentredToolbar>(R.id.voucher_toolbar)
                    .menuItemClicks(R.id.voucher_menu_item, Unit),
            voucherViewSubject)

    override fun activityEvents(): Observable<ActivityEvent> = ActivityEvents.of(this)

    override fun copyCodeClicks(): Observable<Unit> {
        // Taps are mapped to Unit to match the long-press stream before the two are merged.
        return Observable.merge(
                RxViewExt.clicks(findViewById<LinearLayout>(R.id.voucher_copy_button))
                        .map {
                        },
                voucherCodeLongClickSubject)
    }

    override fun showLandscapeVoucher(voucherCode: String, expireDate: LocalDate) {
        val intent = VoucherCodeLandscapeActivity.createIntent(this, VoucherCodeDetail(voucherCode, expireDate))
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(intent, 1)
    }

    override fun fullScreenClicks(): Observable<Unit> = RxViewExt.clicks(findViewById<LinearLayout>(R.id.voucher_view_full_screen))
            .map { }

    private fun setCountdownVisible(isLoading: Boolean) {
        findViewById<CountdownView>(R.id.countdown).setIsVisible(isLoading)
    }

    private fun createMessageCompletable(message: String): Completable = Completable.create { emitter ->
        alertDialog?.dismiss()
        alertDialog = AlertDialog.Builder(this).apply {
            h(message)
            n(R.string.ok, null)
            // Completes this emitter when the dialog is dismissed by any means.
            setOnDismissListener(DialogDismissCompleter(emitter))
        }.s()
        // On disposal, the dialog is dismissed so it doesn't outlive the subscription.
        emitter.setCancellable(Cancellable {
            alertDialog?.dismiss()
        })
    }
}
