/*
 * Dagger module for meals singletons: a Gson type adapter factory and one encrypted key-value
 * store named "meals", created under the "meals-encrypted" name.
 */
package app.providers.network

import app.ClearableKeyValueStore
import app.KeyValueStore
import app.prefs2.EncryptedPreferenceRepositoryFactory
import com.google.gson.TypeAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
object MealsModule {
  @Provides
  @Singleton
  fun provideMealsStorage(): TypeAdapterFactory = CompositeTypeAdapterFactory()

  @Provides
  @Singleton
  @Named("meals")
  fun providePreferenceRepository(
    preferenceRepositoryFactory: EncryptedPreferenceRepositoryFactory
  ): ClearableKeyValueStore = preferenceRepositoryFactory.create("meals-encrypted")

  /**
   * Returns that same instance, so clearing through the clearable binding also empties what
   * KeyValueStore users read.
   */
  @Provides
  @Singleton
  @Named("meals")
  fun provideMealsPreferences(
    @Named("meals") mealsPreferenceRepository: ClearableKeyValueStore
  ): KeyValueStore = mealsPreferenceRepository
}
