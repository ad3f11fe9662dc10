/*
 * Builds a CinemaApi client by first converting the content configuration through the other
 * ContentConfigMapper into a content model, then handing that model with the Android context to
 * CinemaApi.ApiBuilder.
 */
package app.home3

import android.content.Context
import app.api.CinemaApi
import app.content2.ContentConfiguration
import javax.inject.Inject

class ContentConfigMapper @Inject constructor(
    private val context: Context,
    private val consumersConfigurationMapper: app.mapping2.ContentConfigMapper,
) {

    fun mapContent(contentConfiguration: ContentConfiguration): CinemaApi {
        return CinemaApi.ApiBuilder(
            context,
            consumersConfigurationMapper.toContentModel(contentConfiguration),
        )
            .build()
    }
}
