/*
 * Builds a CinemaApi from a Context and a ComparisonConfiguration. The configuration first goes
 * through ComparisonConfigMapper, and each create call starts a new ApiBuilder.
 */
package comparison

import android.content.Context
import app.api.CinemaApi
import app.enquiry.ComparisonConfiguration
import app.jalnolio.ComparisonConfigMapper
import javax.inject.Inject

class ComparisonProvider @Inject constructor(
    private val consumersConfigurationMapper: ComparisonConfigMapper
) {
    fun create(context: Context, comparisonConfiguration: ComparisonConfiguration): CinemaApi =
        CinemaApi.ApiBuilder(
            context,
            consumersConfigurationMapper.map(comparisonConfiguration)
        ).build()
}
