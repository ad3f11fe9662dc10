/*
 * Dagger module whose only binding supplies the do-nothing NoOpResetHandler as ResetHandler.
 */
package app.di.bindings3

import android.content.Context
import app.reset.ResetHandler
import dagger.Module
import dagger.Provides

@Module
class ContextModule(private val context: Context) {

    @Provides
    fun provideResetHandler(): ResetHandler = NoOpResetHandler

}
