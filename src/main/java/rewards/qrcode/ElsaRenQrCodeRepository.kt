/*
 * Supplies a QR code string, reusing a copy kept in the key-value store until the calendar day
 * changes or a new code is requested. fetchQrCode gets the membership id from the current
 * session's meals state and hands it to fetchQrCodeFromNetwork. That method either returns the
 * stored copy or refreshes the identity, asks the rewards repository for a code and stores the
 * result with the current time. getCachedQrCode and clear work on the same stored entry.
 */
package rewards.qrcode

import account.AuthRepository
import analytics5.Clock
import app.KeyValueStore
import app.elsaren.ElsaRenQrData
import app.logging.AppLogger
import app.meals.data.MealsMembershipState
import app.meals.data.MealsRepository
import app.restaurants.RestaurantService
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.meals.domain.repository.elsaren.QRCodeFetchException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ElsaRenQrCodeRepository @Inject constructor(
    private val preferenceRepository: KeyValueStore,
    private val rewardsRepository: RewardsRepository,
    private val mealsUserRepository: MealsRepository,
    private val userSessionRepository: AuthRepository,
    private val dateTimeProvider: Clock,
    private val errorLogger: AppLogger,
    private val restaurantRepo: RestaurantService,
    @Singleton private val applicationCoroutineScope: CoroutineScope
) : QrCodeRepository {

    /**
     * Lets only one fetch run at a time, so a second caller waits and then finds the code the
     * first one stored, unless it asks for a new one.
     */
    private val mutex = Mutex()

    // Calls are serialized by the mutex and run in the application scope's context.
    // The membership id is taken from the current user session, not from the argument.
    override suspend fun fetchQrCode(
        isNewCodeNeeded: Boolean,
        membershipId: String
    ): Result<String> = mutex.withLock {
        withContext(applicationCoroutineScope.coroutineContext) {
            // currentMembershipId can throw here, outside the try in fetchQrCodeFromNetwork, so
            // that exception reaches the caller instead of becoming a failed Result.
            fetchQrCodeFromNetwork(
                membershipId = currentMembershipId(),
                isNewCodeNeeded = isNewCodeNeeded
            )
        }
    }

    /**
     * Once the entry is removed, the next fetch finds no entry and goes to the network.
     */
    override fun clear() {
        val editor = preferenceRepository.edit()
        editor.remove(CAFFE_NERO_QR_CODE_KEY)
        editor.apply()
    }

    /**
     * Returns the stored code whatever its age, with no expiry check.
     */
    override suspend fun getCachedQrCode(): Result<String> {
        return resultFromCache(preferenceRepository.get(CAFFE_NERO_QR_CODE_KEY, ElsaRenQrData::class.java))
    }

    suspend fun fetchQrCodeFromNetwork(
        membershipId: String,
        isNewCodeNeeded: Boolean
    ): Result<String> {
        val qrElsaRen = preferenceRepository.get(CAFFE_NERO_QR_CODE_KEY, ElsaRenQrData::class.java)
        val coffeeId = restaurantRepo.coffeeConfiguration.id
        // Goes to the network when there is no entry, when the entry is from an earlier day, or
        // when the caller forces it.
        return if (isCacheExpired(qrElsaRen) || isNewCodeNeeded) {
            return try {
                // A null identity skips the let and leaves barcode null. Failed Results from
                // either call are thrown by getOrThrow and caught below.
                val barcode = userSessionRepository.refreshIdentity().getOrThrow()?.let {
                    rewardsRepository.fetchQrCode(it, membershipId, coffeeId).getOrThrow()
                }
                if (barcode != null) {
                    // The stored time is what isCacheExpired compares on later calls.
                    cacheQrCode(ElsaRenQrData(barcode, dateTimeProvider.getJodaNow()))
                    Result.success(barcode)
                } else {
                    Result.failure(QRCodeFetchException)
                }
            } catch (e: Throwable) {
                errorLogger.log("Error fetching QR Code from network", e)
                Result.failure(e)
            }
        } else {
            resultFromCache(qrElsaRen)
        }
    }

    fun cacheQrCode(data: ElsaRenQrData) {
        val editor = preferenceRepository.edit()
        editor.put(CAFFE_NERO_QR_CODE_KEY, data)
        editor.apply()
    }

    /**
     * A missing entry and an entry with a null code both log and fail with QRCodeFetchException.
     */
    private fun resultFromCache(qrData: ElsaRenQrData?): Result<String> {
        val cached = qrData?.qrCode
        if (cached != null) {
            return Result.success(cached)
        } else {
            errorLogger.log("Error fetching QR Code from cache", QRCodeFetchException)
            return Result.failure(QRCodeFetchException)
        }
    }

    private fun currentMembershipId(): String {
        // Only a ValidMember state gives an id. Any other state throws.
        return when (val membershipState = mealsUserRepository.getMealsState(userSessionRepository.getIdentityBlocking())) {
            is MealsMembershipState.ValidMember -> membershipState.membership.membershipId
            else -> throw IllegalArgumentException("Invalid user session: $membershipState")
        }
    }

    private fun isCacheExpired(elsaRenQrData: ElsaRenQrData?): Boolean {
        return if (elsaRenQrData == null) {
            true
        } else {
            // Compares dates, not elapsed time. A code stored yesterday at 23:59 is expired at
            // 00:01 today, but one stored at 00:01 is still fresh at 23:59.
            elsaRenQrData.date.toLocalDate() < dateTimeProvider.getJodaNow().toLocalDate()
        }
    }

    private companion object {
        private const val CAFFE_NERO_QR_CODE_KEY = "CAFFE_NERO_QR_CODE"
    }
}
