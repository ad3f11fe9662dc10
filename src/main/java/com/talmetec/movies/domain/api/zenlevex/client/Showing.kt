/*
 * Groups one film's start and end times under its id, name and type. ShowTimeLong is Serializable
 * too, since Showing's list of times is serialized with it.
 */
package com.talmetec.movies.domain.api.zenlevex.client

import java.io.Serializable

import org.joda.time.DateTime

data class Showing(
    val filmId: String,
    val filmName: String,
    val times: List<ShowTimeLong>,
    val filmType: String
) : Serializable {
     data class ShowTimeLong(
        val startDate: DateTime,
        val endDate: DateTime
    ) : Serializable
}
