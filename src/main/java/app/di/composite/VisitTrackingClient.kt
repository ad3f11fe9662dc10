package app.di.composite

import android.content.Context
import tracking.Event
import app.di4.ServiceComponent
import app.tracking.events.VisitTrackingConfiguration

/**
 * The client for visit tracking.
 *
 * Exposes methods for tracking user behaviour.
 */
interface VisitTrackingClient {

  /**
   * Flushes the queue of visit events.
   *
   * @return A failed [Result] if flushing the queue fails.
   */
  suspend fun flushQueue(): Result<Unit>

  /**
   * Sends a custom event.
   *
   * @param event The [Event] object to send.
   *
   * @return A failed [Result] if sending the event fails.
   */
  suspend fun <T: Event> sendCustomEvent(event: T): Result<Unit>

  /**
   * Signs out.
   *
   * @return A failed [Result] if signing out fails.
   */
  suspend fun signOut(): Result<Unit>

  /**
   * A factory for creating [VisitTrackingClient]s.
   *
   * @param context An [android.content.Context] instance.
   * @param configuration The configuration used by the created clients.
   */
  class Factory(
      private val context: Context,
      private val configuration: VisitTrackingConfiguration,
  ) {

    /**
     * Creates a [VisitTrackingClient] instance using the supplied configuration.
     *
     * @return A [VisitTrackingClient] instance using the supplied configuration.
     */
    fun create(): VisitTrackingClient {
      // Every create() call builds a new ServiceComponent. Clients from separate calls therefore
      // share no component-scoped instances, even when given the same context and configuration.
      return ServiceComponent.builder()
          .context(context)
          .setTrackingConfiguration(configuration)
          .build()
          .cache()
    }
  }
}
