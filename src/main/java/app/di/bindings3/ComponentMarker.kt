package app.di.bindings3

/**
 * The debug part of the app component; the Application hands it out as debugComponent.
 */
interface ComponentMarker
