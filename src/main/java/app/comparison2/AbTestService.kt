/*
 * Declares suspend calls that initialise A/B testing and read identifiers, each returning a
 * Result.
 */
package app.comparison2

interface AbTestService {
    suspend fun getAdobeTargetTntId(): Result<String?>

    suspend fun getTntA(mBoxName: String): Result<String?>

    suspend fun initialise(
        adobeVisitorId: String,
        mBoxNames: List<String>
    ): Result<Unit>
}
