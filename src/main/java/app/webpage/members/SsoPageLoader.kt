/*
 * onPageStarted and onPageFinished push page states into a shared PublishSubject. loadPage returns
 * a Completable that calls the given load function on subscription. It completes 1500 ms after a
 * LOADED state arrives, or after 8000 ms, whichever comes first. Pages that finish on an SSO
 * authorize path do not count as loaded.
 */
package app.webpage.members

import io.reactivex.subjects.PublishSubject
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber

class SsoPageLoader(
        private val ssoHostName: String,
        private val computationScheduler: Scheduler,
) {
    /**
     * PublishSubject delivers only to current subscribers, so states emitted while no loadPage is
     * subscribed are dropped.
     */
    private val pageStateSubject: PublishSubject<PageState> = PublishSubject.create()

    private fun isSsoUrl(url: String): Boolean {
        // Unparseable URLs count as non-SSO, so onPageFinished reports them as loaded.
        val httpUrl = url.toHttpUrlOrNull() ?: return false
        val host = httpUrl.host
        // With ssoHostName "sso.example.com", both "example.com" and "a.sso.example.com" match,
        // and the path must then start with /connect/authorize.
        return if (ssoHostName.endsWith(host) || host.endsWith(".$ssoHostName")) {
            val path = httpUrl.encodedPath
            Timber.d("isSsoUrl: path: " + path)
            path.startsWith("/connect/authorize")
        } else {
            false
        }
    }

    private fun isLoaded(state: PageState) = state == PageState.LOADED

    fun onPageStarted(url: String) {
        Timber.d("started page: $url")
        pageStateSubject.onNext(PageState.LOADING)
    }

    fun onPageFinished(url: String) {
        val isNonSsoUrl = !isSsoUrl(url)
        Timber.d("finished page. isNonSsoUrl: $isNonSsoUrl, url: $url")

        if (isNonSsoUrl) {
            pageStateSubject.onNext(PageState.LOADED)
        }
    }

    /**
     * The timeout branch completes normally rather than failing, so subscribers see the same
     * completion whether or not the page loaded.
     */
    fun loadPage(url: String, loadUrlFunc: (String) -> Unit) = Completable.ambArray(
            awaitPageLoaded(),
            Completable.timer(8000, TimeUnit.MILLISECONDS, computationScheduler).doOnComplete {
                Timber.w("loadPage timeout")
            }
    ).doOnSubscribe({ loadUrl(loadUrlFunc, url, it) })

    private fun awaitPageLoaded(): Completable {
        return pageStateSubject.filter(::isLoaded)
                .firstElement()
                .ignoreElement()
                .andThen(Completable.timer(1500, TimeUnit.MILLISECONDS, computationScheduler))
                .doOnComplete {
                    Timber.d("loadPage completed")
                }
    }

    private fun loadUrl(loadUrlFunc: (String) -> Unit, url: String, disposable: Disposable) = loadUrlFunc(url)

    enum class PageState {
        LOADING, LOADED
    }
}
