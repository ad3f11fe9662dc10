/*
 * Dagger module that provides one FirebaseAnalytics per singleton component and wraps it in
 * FirebaseUserPropertyTracker as the EventAttributeSink. It binds AnalyticsLogger as the
 * FirebaseEventsTracker through the nested Bindings interface, because @Binds needs an abstract
 * method.
 */
package analytics3

import android.annotation.SuppressLint
import android.content.Context
import app.firebase.tracking.EventAttributeSink
import com.google.firebase.analytics.FirebaseAnalytics
import app.firebase.tracking.FirebaseEventsTracker
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [AnalyticsModule.Bindings::class])
object AnalyticsModule {

    @Provides @Singleton
    @SuppressLint("MissingPermission")
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    /**
     * The tracker is built here by hand, so it is a singleton only through this provider.
     */
    @Provides @Singleton
    fun provideAnalyticsTracker(firebaseAnalytics: FirebaseAnalytics): EventAttributeSink =
        FirebaseUserPropertyTracker(firebaseAnalytics)

    @Module
    interface Bindings {
        @Binds @Singleton fun bindFirebaseEventsTracker(impl: AnalyticsLogger): FirebaseEventsTracker
    }
}
