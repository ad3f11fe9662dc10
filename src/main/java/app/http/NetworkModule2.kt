/*
 * Dagger module that provides one shared HttpClientSettings for the HTTP client, alongside the
 * bindings in HttpClientModule. The settings are built once from TimeoutDefaults, with every
 * Duration converted to milliseconds.
 */
package app.http

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
  includes = [HttpClientModule::class]
)
object NetworkModule2 {

  @Provides
  @Singleton
  fun provideClientSettings(): HttpClientSettings {
    // Named arguments keep each value matched to its field, even though the constructor lists
    // callTimeoutMillis first; for example, 15 seconds becomes 15000.
    return ClientSettingsImpl(
      connectTimeoutMillis = TimeoutDefaults.connectTimeout.toMillis(),
      callTimeoutMillis = TimeoutDefaults.callTimeout.toMillis(),
      readTimeoutMillis = TimeoutDefaults.readTimeout.toMillis(),
      writeTimeoutMillis = TimeoutDefaults.writeTimeout.toMillis()
    )
  }

  private data class ClientSettingsImpl(
    private val callTimeoutMillis: Long,
    private val connectTimeoutMillis: Long,
    private val readTimeoutMillis: Long,
    private val writeTimeoutMillis: Long
  ) : HttpClientSettings {

    override val connectTimeout: Long
      get() = connectTimeoutMillis

    override val callTimeout: Long
      get() = callTimeoutMillis

    override val readTimeout: Long
      get() = readTimeoutMillis

    override val writeTimeout: Long
      get() = writeTimeoutMillis
  }
}
