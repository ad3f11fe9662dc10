/*
 * Toolbar whose custom view shows the URL and title of the page most recently finished in a
 * PageLoadEvents source. attachToActivity makes it the activity's support action bar with an up
 * arrow and no title, then subscribes to loaded pages and keeps the subscription in a
 * CompositeDisposable.
 */
package com.talmetec.core.ui.feature.web.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import view.binding.ViewBindingDelegates
import app.ui.binding.TextPairBinding as ViewWebviewToolbarBinding
import app.config.Dimens
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.JvmOverloads
import io.reactivex.rxkotlin.addTo
import app.webpage.members.LoadedPage
import app.webpage.members.PageLoadEvents

class WebViewToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet?): Toolbar(context, attrs) {
    companion object {
        private fun bindText(toolbar: WebViewToolbar, it: LoadedPage) {
            // The page title goes into the secondary line and the URL into the primary line.
            toolbar.binding.secondaryText.text = it.name
            toolbar.binding.primaryText.text = it.url
        }
    }

    private val binding by ViewBindingDelegates.viewBinding {
        // Inflated without a parent so that init can add the root as a child of this toolbar.
        ViewWebviewToolbarBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private val disposables = CompositeDisposable()

    init {
        addView(binding.root)
    }

    fun attachToActivity(activity: AppCompatActivity, ctmWebPage: PageLoadEvents) {
        // Must come before supportActionBar is read, or the options below would apply to a
        // different bar or to null.
        activity.setSupportActionBar(this)

        activity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowCustomEnabled(false)
            setHomeAsUpIndicator(Dimens.navigationIcon)
        }
        // Text is updated on each emission; pages finished before this call are not shown.
        ctmWebPage.getLoadedPages().subscribe { loadedPage ->
            bindText(this, loadedPage)
        }.addTo(disposables)
    }

    fun isHomeSelected(item: MenuItem?): Boolean {
        // A null item counts as not home.
        return item != null && item.itemId == android.R.id.home
    }

    fun show() {
        visibility = View.VISIBLE
    }
}
