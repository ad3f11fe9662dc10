/*
 * Shows one URL in the embedded web page widget, using one of two toolbars chosen by the
 * centred-toolbar extra. initScreen clears web storage, wires the chosen toolbar, and may hide the
 * brand on the loading view. It then calls loadUrl. A successful load fades out the loading view
 * and reveals the toolbar, while a failed load shows a toast. Every subscription goes into one
 * CompositeDisposable, which releaseResources clears before it clears web storage again.
 */
package com.talmetec.core.ui.feature.web.ui

import melnorex.ActivityModule
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import com.talmetec.core.R
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.feature.web.ui.widget.CtmRxWebPage
import concurrency.SchedulerProvider
import databinding.ActivityWebPageBinding
import app.models.findActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import io.reactivex.rxkotlin.addTo
import com.talmetec.core.domain.util.BundleUtils
import view.binding.ViewBindingDelegates
import app.webpage.members.LoadedPage

class WebPageActivity : BaseActivity() {

    @Inject
    lateinit var schedulersProvider: SchedulerProvider

    /**
     * This container holds both the title subscription and the page-load subscription, so one
     * clear() ends them together.
     */
    private val disposables = CompositeDisposable()

    private val binding by ViewBindingDelegates.viewBinding { ActivityWebPageBinding.inflate(layoutInflater) }

    companion object {
        private const val URL_PROPERTY = "url"
        private const val SHOULD_SHOW_CTM_BRAND_VIEW_PROPERTY = "shouldShowCtmBrandView"
        private const val SHOULD_USE_CENTERED_TOOLBAR = "shouldUseCenteredToolbar"

        /**
         * The companion helpers take the activity as an argument instead of capturing it.
         * applyPageTitle runs for each page the widget emits and sets the centred toolbar's title
         * to that page's name.
         */
        private fun applyPageTitle(activity: WebPageActivity, page: LoadedPage) {
            activity.binding.centredToolbar.title = page.name as CharSequence
        }
        /**
         * Confirming the exit closes the whole activity.
         */
        private fun onExitConfirmed(activity: WebPageActivity, di: DialogInterface, i: Int) {
            activity.finish()
        }
        private fun onExitCancelled(di: DialogInterface, i: Int) {
            di.dismiss()
        }
        private fun onPageLoadSuccess(activity: WebPageActivity) {
            activity.showPageContent()
        }
        private fun onPageLoadFailure(activity: WebPageActivity, throwable: Throwable) {
            activity.showLoadError()
        }

        /**
         * These keys must match the ones initScreen and the toolbar checks read. The URL key here
         * is "url", separate from the launcher's own "nonAuthenticatedUrl" extra.
         */
        fun createIntent(
            context: Context,
            url: String,
            shouldShowCtmBrandView: Boolean,
            shouldUseCenteredToolbar: Boolean
        ): Intent {
            return Intent(context, WebPageActivity::class.java).apply {
                putExtra(URL_PROPERTY, url)
                putExtra(SHOULD_SHOW_CTM_BRAND_VIEW_PROPERTY, shouldShowCtmBrandView)
                putExtra(SHOULD_USE_CENTERED_TOOLBAR, shouldUseCenteredToolbar)
            }
        }
    }

    /**
     * This is called only for the centred toolbar. The up indicator it enables is
     * android.R.id.home, which onOptionsItemSelected handles.
     */
    private fun setupToolbar(toolbar: Toolbar, ctmWebPage: CtmRxWebPage) {
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }

