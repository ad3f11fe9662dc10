/*
 * Callbacks a location details screen fires for its screen view and each button click.
 */
package app.providers.settings

interface LocationDetailsActions {
  fun trackScreenView()
  fun onBackClicked()
  fun onCurrentLocationClicked()
  fun onUserSelectedLocationClicked()
  fun onEnterNewLocationClicked()
}
