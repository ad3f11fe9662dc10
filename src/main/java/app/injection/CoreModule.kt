/*
 * Provides app-wide Dagger bindings taken from the Application object and its coroutine scope, and
 * pulls in the Tealium analytics bindings.
 */
package app.injection

import android.content.Context
import app.core.wiring.UiContractsHolder
import app.startup2.StartupProvider
import com.talmetec.core.domain.coroutines.ApplicationCoroutineScope
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module(includes = [CoreModule.SubcomponentsModule::class, TealiumModule::class])
object CoreModule {

  /**
   * The Application is the start-up provider and the contracts holder.
   */
  @Provides
  fun provideStartupProvider(context: Context): StartupProvider = context.applicationContext as StartupProvider

  /**
   * Casts in the same way as the start-up provider; fails with ClassCastException if the
   * application does not implement UiContractsHolder.
   */
  @Provides
  fun provideUiContractsHolder(context: Context): UiContractsHolder = context.applicationContext as UiContractsHolder

  @Provides
  fun provideCoroutineScope(applicationCoroutineScope: ApplicationCoroutineScope): CoroutineScope =
    applicationCoroutineScope.coroutineScope

  @Module
  interface SubcomponentsModule {
  }
}
