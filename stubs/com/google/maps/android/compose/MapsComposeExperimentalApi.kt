// Stand-in for maps-compose (com.google.maps.android.compose), whose POMs the registry here cannot
// resolve (they import a Compose BOM it does not serve). Map rendering gets a plain stand-in:
// the opt-in marker of its experimental API.
package com.google.maps.android.compose

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class MapsComposeExperimentalApi
