package app.apollo

import app.core.util.mapToJsonElement
import app.di.singletons2.ToggleState
import app.error4.NetworkErrorType
import app.graphql.GraphQlError2
import app.graphql.GraphQlResponse
import com.apollographql.apollo.exception.ApolloHttpException
import com.google.gson.JsonElement
import k5.a_2
import k5.h_2
import javax.inject.Inject

class ApolloResponseMapper @Inject constructor(
    private val apiExceptionFactory: ApiExceptionFactory,
    private val pendingSignOutDataSource: ToggleState
) {

    /**
     * Only ApolloHttpException is converted; any other throwable is returned unchanged.
     */
    fun mapThrowable(serverUrl: String, responseThrowable: Throwable): Throwable {
        if (responseThrowable is ApolloHttpException) {
            val e = apiExceptionFactory.create(serverUrl, responseThrowable)
            // An unauthorised response schedules a sign-out.
            if (e.errorType == NetworkErrorType.HTTP_INVALID_RESPONSE && e.httpStatus == 401) {
                // This is a side effect of mapping. Each 401 that passes through here activates
                // the flag again.
                pendingSignOutDataSource.activate()
            }
            return e
        }
        return responseThrowable
    }

    fun mapResponse(response: h_2<JsonElement>): GraphQlResponse {
        val data = response.b()?.mapToJsonElement()
        // Path is the metadata value's toString(), or empty when absent.
        val errors = response.c().map { error ->
            GraphQlError2(
                message = error.b(),
                code = extractStatusCode(error),
                path = error.a()["path"]?.toString().orEmpty()
            )
        }

        return GraphQlResponse(jsonElement = data, errors = errors)
    }

    private fun extractStatusCode(error: a_2): Int {
        val codeFromMeta = error.a()["statusCode"]
        val statusCode = codeFromMeta?.toString()?.toIntOrNull()
        // A missing or non-integer statusCode falls back to 400. For example, "401" gives 401, but
        // "401.0" or "abc" gives 400.
        if (statusCode == null) {
            timber.log.a_2.n("Unable to find Apollo error code")
            return 400
        }
        return statusCode
    }

    companion object
}
