/*
 * Runs UpdateNotificationPermissionUseCase with two fakes. Each has one stubbed method returning a
 * fixed Single, one for the start-up threshold flag and one for the upgrade status. Three
 * combinations of the two inputs are checked.
 */
package app.account4

import app.core2.AppVersionProvider.UpgradeStatus
import app.lorrabex.Fakes
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The soft-upgrade dialog shows only when an upgrade is available and the start-up count has reached its threshold. */
class UpdateNotificationPermissionUseCaseTest {

    /**
     * A fresh Fakes per call keeps the stubs of one combination from reaching another.
     */
    private fun shows(upgrade: UpgradeStatus, thresholdReached: Boolean): Boolean {
        val fakes = Fakes()
        return runBlocking {
            UpdateNotificationPermissionUseCase(
                fakes.fake("observeStartupThreshold" to { Single.just(thresholdReached) }),
                fakes.fake("getUpgradeStatus" to { Single.just(upgrade) }),
            ).shouldShowSoftUpgrade()
        }
    }

    @Test
    fun showsOnlyWithAnUpgradeAndTheThresholdReached() {
        assertEquals(true, shows(UpgradeStatus.UPGRADE_AVAILABLE, thresholdReached = true))
        assertEquals(false, shows(UpgradeStatus.UPGRADE_AVAILABLE, thresholdReached = false))
        assertEquals(false, shows(UpgradeStatus.UPGRADE_UNAVAILABLE, thresholdReached = true))
    }
}
