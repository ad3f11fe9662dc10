/*
 * Checks HealthCheckedPreferenceRepository over real SharedPreferences. clearAll leaves the data
 * alone while the IS_HEALTHY marker holds "prefs_are_healthy", and wipes the store once the marker
 * has been overwritten. The tracker keeps each event's category and params, so the result of each
 * health check can be asserted in order.
 */
package app.prefs2

import android.content.Context
import app.firebase.tracking.FirebaseEventsTracker
import app.logging.AppLogger
import com.google.gson.Gson
import gsonpath.audit.AuditLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HealthCheckedPreferenceRepositoryTest {
  /**
   * Each tracked event, as its category paired with its params.
   */
  private val events = mutableListOf<Pair<String, Map<String, Any>>>()

  private val tracker = object : FirebaseEventsTracker {
    override fun trackEvent(category: String, params: Map<String, Any>) { events += category to params }
    override fun trackScreen(screenName: String) = Unit
    override fun reportException(exception: Exception, description: String?, correlationId: String?) = Unit
    override fun logAuditLog(auditLog: AuditLog, correlationId: String?) = Unit
    override fun logError(message: String, throwable: Throwable) = Unit
  }

  private val logger = object : AppLogger {
    override fun logFailure(message: String, cause: Throwable) = Unit
    override fun log(message: String, cause: Throwable?) = Unit
    override fun setCustomerId(customerId: String) = Unit
  }

  @Test
  fun clearAllWipesTheStoreOnlyWhenItsHealthMarkerIsBroken() {
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("health", Context.MODE_PRIVATE)
    // The inner PrefsStore and the wrapper share the same tracker, so events from either end up in
    // the list.
    val store = HealthCheckedPreferenceRepository(PrefsStore(prefs, GsonSerializer(Gson()), tracker, logger), tracker)

    store.edit().putString("token", "abc").commit()
    store.clearAll()
    assertEquals("abc", store.getString("token"))
    // The marker itself survives a healthy clearAll.
    assertEquals("prefs_are_healthy", store.getString("IS_HEALTHY"))

    // Overwriting the marker breaks the health check for the next clearAll.
    store.edit().putString("IS_HEALTHY", "garbled").commit()
    store.clearAll()
    // Both the token and the marker are gone after the broken check.
    assertNull(store.getString("token"))
    assertNull(store.getString("IS_HEALTHY"))
    // The tracked results are HEALTHY and then ENCRYPTION_FAILED, matching the intact check and
    // then the garbled one.
    assertEquals(listOf("HEALTHY", "ENCRYPTION_FAILED"), events.map { it.second["result"] })
  }
}
