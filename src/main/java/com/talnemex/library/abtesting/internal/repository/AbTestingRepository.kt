/*
 * Contract for the AbTesting data source. Every operation is a suspend call returning Result, so
 * callers receive failures as values they must check.
 */
package com.talnemex.library.abtesting.internal.repository

import com.talnemex.library.abtesting.model.AbTest
import com.talnemex.library.abtesting.model.MBox

/**
 * Interface that defines the required actions of a fetched AbTesting data source.
 */
internal interface AbTestingRepository {
    suspend fun preFetch(adobeVisitorId: String, mBoxNames: List<String>): Result<Unit>
    suspend fun getAllTntA(): Result<Map<String, String>>
    suspend fun getTntA(mBoxName: String): Result<String?>
    suspend fun fetchMBoxes(adobeVisitorId: String, mBoxNames: List<String>): Result<List<MBox>>
    /**
     * adobeVisitorId is nullable here, unlike in preFetch and fetchMBoxes.
     */
    suspend fun sendNotification(adobeVisitorId: String?, mBoxes: List<MBox>): Result<Unit>
    suspend fun getMBoxes(): Result<List<MBox>>
    /**
     * Generic over T, so an AbTest<T> yields a Result of its own value type.
     */
    suspend fun <T> getMBox(abTest: AbTest<T>): Result<T>
    suspend fun clear(): Result<Unit>
    suspend fun getAdobeTargetTntId(): Result<String?>
}
