/*
 * Tells apart the ways getting a location can fail.
 */
package app.restaurants2

sealed class LocationErrorType {
    object LocationServicesDisabled : LocationErrorType()
    object PermissionDenied : LocationErrorType()
    object LocationUnavailable : LocationErrorType()
}
