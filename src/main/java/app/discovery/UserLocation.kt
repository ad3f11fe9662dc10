package app.discovery

/**
 * The name most callers give UserLocation2 (whose toString already prints UserLocation).
 */
typealias UserLocation = UserLocation2
