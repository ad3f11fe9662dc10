/*
 * Public A/B testing API made of suspend functions, each returning a Kotlin Result. It covers
 * initialising with a visitor id and mbox names, fetching, reading and clearing mboxes, and
 * sending notifications. Builder is the way callers obtain an instance.
 */
package com.talnemex.library.abtesting

import android.content.Context
import com.talnemex.library.abtesting.model.AbTest
import com.talnemex.library.abtesting.model.AbTestingConfiguration
import com.talnemex.library.abtesting.model.MBox

public interface AbTesting {

    public suspend fun initialise(
        adobeVisitorId: String,
        mBoxNames: List<String>
    ): Result<Unit>

    public suspend fun clear(): Result<Unit>

    public suspend fun fetchMBoxes(
        adobeVisitorId: String,
        mBoxNames: List<String>
    ): Result<List<MBox>>

    public suspend fun <T> getMBox(abTest: AbTest<T>): Result<T>


    public suspend fun getMBoxes(): Result<List<MBox>>

    public suspend fun getTntA(mBoxName: String): Result<String?>

    public suspend fun getAllTntA(): Result<Map<String, String?>>

    public suspend fun getAdobeTargetTntId(): Result<String?>

    public suspend fun sendNotification(
        adobeVisitorId: String,
        mBoxes: List<MBox>
    ): Result<Unit>

    /**
     * This builder never sets a cache directory on the underlying client builder, so that value
     * stays null.
     */
    public class Builder(
        private val context: Context,
        private val configuration: AbTestingConfiguration
    ) {
        public fun build(): AbTesting {
            val abTestingClient = AbTestingClient.Builder(context, configuration).build()
            // Wraps the client in AbTestingCoroutines, which relays each call with its arguments
            // unchanged.
            return AbTestingCoroutines(abTestingClient)
        }
    }
}
