/*
 * Dagger module that provides EncryptedStorage from the injected provider's getStorage; @Singleton
 * makes a scoped component call it only once.
 */
package storage.di

import dagger.Module
import dagger.Provides
import encryptedstorage.EncryptedStorage
import encryptedstorage.EncryptedStorageProvider
import javax.inject.Singleton

@Module
object StorageModule {

    @Provides
    @Singleton
    fun provideStorage(storageFactory: EncryptedStorageProvider): EncryptedStorage = storageFactory.getStorage()
}
