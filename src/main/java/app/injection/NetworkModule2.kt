/*
 * Supplies app-wide singletons for network state and intent resolution, and pulls in the bindings
 * of CoreConfigModule.
 */
package app.injection

import android.content.Context
import android.net.ConnectivityManager
import app.core2.ConnectivityRepository
import app.core2.IntentResolverImpl
import app.resolver.IntentResolver
import com.talmetec.core.domain.providers.NetworkInformationProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [CoreConfigModule::class])
public abstract class NetworkModule2 {

  companion object {

    @Singleton
    @Provides
    fun ConnectivityRepository(context: Context): NetworkInformationProvider {
      // as? yields null for a missing or wrongly typed service, and the elvis turns that null into
      // an IllegalStateException at first injection instead of a later null failure.
      val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
          ?: throw IllegalStateException("ConnectivityManager could not be accessed")
      return ConnectivityRepository(context, cm)
    }

    @Singleton
    @Provides
    fun IntentResolversImpl(context: Context): IntentResolver = IntentResolverImpl(context)
  }
}
