/*
 * Shows a voucher code full screen in landscape and leaves its behaviour to
 * VoucherCodeLandscapePresenter. The activity attaches the presenter with the VoucherCodeDetail
 * from its intent, forwards resume, pause and destroy to it, and exposes close, minimise and
 * long-click streams for it to react to. showVoucherInfo fills the code and duration texts, and
 * close ends the screen.
 */
package com.talmetec.movies.feature.voucher.landscape

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talmetec.core.ui.events.ActivityEvents
import com.talmetec.movies.R
import com.talmetec.movies.di.component.AppComponent
import com.talmetec.movies.ui.base.BaseActivity
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class VoucherCodeLandscapeActivity : BaseActivity(), VoucherCodeLandscapeView {

    override fun injectComponent(component: AppComponent) {
        component.voucherComponent().inject(this)
    }

    companion object {
        fun createIntent(context: Context,
                         voucherInfo: VoucherCodeDetail): Intent {
            return Intent(context, VoucherCodeLandscapeActivity::class.java)
                .putExtra("voucher_info", voucherInfo)
        }
    }

    @Inject
    lateinit var presenter: VoucherCodeLandscapePresenter
    private val backButtonPressedSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.movies_activity_voucher_code_landscape)

        // The intent must carry a VoucherCodeDetail under voucher_info, as createIntent puts it,
        // or this cast throws.
        val serializableExtra = intent.getSerializableExtra("voucher_info")
        presenter.attach(this, serializableExtra as VoucherCodeDetail)
    }

    override fun onDestroyActivity() {
        presenter.detach()
    }

    override fun closeClicks(): Observable<Unit> =
        Observable.merge(findViewById<ImageView>(R.id.voucher_landscape_close).clicks(), backButtonPressedSubject)

    override fun minimiseClicks(): Observable<Unit> = findViewById<ImageView>(R.id.voucherLandscapeMinimise).clicks()

    override fun voucherLongClicks(): Observable<Unit> = findViewById<LinearLayout>(R.id.voucher_container).longClicks()

    override fun activityEvents(): Observable<Unit> = ActivityEvents.observe(this)

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        // The presenter pauses before super.onPause, mirroring onResume, where it resumes after
        // super.
        presenter.pause()
        super.onPause()
    }

    /**
     * Doesn't call super, so back never finishes the screen by itself; it only emits into
     * closeClicks, merged there with the close icon.
     */
    override fun onBackPressed() {
        backButtonPressedSubject.onNext(Unit)
    }

    override fun close(throughCrossButton: Boolean) {
        // Restores portrait orientation before the activity finishes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // The result code tells the caller whether the cross button closed the screen
        setResult(if (throughCrossButton) 2 else 3)
        finish()
        // Called right after finish with zero animations, so the screen closes without a
        // transition.
        overridePendingTransition(0, 0)
    }

    override fun showVoucherInfo(voucherInfo: VoucherCodeLandscapeView.VoucherInfo) {
        findViewById<TextView>(R.id.voucher_landscape_code).text = voucherInfo.code
        findViewById<TextView>(R.id.voucher_landscape_valid_duration).text = voucherInfo.validDuration
    }

}
