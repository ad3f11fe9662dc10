package melnorex

import android.app.Activity
import dagger.Module
import dagger.Provides

/**
 * This implementation provides the following components to the dependency injection graph:
 * - [Activity] - Hosting activity instance.
 */

@Module(includes = [ActivityProvidersModule::class])
class ActivityModule(private val activity: Activity) {
    /**
     * Inferred as Activity; this is the binding ActivityProvidersModule depends on.
     */
    @Provides
    fun provideActivity() = activity
}
