/*
 * Dagger root component that assembles the session graph from three modules and hands out the
 * AuthRepository bound in SessionModule. The other module of the same name is imported under an
 * alias.
 */
package injection3

import android.content.Context
import app.account.SessionConfig
import app.auth3.AuthRepository
import common.CommonModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import app.providers.cache.SessionModule as SessionDataModule

@Component(modules = [SessionDataModule::class, SessionModule::class, CommonModule::class])
@Singleton
interface UserSessionComponent2 {

    fun userSession(): AuthRepository

    @Component.Builder
    interface Builder {
        /**
         * Both instances must be set before build(), otherwise the generated builder throws.
         */
        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun sessionConfiguration(sessionConfiguration: SessionConfig): Builder

        fun build(): UserSessionComponent2
    }

}
