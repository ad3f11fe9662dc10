/*
 * Contract for reporting back taps, screen views and cinema choices.
 */
package app.garsavo

interface NearestCinemasAnalytics {

  fun trackBackClick()

  fun trackScreenView()

  fun trackCinemaSelected(
    id: String,
    name: String
  )
}
