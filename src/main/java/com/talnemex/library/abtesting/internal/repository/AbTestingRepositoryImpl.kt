/*
 * Holds the latest A/B test boxes from Adobe Target in memory, together with a tnt id, and serves
 * them back wrapped in Result. preFetch stores the visitor id on the data provider, sets tntId
 * from the response and replaces the cache. Later fetch and notification requests put that tntId
 * in their bodies. Reading boxes through getMBox or a non-empty getMBoxes also sends a
 * notification for them. Each public method catches any Throwable, logs it and returns
 * Result.failure instead of throwing.
 */
package com.talnemex.library.abtesting.internal.repository

import android.util.Log
import com.talnemex.library.abtesting.internal.adobe.api.AdobeTargetProxy
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetDataProvider
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetRequestGenerator
import com.talnemex.library.abtesting.model.AbTest
import com.talnemex.library.abtesting.model.MBox
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.await
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class AbTestingRepositoryImpl @Inject constructor(
    private val adobeTargetProxy: AdobeTargetProxy,
    private val adobeTargetDataProvider: AdobeTargetDataProvider,
    private val adobeRequestGenerator: AdobeTargetRequestGenerator
) : AbTestingRepository {

    /**
     * Starts empty, so reads before any successful prefetch or fetch yield default configs, null
     * tntA values or an empty list.
     */
    private val mBoxesInMemoryCache: AtomicReference<List<MBox>> = AtomicReference(emptyList())
    /**
     * Stays null until a successful preFetch response sets it, and clear resets it to null.
     */
    private var tntId: String? = null

    override suspend fun clear(): Result<Unit> {
        return try {
            tntId = null
            mBoxesInMemoryCache.set(emptyList())
            Result.success(Unit)
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while clearing: ${e.message}")
            Result.failure(e)
        }
    }

    override suspend fun fetchMBoxes(adobeVisitorId: String, mBoxNames: List<String>): Result<List<MBox>> {
        return try {
            val clientId = adobeTargetDataProvider.getClientId()
            val sessionId = adobeTargetDataProvider.getSessionId()
            // The body carries the current tntId, which is null if no preFetch has succeeded yet.
            val requestBody = adobeRequestGenerator.createExecuteBody(adobeVisitorId, tntId, mBoxNames)

            Result.success(
                adobeTargetProxy
                    .execute(requestBody, clientId, sessionId)
                    .map { updateMBoxes(it.execute.mBoxes) }
                    .await()
            )
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while fetching mBoxes from Api: ${e.message}")
            Result.failure(e)
        }
    }

    override suspend fun getAdobeTargetTntId(): Result<String?> {
        return Result.success(tntId)
    }

    override suspend fun getAllTntA(): Result<Map<String, String>> {
        return try {
            val mBoxesWithTnta = mBoxesInMemoryCache.get()
                .filter { it.analytics?.payload?.tnta != null }
            // The filter keeps only boxes whose tnta is non-null, so the !! holds for each kept
            // element. If two boxes share a name, associate keeps the later one's value.
            val mapped = mBoxesWithTnta.associate { it.name to it.analytics?.payload?.tnta!! }
            Result.success(mapped)
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while getting map of mBoxes and tntA: ${e.message}")
            Result.failure(e)
        }
    }

    override suspend fun <T> getMBox(abTest: AbTest<T>): Result<T> {
        return try {
            val mBox = mBoxesInMemoryCache.get()?.firstOrNull { it.name == abTest.abTestName }
            if (mBox == null) {
                Result.success(abTest.defaultConfig)
            } else {
                // sendNotification catches its own errors and returns a Result, which is ignored
                // here, so a failed notification still lets the mapped config be returned.
                sendNotification(adobeTargetDataProvider.adobeVisitorId, listOf(mBox))
                // Only the first option's content is mapped. For example, a box with no options,
                // with null content, or whose mapContent returns null falls back to defaultConfig.
                val mapped = mBox.options?.firstOrNull()?.content?.let { abTest.mapContent(it) }
                    ?: abTest.defaultConfig
                Result.success(mapped ?: abTest.defaultConfig)
            }
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while getting mBox from cache: ${e.message}")
            Result.failure(e)
        }
    }

    override suspend fun getMBoxes(): Result<List<MBox>> {
        return try {
            val mBoxes = mBoxesInMemoryCache.get()
            // An empty cache sends no notification.
            if (mBoxes.isNotEmpty()) sendNotification(adobeTargetDataProvider.adobeVisitorId, mBoxes)
            Result.success(mBoxes)
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while getting mBoxes from cache: ${e.message}")
            Result.failure(e)
        }
    }

    override suspend fun getTntA(mBoxName: String): Result<String?> {
        return try {
            val tntA = mBoxesInMemoryCache.get()
                .firstOrNull { it.name == mBoxName }
                ?.analytics?.payload?.tnta
            Result.success(tntA)
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while getting tntA: ${e.message}")
            Result.failure(e)
        }
    }

    override suspend fun preFetch(adobeVisitorId: String, mBoxNames: List<String>): Result<Unit> {
        return try {
            val clientId = adobeTargetDataProvider.getClientId()
            val sessionId = adobeTargetDataProvider.getSessionId()
            // The visitor id is stored before the request runs, so it stays set even if the
            // request fails. getMBox and getMBoxes later send it with their notifications.
            adobeTargetDataProvider.adobeVisitorId = adobeVisitorId
            val requestBody = adobeRequestGenerator.createPrefetchBody(adobeVisitorId, tntId, mBoxNames)

            adobeTargetProxy
                .preFetch(requestBody, clientId, sessionId)
                .map {
                    // tntId and the cache are updated as side effects inside map, before the
                    // result is turned into a Completable.
                    tntId = it.id.tntId
                    updateMBoxes(it.prefetch.mBoxes)
                }
                .flatMapCompletable { Completable.complete() }
                .await()

            Result.success(Unit)
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while pre fetching mBoxes: ${e.message}")
            Result.failure(e)
        }
    }

    override suspend fun sendNotification(adobeVisitorId: String?, mBoxes: List<MBox>): Result<Unit> {
        return try {
            val clientId = adobeTargetDataProvider.getClientId()
            val sessionId = adobeTargetDataProvider.getSessionId()
            // The body uses the current tntId and whatever visitor id the caller passes, which may
            // be null.
            val requestBody = adobeRequestGenerator.createNotificationRequestBody(mBoxes, tntId, adobeVisitorId)

            Result.success(
                adobeTargetProxy
                    .sendNotification(requestBody, clientId, sessionId)
                    .await()
            )
        } catch (e: Throwable) {
            Log.e(TAG, "An exception occurred while sending notification: ${e.message}")
            Result.failure(e)
        }
    }

    // Replaces the cached mBoxes and returns the new cache content
    private fun updateMBoxes(mBoxes: List<MBox>): List<MBox> {
        // Sets the new list and returns it in one atomic step.
        return mBoxesInMemoryCache.updateAndGet {
            mBoxes
        }
    }

    companion object {
        private const val TAG = "AbTesting Repository"
    }
}
