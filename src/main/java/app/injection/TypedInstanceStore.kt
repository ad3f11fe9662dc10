package app.injection

/**
 * Holds instances by type for the application; created lazily by BaseApplication.
 */
class TypedInstanceStore
