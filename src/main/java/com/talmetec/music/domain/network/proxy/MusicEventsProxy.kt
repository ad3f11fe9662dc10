/*
 * Retrofit call that GETs music_events.json and emits one parsed MotResponse.
 */
package com.talmetec.music.domain.network.proxy

import app.core.music.data.response.MotResponse
import io.reactivex.Single
import retrofit2.http.GET

interface MusicEventsProxy {

    @GET("music_events.json")
    fun getMusicEventsInfo(): Single<MotResponse>
}
