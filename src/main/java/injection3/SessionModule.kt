/*
 * Dagger module that supplies app-wide singletons for the user session: a Moshi instance and the
 * interface bindings for AuthRepository and SessionStorage.
 */
package injection3

import app.auth3.AuthRepository
import app.auth3.UserSessionClient
import app.di.parser.SessionStorage
import app.di.parser.SessionStorageImpl
import com.talnemex.library.usersession.internal.common.moshi.adapters.DurationJsonAdapter
import com.talnemex.library.usersession.internal.common.moshi.adapters.LocalDateJsonAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@Module
internal class SessionModule {

    @Provides
    @Singleton
    fun provideMoshi(
        localDateJsonAdapter: LocalDateJsonAdapter,
        durationJsonAdapter: DurationJsonAdapter,
    ): Moshi {
        // Moshi tries adapters in the order added, so the LocalDate and Duration adapters win for
        // their types and the reflective Kotlin factory, added last, handles the rest.
        return Moshi
            .Builder()
            .add(localDateJsonAdapter)
            .add(durationJsonAdapter)
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    /**
     * Singleton scope means every AuthRepository request receives the same UserSessionClient
     * instance.
     */
    @Provides
    @Singleton
    fun provideUserSession(
        userSessionImpl: UserSessionClient,
    ): AuthRepository = userSessionImpl

    @Provides
    @Singleton
    fun provideSecureStorage(
        secureStorageImpl: SessionStorageImpl,
    ): SessionStorage = secureStorageImpl

}
