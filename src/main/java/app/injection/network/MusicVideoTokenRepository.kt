/*
 * Fetches a signed token for a video id and maps the GraphQL reply to the token string or an
 * error. Failures from any stage, network or mapping, pass through doOnError, which logs them to
 * Firebase before the subscriber sees them.
 */
package app.injection.network

import api.errors.ApiErrorMapper
import app.firebase.tracking.FirebaseEventsTracker
import app.graphql.GraphQlResponse
import config.Endpoints
import environment.EnvironmentResolver
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import api.VideoTokenApi

internal class MusicVideoTokenRepository @Inject constructor(
    private val musicVideoTokenProxy: VideoTokenApi,
    private val apiExceptionFactory: ApiErrorMapper,
    private val environmentValueMapper: EnvironmentResolver,
    private val gson: Gson,
    private val firebaseEventsTracker: FirebaseEventsTracker
) : VideoTokenSource {
    /**
     * Errors take precedence over any payload, and only the first error's status code and message
     * are kept, reported against the resolved membership gateway endpoint.
     */
    private fun mapTokenResponse(response: GraphQlResponse): SingleSource<out String> = if (response.errors.isNotEmpty()) {
        val graphQlError = response.errors.first()
        Single.error(apiExceptionFactory.httpError(environmentValueMapper.resolveString(Endpoints.MEMBERSHIP_GATEWAY_ENDPOINT), graphQlError.statusCode, graphQlError.message))
    } else {
        // A null payload with an empty error list fails with MusicTokenException.
        if (response.response != null) Single.just(gson.fromJson(response.response, MusicTokenResponse::class.java).signedVideoToken)
        else Single.error(MusicTokenException())
    }

    private fun logTokenError(error: Throwable) {
        firebaseEventsTracker.logError("Failed to parse music token", error)
    }

    override fun fetchVideoToken(videoId: String): Single<String> = musicVideoTokenProxy
        .fetchSignedVideoToken(videoId)
        .flatMap(::mapTokenResponse)
        .doOnError(::logTokenError)
}
