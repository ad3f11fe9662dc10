/*
 * Dagger module that provides one Base64Encoder and one EncryptedPreferencesFactory, built from
 * the graph's Context, as singletons for the component's scope.
 */
package encoding.prefs

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import securestorage.EncryptedPreferencesFactory

@Module
object EncodingModule {

    @Provides
    @Singleton
    fun provideBase64Encoder() = Base64Encoder()

    @Provides
    @Singleton
    fun provideEncryptedPreferencesProvider(context: Context): EncryptedPreferencesProvider = EncryptedPreferencesFactory(context)
}
