/*
 * Adapts AbTestingClient to the public AbTesting interface. Every call is forwarded with the same
 * arguments, and the client's Result comes back untouched. Suspension, results and failures
 * therefore all come from the client.
 */
package com.talnemex.library.abtesting

import com.talnemex.library.abtesting.model.AbTest
import com.talnemex.library.abtesting.model.MBox
import javax.inject.Inject

/**
 * @param abTestingClient [AbTestingClient] to relay all calls to.
 */
internal class AbTestingCoroutines @Inject constructor(
    private val abTestingClient: AbTestingClient
) : AbTesting {

    override suspend fun initialise(adobeVisitorId: String, mBoxNames: List<String>): Result<Unit> =
        abTestingClient.initialise(adobeVisitorId, mBoxNames)

    override suspend fun clear(): Result<Unit> =
        abTestingClient.clear()

    override suspend fun fetchMBoxes(
        adobeVisitorId: String,
        mBoxNames: List<String>
    ): Result<List<MBox>> =
        abTestingClient.fetchMBoxes(adobeVisitorId, mBoxNames)

    /**
     * T is passed straight through, so the result's type is fixed by the AbTest given.
     */
    override suspend fun <T> getMBox(abTest: AbTest<T>): Result<T> =
        abTestingClient.getMBox(abTest)

    override suspend fun getMBoxes(): Result<List<MBox>> =
        abTestingClient.getMBoxes()

    override suspend fun getTntA(mBoxName: String): Result<String?> =
        abTestingClient.getTntA(mBoxName)

    override suspend fun getAllTntA(): Result<Map<String, String?>> =
        abTestingClient.getAllTntA()

    override suspend fun getAdobeTargetTntId(): Result<String?> =
        abTestingClient.getAdobeTargetTntId()

    /**
     * The mboxes are sent exactly as supplied; no filtering or checks happen at this layer.
     */
    override suspend fun sendNotification(
        adobeVisitorId: String,
        mBoxes: List<MBox>
    ): Result<Unit> =
        abTestingClient.sendNotification(adobeVisitorId, mBoxes)
}
