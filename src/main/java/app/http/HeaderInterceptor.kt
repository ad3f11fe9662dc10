/*
 * Decorates every outgoing request with tracing and identity headers read at send time. intercept
 * rebuilds the request through the addHeaders extension, which queries the visit id store, the
 * membership lookup and the id provider on each call.
 */
package app.http

import app.comparison2.VisitIdStore
import app.core2.UniqueIdProvider
import app.rewards4.MovieMembershipLookup
import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor

/**
 * Adds the app version, correlation id, visit id and membership id headers to each request.
 */
class HeaderInterceptor(
    private val sessionDataRepository: VisitIdStore,
    private val getDefaultMembershipBlockingInteractor: MovieMembershipLookup,
    private val applicationVersion: String,
    private val uniqueIdProvider: UniqueIdProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request().addHeaders())

    private fun Request.addHeaders(): Request {
        val interceptedRequest = this.newBuilder().method(method, body)

        interceptedRequest.header("x-ctm-mm-version", applicationVersion)
        // header() replaces any existing value of the same name, and generateId is called once per
        // request.
        interceptedRequest.header("ctm-correlation-id", uniqueIdProvider.generateId())

        sessionDataRepository.getVisitId()?.let { visitId ->
            interceptedRequest.header("x-ctm-visit", visitId)
            interceptedRequest.header("ctm-session-id", visitId)
            interceptedRequest.header("ctm-visitor-id", visitId)
        }

        // This lookup blocks the calling OkHttp thread. With no membership the header is left off,
        // just as the three visit headers are left off when there is no visit id.
        val movieMembership = getDefaultMembershipBlockingInteractor.getMovieMembership()
        if (movieMembership != null) {
            interceptedRequest.header("ctm-membership-id", movieMembership.membershipId)
        }

        return interceptedRequest.build()
    }
}
