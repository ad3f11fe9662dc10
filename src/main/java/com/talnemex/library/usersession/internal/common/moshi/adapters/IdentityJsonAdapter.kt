package com.talnemex.library.usersession.internal.common.moshi.adapters

import app.di.factories2.IdentityVersionMapper
import app.di.factories2.VersionedIdentityMapper
import app.identity.Identity2
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.talnemex.library.usersession.internal.model.VersionedIdentity
import javax.inject.Inject

/**
 * A custom Moshi adapter which stores an Identity2 as a [VersionedIdentity]. Identities stored at
 * version 2 are read back whole; older ones have no id token.
 */
internal class IdentityJsonAdapter @Inject constructor(
    moshi: Moshi,
    private val identityVersionMapper: IdentityVersionMapper,
    private val versionedIdentityMapper: VersionedIdentityMapper,
) {

    private val versionedIdentityAdapter = moshi.adapter(VersionedIdentity::class.java)

    @FromJson
    fun from(reader: JsonReader): Identity2? =
        versionedIdentityAdapter.fromJson(reader)?.let {
            if (it.version == 2) identityVersionMapper.toIdentity(it) else versionedIdentityMapper.toIdentity(it)
        }

    @ToJson
    fun to(writer: JsonWriter, identity: Identity2?) {
        versionedIdentityAdapter.toJson(writer, identity?.let { identityVersionMapper.toVersionedIdentity(it) })
    }
}
