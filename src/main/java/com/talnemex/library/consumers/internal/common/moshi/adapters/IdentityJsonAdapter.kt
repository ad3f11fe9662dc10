package com.talnemex.library.consumers.internal.common.moshi.adapters

import app.identity.Identity
import app.model.IdentityMapper
import app.model.ReverseIdentityMapper
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.talnemex.library.consumers.internal.model.VersionedIdentity
import javax.inject.Inject

/**
 * A custom Moshi adapter which stores an Identity as a [VersionedIdentity]. Identities stored at
 * version 2 are read back whole; older ones have no id token.
 */
class IdentityJsonAdapter @Inject constructor(
    moshi: Moshi,
    private val reverseIdentityMapper: ReverseIdentityMapper,
    private val identityMapper: IdentityMapper,
) {

    private val versionedIdentityAdapter = moshi.adapter(VersionedIdentity::class.java)

    @FromJson
    fun from(reader: JsonReader): Identity? =
        versionedIdentityAdapter.fromJson(reader)?.let {
            if (it.version == 2) reverseIdentityMapper.toIdentity(it) else identityMapper.mapVersionedIdentity(it)
        }

    @ToJson
    fun to(writer: JsonWriter, identity: Identity?) {
        versionedIdentityAdapter.toJson(writer, identity?.let { reverseIdentityMapper.toVersionedIdentity(it) })
    }
}
