/*
 * Checks the claim flag: after activate, the first setEnabled(true) returns false and later calls
 * return true, while clear disables it and resets the claim.
 */
package app.signout

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PendingSignOutDataSourceTest {
  private val dataSource = PendingSignOutDataSource()

  @Test
  fun onlyTheFirstCleanupClaimGetsFalseAndClearResetsBothFlags() {
    dataSource.activate()
    assertTrue(dataSource.isEnabled)
    assertFalse(dataSource.setEnabled(true))
    assertTrue(dataSource.setEnabled(true))
    dataSource.clear()
    assertFalse(dataSource.isEnabled)
    assertFalse(dataSource.setEnabled(true))
  }
}
