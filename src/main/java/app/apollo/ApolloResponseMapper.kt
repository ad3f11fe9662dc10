/*
 * Translates Apollo results into app types. mapResponse turns a Response into a GraphQlResponse
 * whose data is a JsonElement and whose errors each keep only a message, status code and path.
 * mapThrowable turns an ApolloHttpException into an ApiException and returns any other throwable
 * unchanged.
 */
package app.apollo

import app.core.util.mapToJsonElement
import app.di.singletons2.ToggleState
import app.error4.NetworkErrorType
import app.graphql.GraphQlError2
import app.graphql.GraphQlResponse
import com.apollographql.apollo.exception.ApolloHttpException
import com.google.gson.JsonElement
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import timber.log.Timber
import javax.inject.Inject

class ApolloResponseMapper @Inject constructor(
    private val apiExceptionFactory: ApiExceptionFactory,
    private val pendingSignOutDataSource: ToggleState
) {

    fun mapThrowable(serverUrl: String, responseThrowable: Throwable): Throwable {
        if (responseThrowable is ApolloHttpException) {
            val e = apiExceptionFactory.create(serverUrl, responseThrowable)
            // An unauthorised response schedules a sign-out.
            if (e.getErrorType() == NetworkErrorType.HTTP_INVALID_RESPONSE && e.getHttpStatus() == 401) {
                pendingSignOutDataSource.activate()
            }
            return e
        }
        return responseThrowable
    }

    fun mapResponse(response: Response<JsonElement>): GraphQlResponse {
        val data = response.data?.mapToJsonElement()
        // A null error list gives an empty list, and a missing path attribute becomes empty text.
        val errors = response.errors.orEmpty().map { error ->
            GraphQlError2(
                message = error.message,
                statusCode = extractStatusCode(error),
                path = error.customAttributes["path"]?.toString().orEmpty()
            )
        }

        return GraphQlResponse(response = data, errors = errors)
    }

    private fun extractStatusCode(error: Error): Int {
        val codeFromMeta = error.customAttributes["statusCode"]
        // Takes any attribute whose string form parses as an Int, so "404" gives 404. A missing
        // value, or one such as "abc", gives null and falls back to 400 below.
        val statusCode = codeFromMeta?.toString()?.toIntOrNull()
        if (statusCode == null) {
            Timber.w("Unable to find Apollo error code")
            return 400
        }
        return statusCode
    }

    companion object
}
