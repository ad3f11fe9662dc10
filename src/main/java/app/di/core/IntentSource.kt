/*
 * Something that may supply an Intent, with availability and enabled checks.
 */
package app.di.core

import android.content.Intent

interface IntentSource {
    fun createIntent(): Intent?

    fun isAvailable(): Boolean

    fun isEnabled(): Boolean
}
