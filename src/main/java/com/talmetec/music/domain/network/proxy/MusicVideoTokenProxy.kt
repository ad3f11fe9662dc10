/*
 * Declares a per-video token request whose single result is a MembershipsResponse.
 */
package com.talmetec.music.domain.network.proxy

import app.core.common.feature.membership.response.MembershipsResponse
import io.reactivex.Single

interface MusicVideoTokenProxy {

    fun getVideoToken(videoId: String): Single<MembershipsResponse>
}
