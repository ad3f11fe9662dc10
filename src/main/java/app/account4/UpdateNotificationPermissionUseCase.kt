package app.account4

import app.comparison2.ApplicationRepository
import app.core2.AppVersionProvider
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * The soft-upgrade dialog shows only when an upgrade is available and the startup
 * screen count has reached its threshold.
 */
class UpdateNotificationPermissionUseCase @Inject constructor(
    private val applicationRepository: ApplicationRepository,
    private val appVersionProvider: AppVersionProvider,
) {
    suspend fun shouldShowSoftUpgrade(): Boolean =
        appVersionProvider.getUpgradeStatus().await() == AppVersionProvider.UpgradeStatus.UPGRADE_AVAILABLE &&
            applicationRepository.observeStartupThreshold().await()
}
