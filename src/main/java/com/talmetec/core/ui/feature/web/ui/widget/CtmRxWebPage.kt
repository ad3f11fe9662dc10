/*
 * Wraps a WebView that reports page lifecycle, console, HTTP, resource and SSL errors, and
 * publishes each finished page as a LoadedPage stream. Construction finds CoreComponent by
 * reflection, injects the resolver and reporter, installs the clients and settings, then builds
 * the SsoPageLoader from the configured SSO host name. Page start and finish are forwarded to that
 * loader. The host of the most recently started page is kept so that each error report can name
 * it.
 */
package com.talmetec.core.ui.feature.web.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.view.KeyEvent
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talmetec.core.domain.dagger.CoreComponent
import config.EnvironmentKeys
import environment.EnvironmentResolver
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import tracking.ViewTracker
import app.webpage.members.LoadedPage
import app.webpage.members.PageLoadEvents
import app.webpage.members.SsoPageLoader
import app.webpage.members.WebPageErrorReporter

class CtmRxWebPage(context: Context, attrs: AttributeSet?) : WebView(context, attrs),
    PageLoadEvents {

    /**
     * Set on every page start; stays null for URLs OkHttp cannot parse as HTTP(S), such as
     * "about:blank".
     */
    var lastLoadedHostName: String? = null
    /**
     * A PublishSubject replays nothing, so subscribers only see pages that finish after they
     * subscribe.
     */
    val pageUpdateSubject: io.reactivex.subjects.PublishSubject<LoadedPage> = io.reactivex.subjects.PublishSubject.create()

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        ViewTracker.track(this)

        val chromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                webPageLogger.logConsoleError(consoleMessage, lastLoadedHostName)
                // Returning true marks the console message as handled, so WebView does not log it
                // again itself.
                return true
            }
        }
        val webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                ssoPresenter.onPageStarted(url)
                lastLoadedHostName = url.toHttpUrlOrNull()?.host
                view.title
            }

            override fun onPageFinished(view: WebView, url: String) {
                ssoPresenter.onPageFinished(url)
                // Emits after every finished load, including back navigation, using the title
                // WebView holds at that moment.
                pageUpdateSubject.onNext(LoadedPage(url, view.title))
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request gives the string "null", which fails the tel: check and lets
                // WebView load normally.
                val url = request?.url.toString()
                // Dialer links open the system dialer instead of loading in the page; true stops
                // WebView from handling them.
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    context.startActivity(intent)
                    return true
                }
                return false
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?,
                                             errorResponse: WebResourceResponse?) {
                webPageLogger.logHttpError(errorResponse, lastLoadedHostName)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest?,
                                         webResourceError: WebResourceError?) {
                webPageLogger.logResourceError(request, webResourceError, lastLoadedHostName)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?,
                                            error: SslError?) {
                // The base implementation cancels the SSL handshake, so the page is not loaded
                // before the error is reported.
                super.onReceivedSslError(view, handler, error)
                webPageLogger.logSslError(error, lastLoadedHostName)
            }
        }

        webChromeClient = chromeClient
        this.webViewClient = webViewClient

        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
        }
    }

    /**
     * Exposes the subject as a plain Observable, so callers can subscribe but cannot emit.
     */
    override fun getLoadedPages(): Observable<LoadedPage> = pageUpdateSubject

    fun clearWebStorage() {
        WebStorage.getInstance().deleteAllData()
    }

    fun loadUrlCompletable(url: String): Completable {
        // The real load is passed as a callback, so WebView starts loading only when SsoPageLoader
        // invokes it.
        return ssoPresenter.loadPage(url) {
            loadUrl(url)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back moves through this WebView's history first and reaches the default handling only
        // when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private val ssoPresenter: SsoPageLoader

    @Inject
    lateinit var environmentValueMapper: EnvironmentResolver

    @Inject
    lateinit var webPageLogger: WebPageErrorReporter

    init {
        // The application exposes CoreComponent through a get<ComponentName>() method
        val applicationContext = context.applicationContext
        // With the type name this builds "getCoreComponent", which must be a public no-argument
        // method on the Application class.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            // Any failure, whether a missing method, an invocation error or a wrong return type,
            // becomes an IllegalStateException that names the getter.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Injection must run before the resolver is read below and before any client callback uses
        // the reporter.
        coreComponent.ctmRxWebPageSubcomponent().inject(this)
        setupWebView()
        val ssoHostName: String = environmentValueMapper.resolveString(EnvironmentKeys.WEB_URL_SSO_HOSTNAME)
        // Assigned last; the clients only read it from load callbacks, and no load starts during
        // construction.
        ssoPresenter = SsoPageLoader(ssoHostName, Schedulers.computation())
    }
}
