/*
 * Contract for fetching the signed token of one video as a Single.
 */
package app.injection.network

import io.reactivex.Single

interface VideoTokenSource {
    fun fetchVideoToken(videoId: String): Single<String>
}
