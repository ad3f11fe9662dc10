/*
 * Maps an Identity2 to its stored form with IdentityDaoMapper, using PersonDaoMapper for the main
 * person, then back with IdentityDomainMapper, and expects the result to equal the original.
 */
package app.di.factories2

import app.identity.Identity2
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class IdentityDaoMapperTest {
  @Test
  fun storedIdentityReadsBackUnchanged() {
    val identity = Identity2(
      accessToken = "access", refreshToken = "refresh", expiration = Duration.ofMinutes(30),
      tokenType = "Bearer", idToken = "id", email = "a@b.example", customerId = "c1", visitId = "v1",
      mainPerson = Identity2.Person("Ms", "Ann", "Lee", "0700", LocalDate.of(1990, 1, 2)),
    )
    val stored = IdentityDaoMapper(PersonDaoMapper()).mapIdentity(identity)
    // Checks the stored copy directly, so the person's fields are shown to reach the stored form
    // itself.
    assertEquals("Ann", stored.mainPerson?.firstName)
    assertEquals(identity, IdentityDomainMapper().toIdentity(stored))
  }
}
