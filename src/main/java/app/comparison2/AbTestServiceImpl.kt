/*
 * Implements AbTestService by passing each call and its arguments straight to the injected
 * AbTesting and returning its Result unchanged; this class adds no caching, retries or error
 * handling of its own.
 */
package app.comparison2

import com.talnemex.library.abtesting.AbTesting
import javax.inject.Inject

class AbTestServiceImpl @Inject constructor(
    private val abTesting: AbTesting
) : AbTestService {

    override suspend fun getAdobeTargetTntId(): Result<String?> {
        return abTesting.getAdobeTargetTntId()
    }

    override suspend fun getTntA(mBoxName: String): Result<String?> {
        return abTesting.getTntA(mBoxName)
    }

    override suspend fun initialise(
        adobeVisitorId: String,
        mBoxNames: List<String>
    ): Result<Unit> {
        return abTesting.initialise(adobeVisitorId, mBoxNames)
    }
}
