/*
 * A single operation that clears stored cookies and returns nothing.
 */
package app.session

interface CookiesRepository {

  fun clearCookies()
}
