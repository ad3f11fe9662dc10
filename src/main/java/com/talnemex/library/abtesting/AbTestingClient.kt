/*
 * Client interface with the same operations as AbTesting, obtained through a Dagger-generated
 * component. Its Builder collects a context, a configuration and an optional cache directory.
 * build() then creates a component from them and returns that component's client.
 */
package com.talnemex.library.abtesting

import android.content.Context
import com.talnemex.library.abtesting.internal.di.DaggerAbTestingComponent
import com.talnemex.library.abtesting.model.AbTest
import com.talnemex.library.abtesting.model.AbTestingConfiguration
import com.talnemex.library.abtesting.model.MBox
import java.io.File

public interface AbTestingClient {

    public suspend fun initialise(adobeVisitorId: String, mBoxNames: List<String>): Result<Unit>

    public suspend fun clear(): Result<Unit>

    public suspend fun fetchMBoxes(
        adobeVisitorId: String,
        mBoxNames: List<String>
    ): Result<List<MBox>>

    public suspend fun <T> getMBox(
        abTest: AbTest<T>
    ): Result<T>

    public suspend fun getMBoxes(): Result<List<MBox>>

    public suspend fun getTntA(mBoxName: String): Result<String?>

    public suspend fun getAllTntA(): Result<Map<String, String?>>

    public suspend fun getAdobeTargetTntId(): Result<String?>

    public suspend fun sendNotification(
        adobeVisitorId: String,
        mBoxes: List<MBox>
    ): Result<Unit>

    public class Builder(
        private val context: Context,
        private val configuration: AbTestingConfiguration
    ) {
        // Stays null unless cacheDir() is called, and is handed to the component as is, null
        // included.
        private var cacheDir: File? = null

        // Returns this builder through apply, so calls can be chained before build().
        public fun cacheDir(cacheDir: File?): Builder = apply {
            this.cacheDir = cacheDir
        }

        // Each call builds a fresh component, so two calls give clients from separate object
        // graphs.
        public fun build(): AbTestingClient {
            return DaggerAbTestingComponent
                .builder()
                .context(context)
                .abTestingConfig(configuration)
                .cacheDir(cacheDir)
                .build()
                .abTestingClient
        }
    }
}
