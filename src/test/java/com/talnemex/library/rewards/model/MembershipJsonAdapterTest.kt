/*
 * Round-trips a stored membership through a Moshi adapter that has InstantAdapter registered, so
 * instants are read from and written as plain epoch-second numbers; the expected Instant in the
 * assertion fixes what 1767225600 decodes to.
 */
package com.talnemex.library.rewards.model

import com.squareup.moshi.Moshi
import com.talnemex.library.rewards.internal.storage.moshi.adapter.InstantAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.Instant

class MembershipJsonAdapterTest {
  private val adapter = Moshi.Builder().add(InstantAdapter()).build().adapter(Membership::class.java)

  @Test
  fun readsAStoredMembershipWithItsExpiryInEpochSeconds() {
    val membership = adapter.fromJson(
      """{"membershipId":"m1","membershipType":"MOVIES","status":"ACTIVE","expiresAt":1767225600,"createdAt":1735689600,"activationReason":null,"cardNumber":"123"}"""
    )!!
    assertEquals(MembershipType.MOVIES, membership.membershipType)
    assertEquals(Instant.parse("2026-01-01T00:00:00Z"), membership.expiresAt)
    assertNull(membership.activationReason)
    // Writing back leaves out activationReason because Moshi skips null values by default, so the
    // output is the input without that one key.
    assertEquals("""{"membershipId":"m1","membershipType":"MOVIES","status":"ACTIVE","expiresAt":1767225600,"createdAt":1735689600,"cardNumber":"123"}""", adapter.toJson(membership))
  }
}