        // The title follows every page the widget reports, not just the first. The subscription is
        // added to disposables, so it ends in releaseResources.
        ctmWebPage.getLoadedPages()
            .subscribe { page -> applyPageTitle(this, page) }
            .addTo(disposables)
    }

    private fun isCenteredToolbarEnabled(): Boolean {
        return BundleUtils.getBoolean(intent.extras, SHOULD_USE_CENTERED_TOOLBAR)
    }

    private fun showLoadError() {
        Toast.makeText(this, "Could not load page", Toast.LENGTH_SHORT).show()
    }

    /**
     * This runs only after a successful load. It reveals the same toolbar type that initScreen
     * chose.
     */
    private fun showPageContent() {
        binding.loadingView.hideWithFade()

        if(isCenteredToolbarEnabled()) {
            binding.centredToolbar.visibility = View.VISIBLE
        } else {
            binding.webViewToolbar.show()
        }

        // This checks the same condition as isCenteredToolbarEnabled. Assigning systemUiVisibility
        // replaces any flags set earlier, so only the light-status-bar flag stays on.
        if (!BundleUtils.getBoolean(intent.extras, SHOULD_USE_CENTERED_TOOLBAR)) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }
    }

    /**
     * Yes finishes the activity. No only dismisses the dialog and leaves the page open.
     */
    private fun showExitDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.web_pages_exit_title)
            .setMessage(R.string.web_pages_exit_message)
            .setPositiveButton(R.string.web_pages_yes, DialogInterface.OnClickListener { di, i ->  onExitConfirmed(this, di, i) })
            .setNegativeButton(R.string.web_pages_no, DialogInterface.OnClickListener { di, i -> onExitCancelled(di, i) })
            .show()
    }

    /**
     * Results are observed on the main thread, because both callbacks touch views or show a toast.
     */
    private fun loadUrl(url: String) {
        binding.ctmRxWebPage.loadUrlCompletable(url)
            .observeOn(schedulersProvider.mainThread())
            .subscribe(
                { onPageLoadSuccess(this) },
                { onPageLoadFailure(this, it) })
            .addTo(disposables)
    }

    override fun setupContentView() {
        val context = applicationContext
        // The application exposes the core component through a getter named after the component.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            context.javaClass.getMethod(getterName).invoke(context) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent.webComponent(ActivityModule(findActivity())).injectWebPage(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        // Web storage is cleared before the first load, and releaseResources clears it again.
        binding.ctmRxWebPage.clearWebStorage()
        if (isCenteredToolbarEnabled()) {
            binding.centredToolbar.visibility = View.VISIBLE
            setupToolbar(binding.centredToolbar, binding.ctmRxWebPage)
        } else {
            binding.webViewToolbar.visibility = View.VISIBLE
            binding.webViewToolbar.attachToActivity(this, binding.ctmRxWebPage)
        }
        // This hides the loading view's brand, matching what the launcher did for the same flag.
        if (!BundleUtils.getBoolean(intent.extras, SHOULD_SHOW_CTM_BRAND_VIEW_PROPERTY)){
            binding.loadingView.loadingScreenHeading.visibility = View.GONE
            binding.loadingView.ctmBrandAndWordMarkLayout.visibility = View.GONE
        }

        loadUrl(BundleUtils.getString(intent.extras, URL_PROPERTY))
    }

    override fun releaseResources() {
        // clear() disposes the current subscriptions, and the container stays usable afterwards.
        disposables.clear()
        binding.ctmRxWebPage.clearWebStorage()
    }

    /**
     * The menu is inflated only for the centred toolbar. The web view toolbar reports its own home
     * item through isHomeSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (isCenteredToolbarEnabled()) {
            menuInflater.inflate(R.menu.menu_web_page, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The branches are checked in order. An app R.id.home item, or the web view toolbar's home
        // item, asks before exiting. The action bar's android.R.id.home steps back through the web
        // history first and falls back to onBackPressed when there is no history.
        return when {
            item.itemId == R.id.home || binding.webViewToolbar.isHomeSelected(item) -> {
                showExitDialog()
                true
            }
            item.itemId == android.R.id.home -> {
                when {
                    binding.ctmRxWebPage.canGoBack() -> binding.ctmRxWebPage.goBack()
                    else -> onBackPressed()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
