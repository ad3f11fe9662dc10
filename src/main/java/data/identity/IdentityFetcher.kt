/*
 * Contract for loading movie vouchers for an optional identity, with failures wrapped in Result.
 */
package data.identity

import app.identity.Identity2
import app.discovery.MoviesVoucher

interface IdentityFetcher {

    suspend fun fetchAll(identity: Identity2?): Result<List<MoviesVoucher>>

    suspend fun fetchOne(identity: Identity2?): Result<MoviesVoucher>
}
