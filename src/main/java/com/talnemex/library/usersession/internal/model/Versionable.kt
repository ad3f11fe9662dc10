package com.talnemex.library.usersession.internal.model

import com.squareup.moshi.JsonClass

/**
 * A versioned type.
 *
 * @property version the version number of the model
 */
@JsonClass(generateAdapter = true)
internal data class Versionable(
    val version: Int
)
