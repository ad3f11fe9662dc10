/*
 * Delegates each A/B testing client operation to one injected use case and returns a uniform
 * Result. Every method calls its use case's execute and unwraps the returned Result with
 * getOrThrow. A success value is wrapped again in Result.success. A failed Result, or an exception
 * thrown by execute itself, goes through AbTestingExceptionMapper, is logged at error level and
 * comes back as Result.failure. The class keeps no state of its own, so any call order, such as
 * initialising before reading mBoxes, is up to the use cases.
 */
package com.talnemex.library.abtesting

import android.util.Log
import com.talnemex.library.abtesting.internal.mapper.AbTestingExceptionMapper
import com.talnemex.library.abtesting.internal.usecase.ClearUseCase
import com.talnemex.library.abtesting.internal.usecase.FetchMBoxesUseCase
import com.talnemex.library.abtesting.internal.usecase.GetAdobeTargetTntIdUseCase
import com.talnemex.library.abtesting.internal.usecase.GetAllTntAUseCase
import com.talnemex.library.abtesting.internal.usecase.GetMBoxUseCase
import com.talnemex.library.abtesting.internal.usecase.GetMBoxesUseCase
import com.talnemex.library.abtesting.internal.usecase.GetTntAUseCase
import com.talnemex.library.abtesting.internal.usecase.InitialiseUseCase
import com.talnemex.library.abtesting.internal.usecase.SendNotificationUseCase
import com.talnemex.library.abtesting.model.AbTest
import com.talnemex.library.abtesting.model.MBox
import javax.inject.Inject

/**
 * Dependencies are constructor-injected, with one use case per public operation plus the mapper
 * shared by every error path.
 */
internal class AbTestingClientImpl @Inject constructor(
    private val initialiseUseCase: InitialiseUseCase,
    private val getAdobeTargetTntIdUseCase: GetAdobeTargetTntIdUseCase,
    private val getTntAUseCase: GetTntAUseCase,
    private val getMBoxUseCase: GetMBoxUseCase,
    private val getMBoxesUseCase: GetMBoxesUseCase,
    private val getAllTntAUseCase: GetAllTntAUseCase,
    private val sendNotificationUseCase: SendNotificationUseCase,
    private val fetchMBoxesUseCase: FetchMBoxesUseCase,
    private val clearUseCase: ClearUseCase,
    private val exceptionMapper: AbTestingExceptionMapper,
) : AbTestingClient {

    companion object {
        /**
         * Every error log from this class shares this tag, so it can be filtered as one source.
         */
        private const val TAG = "AbTesting Client"
    }

    /**
     * If clearUseCase returns Result.failure(e), getOrThrow throws e, and the caller gets
     * Result.failure holding the mapped form of e rather than e itself.
     */
    override suspend fun clear(): Result<Unit> {
        return try {
            Result.success(clearUseCase.execute().getOrThrow())
        } catch (ex: Throwable) {
            Log.e(TAG, "An exception occurred while fetching mBoxes: ${exceptionMapper.map(ex).message}")
            Result.failure(exceptionMapper.map(ex))
        }
    }

    /**
     * Passes the visitor id and the mBox names to the use case as given; any check for empty lists
     * or blank ids happens there, not here.
     */
    override suspend fun fetchMBoxes(adobeVisitorId: String, mBoxNames: List<String>): Result<List<MBox>> {
        return try {
            Result.success(fetchMBoxesUseCase.execute(adobeVisitorId, mBoxNames).getOrThrow())
        } catch (ex: Throwable) {
            Log.e(TAG, "An exception occurred while fetching mBoxes: ${exceptionMapper.map(ex).message}")
            Result.failure(exceptionMapper.map(ex))
        }
    }

    /**
     * The success value may be null, so a null id still counts as success; only a thrown error or
     * a failed Result takes the catch branch.
     */
    override suspend fun getAdobeTargetTntId(): Result<String?> {
        return try {
            Result.success(getAdobeTargetTntIdUseCase.execute().getOrThrow())
        } catch (ex: Throwable) {
            Log.e(TAG, "An exception occurred while getting adobe target tnt id: ${exceptionMapper.map(ex).message}")
            Result.failure(exceptionMapper.map(ex))
        }
    }

    /**
     * On success, the map from the use case is returned as it comes.
     */
    override suspend fun getAllTntA(): Result<Map<String, String>> {
        return try {
            Result.success(getAllTntAUseCase.execute().getOrThrow())
        } catch (ex: Throwable) {
            Log.e(TAG, "An exception occurred while getting All TntAs: ${exceptionMapper.map(ex).message}")
            Result.failure(exceptionMapper.map(ex))
        }
    }

    /**
     * The type of the success value comes from AbTest<T>.
     */
    override suspend fun <T> getMBox(abTest: AbTest<T>): Result<T> {
        return try {
            // T is not checked here; the use case's Result<T> is rewrapped without conversion.
            Result.success(getMBoxUseCase.execute(abTest).getOrThrow())
        } catch (ex: Throwable) {
            Log.e(TAG, "An exception occurred while getting mBox: ${exceptionMapper.map(ex).message}")
            Result.failure(exceptionMapper.map(ex))
        }
    }

    /**
     * Takes no arguments, so it reads whatever the use case can supply without starting a fetch
     * from this class.
     */
    override suspend fun getMBoxes(): Result<List<MBox>> {
        return try {
            Result.success(getMBoxesUseCase.execute().getOrThrow())
        } catch (ex: Throwable) {
            Log.e(TAG, "An exception occurred while getting mBoxes: ${exceptionMapper.map(ex).message}")
            Result.failure(exceptionMapper.map(ex))
        }
    }

    /**
     * A null TntA for the given mBox name is a success, not a failure.
     */
    override suspend fun getTntA(mBoxName: String): Result<String?> {
        return try {
            Result.success(getTntAUseCase.execute(mBoxName).getOrThrow())
        } catch (ex: Throwable) {
            Log.e(TAG, "An exception occurred while getting TntA: ${exceptionMapper.map(ex).message}")
            Result.failure(exceptionMapper.map(ex))
        }
    }

    /**
     * Takes the same visitor id and mBox-name inputs as fetchMBoxes but returns only Unit.
     */
    override suspend fun initialise(
        adobeVisitorId: String,
        mBoxNames: List<String>
    ): Result<Unit> {
        return try {
            // Any failure is mapped and logged like the other calls.
            Result.success(initialiseUseCase.execute(adobeVisitorId, mBoxNames).getOrThrow())
        } catch (ex: Throwable) {
            Log.e(TAG, "An exception occurred while initialising: ${exceptionMapper.map(ex).message}")
            Result.failure(exceptionMapper.map(ex))
        }
    }

    /**
     * The mBoxes list goes to the use case along with the visitor id; only success or a mapped
     * failure comes back, with Unit as the success value.
     */
    override suspend fun sendNotification(adobeVisitorId: String, mBoxes: List<MBox>): Result<Unit> {
        return try {
            Result.success(sendNotificationUseCase.execute(adobeVisitorId, mBoxes).getOrThrow())
        } catch (ex: Throwable) {
            Log.e(TAG, "An exception occurred while sending notification: ${exceptionMapper.map(ex).message}")
            Result.failure(exceptionMapper.map(ex))
        }
    }
}
