/*
 * Asks CookieManager to remove all cookies with no callback, then flushes its store.
 */
package app.session

import android.webkit.CookieManager

class WebCookieCleaner : CookiesRepository {

  override fun clearCookies() {
    CookieManager.getInstance().apply {
      removeAllCookies(null)
      flush()
    }
  }
}
